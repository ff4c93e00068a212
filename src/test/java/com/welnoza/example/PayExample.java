/*
 * Plays Unity's role in one run: an ExampleChannel is initialised against a loopback PaymentServer
 * with a pay callback that prints and collects what Unity would get, then pays for two items. Each
 * server reply reaches the create-order callback, which wraps it into a message for m_payCallback.
 * The loop idles the main looper until both results arrive or about five seconds pass; nothing is
 * asserted, the outcome is only printed.
 */
package com.welnoza.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.welnoza.channel.ChannelSDKPluginBase;
import com.welnoza.channel.IPayCallback;
import com.welnoza.http.IAsynTaskCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import payserver.PaymentServer;

/**
 * Plays Unity's part: starts a channel plugin and pays for two items. Run: mvn -q test -Dtest=PayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {
	/** A channel plugin as a channel's author writes one; there is no channel SDK here. */
	static class ExampleChannel extends ChannelSDKPluginBase {
		public void initCreateOrderCallback() {
			m_createOrderCallback = new IAsynTaskCallback() {
				public void onAsynTaskCallback(String result) {
					try {
						// Null means the POST failed and is reported as code 1; otherwise the
						// parsed reply is passed on with code 0.
						if (result == null)
							m_payCallback.onPayCallback(WrapMsg(1, "create order failed"));
						else
							m_payCallback.onPayCallback(WrapMsg(new JSONObject(result), 0, "order created").toString());
					} catch (Exception e) {
						// A reply that is not JSON lands here; it is reported to Unity and the pay
						// callback still gets code 2, so every doPay yields exactly one answer.
						PostBug(e.toString());
						m_payCallback.onPayCallback(WrapMsg(2, "bad order answer"));
					}
				}
			};
		}

		protected void initSDK() {
			Log.i("Android", "example channel ready, app " + m_appID);
		}
	}

	@Test
	public void payForTwoItems() throws Exception {
		PaymentServer server = new PaymentServer();
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> results = new CopyOnWriteArrayList<>();

		ExampleChannel channel = new ExampleChannel();
		channel.init("example-app", "example-secret", server.getUrl(), null, new IPayCallback() {
			public void onPayCallback(String result) {
				System.out.println("Unity got: " + result);
				results.add(result);
			}
		});
		channel.doPay("player1", "sword", "1");
		channel.doPay("player1", "shield", "1");
		// Same polling as the tests: 500 rounds of 10 ms, each idling the main looper so
		// onPostExecute can deliver.
		for (int i = 0; i < 500 && results.size() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The server is stopped only after printing, since getOrders still has to be read.
		System.out.println(results.size() + " results; the server received " + server.getOrders());
		server.stop();
	}
}

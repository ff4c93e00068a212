/*
 * Robolectric tests of ChannelSDKPluginBase against a real loopback PaymentServer. Each test gets
 * a fresh server, a Robolectric activity installed as UnityPlayer.currentActivity, and a
 * TestPlugin whose create-order callback records every result it gets. AsynHttpTask delivers
 * through onPostExecute on the main looper, so waitFor keeps idling that looper until the results
 * arrive. tearDown stops the server and clears the activity so no state carries into the next
 * test.
 */
package com.welnoza.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.welnoza.http.AsynHttpTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import payserver.PaymentServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKPluginBaseTest {
	/** Stands for a channel plugin: records what the create-order callback gets. */
	static class TestPlugin extends ChannelSDKPluginBase {
		final List<String> m_results = new CopyOnWriteArrayList<>();
		/**
		 * Set in initSDK, so it shows whether init had already installed the callback by then.
		 */
		boolean m_callbackSetAtStart;

		public void initCreateOrderCallback() {
			m_createOrderCallback = result -> m_results.add(result);
		}

		protected void initSDK() {
			m_callbackSetAtStart = m_createOrderCallback != null;
		}
	}

	private PaymentServer m_server;
	private TestPlugin m_plugin;
	private Activity m_activity;

	@Before
	public void setUp() throws Exception {
		m_server = new PaymentServer();
		m_activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = m_activity;
		m_plugin = new TestPlugin();
	}

	@After
	public void tearDown() {
		m_server.stop();
		UnityPlayer.currentActivity = null;
	}

	/**
	 * Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
	 * queued onPostExecute calls run; the assert then fails on too few or too many results.
	 */
	private static void waitFor(List<String> results, int count) throws InterruptedException {
		for (int i = 0; i < 500 && results.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, results.size());
	}

	@Test
	public void doPayPostsTheOrderAndHandsOnTheAnswer() throws Exception {
		m_plugin.init("app", "secret", m_server.getUrl(), null, null);
		m_plugin.doPay("u1", "item7", "t");
		waitFor(m_plugin.m_results, 1);

		// The server stores each order as posted, before adding orderid, so this holds exactly the
		// fields doPay sent.
		JSONObject order = m_server.getOrders().get(0);
		assertEquals("u1", order.getString("appuserid"));
		assertEquals("item7", order.getString("waresid"));
		assertEquals("t", order.getString("PlatType"));
		// The reply echoes the order plus orderid, which starts at 1 on the fresh server made in
		// setUp.
		JSONObject answer = new JSONObject(m_plugin.m_results.get(0));
		assertEquals("item7", answer.getString("waresid"));
		assertEquals(1, answer.getInt("orderid"));
	}

	@Test
	public void failedRequestsGiveNullAndReachUnity() throws Exception {
		int port;
		// Port 0 gets a free port; closing the socket leaves nothing listening there, so the
		// request is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		m_plugin.init("app", "secret", "http://127.0.0.1:" + port + "/pay", null, null);
		m_plugin.doPay("u1", "item7", "t");
		waitFor(m_plugin.m_results, 1);
		assertNull(m_plugin.m_results.get(0));
		// PostBug forwarded the exception text to UnitySendMessage, which the stub logs under the
		// tag Unity.
		assertTrue(ShadowLog.getLogsForTag("Unity").get(0).msg.contains("ConnectException"));

		// An error status from the server is a failure too.
		new AsynHttpTask(m_plugin.m_createOrderCallback).execute(m_server.getUrl(), "not json");
		// The server answers the non-JSON body with status 400, so getInputStream throws and the
		// task yields null as the second result.
		waitFor(m_plugin.m_results, 2);
		assertNull(m_plugin.m_results.get(1));
	}

	@Test
	public void withNoActivityNothingIsSent() throws Exception {
		// Clears the activity set in setUp; doPay is then expected to post no order and produce no
		// result.
		UnityPlayer.currentActivity = null;
		m_plugin.init("app", "secret", m_server.getUrl(), null, null);
		m_plugin.doPay("u1", "item7", "t");
		// No result is expected, so there is nothing to poll for; one wait and one idle give a
		// stray request time to show.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(m_server.getOrders().isEmpty());
		assertTrue(m_plugin.m_results.isEmpty());
	}

	@Test
	public void getActivityKeepsASetActivityAndFallsBackToUnity() {
		Activity other = Robolectric.buildActivity(Activity.class).setup().get();
		m_plugin.setActivity(other);
		// A later null must not replace the activity set before; with none set, getActivity falls
		// back to UnityPlayer.currentActivity, which may itself be null.
		m_plugin.setActivity(null);
		assertSame(other, m_plugin.getActivity());

		assertSame(m_activity, new TestPlugin().getActivity());
		UnityPlayer.currentActivity = null;
		assertNull(new TestPlugin().getActivity());
	}

	@Test
	public void initSetsTheCreateOrderCallbackBeforeTheSDKStarts() {
		m_plugin.init("app", "secret", m_server.getUrl(), null, null);
		// True only if init called initCreateOrderCallback before initSDK.
		assertTrue(m_plugin.m_callbackSetAtStart);
	}

	@Test
	public void wrapMsgBuildsAndExtendsResults() throws Exception {
		// The two-argument form gives a JSON string holding code and message.
		JSONObject msg = new JSONObject(m_plugin.WrapMsg(3, "fail"));
		assertEquals(3, msg.getInt("code"));
		assertEquals("fail", msg.getString("message"));

		// The three-argument form changes the given object in place: code is replaced and the text
		// is appended to message, so "fail" plus ": timeout" gives "fail: timeout".
		JSONObject same = m_plugin.WrapMsg(msg, 5, ": timeout");
		assertSame(msg, same);
		assertEquals(5, same.getInt("code"));
		assertEquals("fail: timeout", same.getString("message"));
	}
}

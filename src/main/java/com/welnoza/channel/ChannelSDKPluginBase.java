/*
 * Base for payment channel plugins. init stores the app ID, secret, pay and query URLs and the pay
 * callback, then has the subclass build its order callback before starting its SDK. doPay turns
 * user, item and trade codes into a JSON request on the UI thread and posts it to the pay URL
 * through an AsynHttpTask given that order callback. Failures are printed and forwarded to the
 * bridge's bug report.
 */
package com.welnoza.channel;

import android.app.Activity;
import android.util.Log;

import com.welnoza.androidunitybridge.AndroidUnityBridge;
import com.welnoza.http.AsynHttpTask;
import com.welnoza.http.IAsynTaskCallback;

import org.json.JSONObject;

public abstract class ChannelSDKPluginBase {
	protected String m_appID;
	protected String m_appSecret;
	protected String m_payUrl;
	protected String m_queryUrl;
	protected IAsynTaskCallback m_createOrderCallback = null;
	protected IPayCallback m_payCallback = null;
	protected Activity m_activity = null;

	public void init(String app_id, String app_secret, String pay_url, String query_url, IPayCallback cb) {
		this.m_appID = app_id;
		this.m_appSecret = app_secret;
		this.m_payUrl = pay_url;
		this.m_queryUrl = query_url;
		this.m_payCallback = cb;

		// This must run first, since doPay hands m_createOrderCallback to each HTTP task.
		this.initCreateOrderCallback();
		this.initSDK();
	}

	public void doPay(final String user, final String itemCode, final String tradeCode) {
		// With no activity set and none from the bridge, the payment request is dropped without
		// any report.
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					try {
						JSONObject param = new JSONObject();
						param.put("appuserid", user);
						param.put("waresid", itemCode);
						param.put("PlatType", tradeCode);

						String post_data = param.toString();
						Log.i("Android", " doPay post data : " + post_data);

						AsynHttpTask httpTask = new AsynHttpTask(m_createOrderCallback);
						httpTask.execute(m_payUrl, post_data);
					} catch (Exception e) {
						e.printStackTrace();
						PostBug(e.toString());
					}
				}
			});
		}
	}

	/**
	 * Returns null if building the JSON fails.
	 */
	protected String WrapMsg(int code, String msg) {
		String result = null;
		try {
			JSONObject json = new JSONObject();
			json.put("code", code);
			json.put("message", msg);
			result = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
			PostBug(e.toString());
		}
		return result;
	}

	protected JSONObject WrapMsg(JSONObject json, int code, String msg) {
		try {
			json.put("code", code);
			// An existing message is extended rather than replaced, so "failed" plus " timeout"
			// becomes "failed timeout".
			if (!json.has("message"))
				json.put("message", msg);
			else
				json.put("message", json.getString("message") + msg);
		} catch (Exception e) {
			e.printStackTrace();
			PostBug(e.toString());
		}
		return json;
	}

	public void setActivity(Activity activity) {
		// Passing null keeps the current activity.
		if (activity != null)
			this.m_activity = activity;
	}

	protected Activity getActivity() {
		if (this.m_activity == null) {
			this.setActivity(AndroidUnityBridge.getActivity());
		}
		return this.m_activity;
	}
	
	protected void PostBug(String bug){
		AndroidUnityBridge.PostBug(bug);
	}

	protected abstract void initSDK();

	public abstract void initCreateOrderCallback();
}

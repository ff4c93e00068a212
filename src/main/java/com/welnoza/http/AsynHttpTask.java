/*
 * Performs one HTTP POST off the UI thread through AsyncTask: doInBackground's return value, the
 * reply body or null, goes to onPostExecute, which passes it to the callback given at
 * construction. Every failure is also posted to Unity through AndroidUnityBridge.PostBug.
 */
package com.welnoza.http;

import android.os.AsyncTask;

import com.welnoza.androidunitybridge.AndroidUnityBridge;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs params[1] as JSON to the URL params[0] and hands the reply, or null on failure, to the callback on the UI thread.
 */
public class AsynHttpTask extends AsyncTask<String, Void, String> {
	private IAsynTaskCallback m_callback;

	public AsynHttpTask(IAsynTaskCallback callback) {
		this.m_callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(params[0]).openConnection();
			conn.setRequestMethod("POST");
			// Needed before getOutputStream, which throws otherwise.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(params[1].getBytes(StandardCharsets.UTF_8));
			}
			// An error status makes getInputStream throw.
			try (InputStream in = conn.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			// Any exception ends as null for the callback, whether from a refused connection, an
			// error status or a missing params entry.
			e.printStackTrace();
			AndroidUnityBridge.PostBug(e.toString());
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs on the UI thread; a null callback throws here, since the constructor does not check
		// it.
		m_callback.onAsynTaskCallback(result);
	}
}

package com.welnoza.http;

/**
 * Receives what an AsynHttpTask's server answered, or null when the request failed.
 */
public abstract interface IAsynTaskCallback {
	public abstract void onAsynTaskCallback(String result);
}

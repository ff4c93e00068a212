/*
 * Lets AsynHttpTask hand its outcome to code on the UI thread.
 */
package com.welnoza.http;

/**
 * Receives what an AsynHttpTask's server answered, or null when the request failed.
 */
public interface IAsynTaskCallback {
	void onAsynTaskCallback(String result);
}

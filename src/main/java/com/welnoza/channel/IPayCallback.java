package com.welnoza.channel;

/**
 * Receives the outcome of a payment as one result string.
 */
public abstract interface IPayCallback {
	public abstract void onPayCallback(String result);
}

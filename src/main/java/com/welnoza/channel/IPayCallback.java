/*
 * Single-method callback through which a plugin returns a payment result.
 */
package com.welnoza.channel;

public interface IPayCallback {
	void onPayCallback(String result);
}

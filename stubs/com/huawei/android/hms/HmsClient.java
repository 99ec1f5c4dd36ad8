// Stand-in for Huawei's sign-in and pay services, which can't be had here: it keeps the ids and
// its connection state, and reads every result as unpaid (paidProduct stays null unless a test sets it).
package com.huawei.android.hms;

import android.content.Intent;

public class HmsClient {
	public static String paidProduct;
	public final String appId, payId, privateKey, publicKey;
	public boolean connected, released;

	public HmsClient(String appId, String payId, String privateKey, String publicKey) {
		this.appId = appId;
		this.payId = payId;
		this.privateKey = privateKey;
		this.publicKey = publicKey;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public void release() {
		disconnect();
		released = true;
	}

	/** The product that the result pays for, or null when it is unpaid. */
	public String paidProduct(int requestCode, int resultCode, Intent data) {
		return paidProduct;
	}
}

/*
 * Adds the Huawei client's lifecycle and purchase results on top of WJUtils. The ids and keys must
 * be set before registerIap builds the client. registerIap must run before onStart, onStop,
 * unRegisterIap or onActivityResult, since each of them uses the client, which is null until then.
 * A paid result goes first to the host's iapSuccess and then to the game as an "iapSuccess"
 * notification.
 */
package wj.utils;

import android.content.Intent;

import com.huawei.android.hms.HmsClient;

/** WJUtils with Huawei's sign-in and pay services. */
public class WJUtilsHuawei extends WJUtils {
	private String appId, payId, payPrivateKey, payPublicKey;
	private HmsClient client;

	public void setHuaweiIDAndKeys(String appId, String payId, String payPrivateKey, String payPublicKey) {
		this.appId = appId;
		this.payId = payId;
		this.payPrivateKey = payPrivateKey;
		this.payPublicKey = payPublicKey;
	}

	public void registerIap() {
		// The client takes the field values as they are at this moment, so keys set afterwards do
		// not reach it.
		client = new HmsClient(appId, payId, payPrivateKey, payPublicKey);
	}

	public void unRegisterIap() {
		client.release();
		WJLog.LOGD("huawei client released");
	}

	public void onStart() {
		client.connect();
		WJLog.LOGD("huawei client connected");
	}

	public void onStop() {
		client.disconnect();
		WJLog.LOGD("huawei client disconnected");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String product = client.paidProduct(requestCode, resultCode, data);
		// A null product means the result paid for nothing, so neither the host nor the game hears
		// about it.
		if (product == null) {
			WJLog.LOGD("activity result " + requestCode + "/" + resultCode + " not paid");
			return;
		}
		utilsInterface.iapSuccess(product);
		callbackWithNotification("iapSuccess", product);
	}
}

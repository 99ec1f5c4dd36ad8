/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package wj.utils;

import android.util.Log;

public class WJLog {
	public static void LOGD(String msg) {
		Log.d("WJLog", msg);
	}
}

// Replacement for ShareSDK's entry point: it makes the platforms that the share panel lists ready.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.system.Email;
import cn.sharesdk.system.ShortMessage;

import java.util.Arrays;
import java.util.List;

public class ShareSDK {
	static List<Platform> platforms;

	public static void initSDK(Context context) {
		if (platforms == null) {
			platforms = Arrays.asList(new Email(), new ShortMessage());
		}
	}

	public static List<Platform> getPlatformList() {
		return platforms;
	}
}

// Replacement for ShareSDK's share platform: no social network can be reached here, so a share
// reads the image and hands the text and image back to the listener as the result.
package cn.sharesdk.framework;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public abstract class Platform {
	public static final int ACTION_SHARE = 9;

	public void share(String text, String imagePath, PlatformActionListener listener) {
		try {
			HashMap<String, Object> result = new HashMap<>();
			result.put("text", text);
			result.put("image", Files.readAllBytes(Paths.get(imagePath)));
			listener.onComplete(this, ACTION_SHARE, result);
		} catch (IOException e) {
			listener.onError(this, ACTION_SHARE, e);
		}
	}
}

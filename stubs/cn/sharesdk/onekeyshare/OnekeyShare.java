// Replacement for ShareSDK's one-key share: a dialog lists the platforms; a pick is told to the
// share-button listener and then shared, and closing the dialog without a pick cancels.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.List;

public class OnekeyShare {
	private String text, imagePath;
	private PlatformListFakeActivity.OnShareButtonClickListener shareButtonListener;
	private PlatformActionListener callback;

	/** Single sign-on is never used here. */
	public void disableSSOWhenAuthorize() {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setOnShareButtonClickListener(PlatformListFakeActivity.OnShareButtonClickListener listener) {
		shareButtonListener = listener;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		List<Platform> platforms = ShareSDK.getPlatformList();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms.get(i).getClass().getSimpleName();
		}
		new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
			Platform platform = platforms.get(which);
			shareButtonListener.onClick(((AlertDialog) dialog).getListView(), List.<Object>of(platform));
			platform.share(text, imagePath, callback);
		}).setOnCancelListener(dialog -> callback.onCancel(null, Platform.ACTION_SHARE)).show();
	}
}

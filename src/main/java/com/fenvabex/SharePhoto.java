/*
 * Shows a one-key share dialog for a text and an image, and reports the chosen platform through a
 * WJUtils notification. The handler, flag and platform name are static, so every call shares them.
 * When the share button is clicked, the flag is set and a check is posted for 1000 ms later. That
 * check sends "sharePhotoCompleted" unless onError or onCancel has cleared the flag in the
 * meantime.
 */
package com.fenvabex;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.PlatformListFakeActivity;

import java.util.HashMap;
import java.util.List;

import wj.utils.WJLog;
import wj.utils.WJUtils;

public class SharePhoto {

	private final static String CUSTOM_ACTION_SHARE_PHOTO_NOTIFI_NAME = "sharePhotoCompleted";
	
	/**
	 * Created on the first call, on the calling thread, which must have a Looper.
	 */
	static Handler handler = null;
	static boolean isClickedAndCallback = false;
	static String shareAppName;
	
	public static void sharePhoto(String msg, Activity activity)
	{
		if(null ==  handler)
		{
			handler = new Handler();
		}
		//msg format "share content|path"
		String[] sArrary = msg.split("\\|");
		// "Hi|/sdcard/a.png" gives text "Hi" and path "/sdcard/a.png". Input without '|' makes the
		// next line throw ArrayIndexOutOfBoundsException.
		String textToShare = sArrary[0];
		String imageFilePath = sArrary[1];
		
		ShareSDK.initSDK(activity);
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权
		oks.disableSSOWhenAuthorize(); 

		oks.setText(textToShare);
		oks.setImagePath(imageFilePath);
		oks.setOnShareButtonClickListener(new PlatformListFakeActivity.OnShareButtonClickListener() 
		{
			@Override
			public void onClick(View view, List<Object> checkPlatforms) 
			{
				isClickedAndCallback = true;
				// Only the first checked platform is used, reported by its fully qualified class
				// name.
				shareAppName = checkPlatforms.get(0).getClass().getName();
	    		WJLog.LOGD("share onclick platform: " + shareAppName);
	    		
				// The one-second delay gives an error or cancel callback time to clear the flag
				// before the notification is sent.
				handler.postDelayed(new Runnable() 
				{
					@Override
					public void run() 
					{
						if (isClickedAndCallback) 
						{
							WJUtils.callbackWithNotification(
									CUSTOM_ACTION_SHARE_PHOTO_NOTIFI_NAME,
									shareAppName);
						}
					}
				}, 1000);
			}
		});
		oks.setCallback(new PlatformActionListener() 
		{
			@Override
			public void onError(Platform platform, int action, Throwable throwable) 
			{
				WJLog.LOGD("share error: " + throwable.getMessage());
				isClickedAndCallback = false;
			}
			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> result) {
				// Leaves the flag alone, so a successful share is reported only by the delayed
				// click check.
				WJLog.LOGD("share complete."); 
			}
			@Override
			public void onCancel(Platform platform, int action) {
				WJLog.LOGD("share canceled.");
				isClickedAndCallback = false;
			}
		});
		oks.show(activity);
	}
}

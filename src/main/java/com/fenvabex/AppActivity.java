/*
 * Runs the Cocos2d-x game screen, forwarding lifecycle events to a WJUtilsHuawei helper and
 * playing a title sound once. onCreate sets up the helper with app and pay IDs and keys, starts
 * it, registers in-app purchases, then prepares the MediaPlayer. onDestroy undoes both the
 * purchase registration and the player. Most WJUtilsInterface callbacks do nothing and return
 * false or null.
 */
package com.fenvabex;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsoluteLayout;

import com.fenvabex.thetower.huawei.R;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;

import wj.utils.WJUtils;
import wj.utils.WJUtilsHuawei;
import wj.utils.WJUtilsInterface;

public class AppActivity extends Cocos2dxActivity implements WJUtilsInterface {

	private MediaPlayer mplayer;
	private WJUtilsHuawei utils;
	/**
	 * Stays true until the first onResume. It is an instance field, so a recreated activity plays
	 * the sound again.
	 */
	private boolean isFirstRun=true;
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {	
	        super.onCreate(savedInstanceState);
	        
	        utils = new WJUtilsHuawei();
	        utils.setHuaweiIDAndKeys("YOUR_HUAWEI_APP_ID","YOUR_HUAWEI_PAY_ID", "YOUR_PAY_RSA_PRIVATE_KEY", "YOUR_PAY_RSA_PUBLIC_KEY");
	        utils.start(this);
	        utils.registerIap();
	        mplayer=MediaPlayer.create(this, R.raw.titlesound);
        	mplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
// Errors here are only logged, and onCreate carries on with the player as created.
try {
	mplayer.prepare();
} catch (IllegalStateException e) {
	e.printStackTrace();
} catch (IOException e) {
	e.printStackTrace();
}
	    }
	    
	  

		@Override
		public void iapSuccess(String str) {
			
		}
	    
	    @Override 
	    public void onDestroy(){
	    	super.onDestroy();
	    	utils.unRegisterIap();    	
	    	mplayer.release();
	    }
	    
	    @Override
	    protected void onStart(){
	    	super.onStart();
	    	utils.onStart();
	    	// Sets 30 * 1000 = 30000 ms, so a return within 30 seconds counts as the same
	    	// analytics session.
	    	MobclickAgent.setSessionContinueMillis(30 * 1000);
	    }
	    
	    @Override
	    protected void onPause() {
	    	// The helper is paused before super.onPause, while it resumes before super.onResume.
	    	utils.onPause();
	    	super.onPause();
	    	MobclickAgent.onPause(this);
	    }
	    @Override
	    protected void onResume() {
	    	utils.onResume(R.drawable.splash);
	        MobclickAgent.onResume(this);
	        super.onResume();
	        //开始播放
	        if(isFirstRun)
	        {
	        	// Cleared before start(), so if start throws, later resumes do not try again.
	        	isFirstRun=false;
	        	try{	
	        	mplayer.start();
	        	mplayer.setLooping(false);	
	        	}catch(Exception e)
	        	{
	        		e.printStackTrace();
	        	}		        	
	        }
	    }
		@Override
		public void moregameDialogOpened() {

		}

		@Override
		public void moregameAppClicked(String packagename) {

		}
		

	    @Override
	    protected void onStop(){
	    	utils.onStop();
	    	super.onStop();
	    }
	    
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			utils.onActivityResult(requestCode, resultCode, data);
		}
		@Override
		public boolean isUnity() {
			return false;
		}
		@Override
		public boolean onARCameraComplete(String imageFileName) {
			return false;
		}

		@Override
		public void unityCallback(int tag, String str, int actiontype) {
		}

		@Override
		public boolean onBeforeHandleMessage(Message msg) {
			return false;
		}

		@Override
		public boolean onShowARCameraDialog(Uri uri, String realpath) {
			return false;
		}

		@Override
		public boolean onBeforeShowARDialogPrompt(String str) {
			return false;
		}

		@Override
		public String onBeforeHandleRetStringMessage(int type,
				String currentVersion) {
			return null;
		}
		@Override
		public void onBackPressed() {
			// If WJUtils.onBackPressed returns "1", the press is consumed. Any other result, null
			// included, falls through to the default back behaviour.
			if (!"1".equals(WJUtils.onBackPressed())) {
				super.onBackPressed();
			}
		}
		@Override
		public Activity getActivity() {
			return this;
		}

		@Override
		public AbsoluteLayout getLayout() {
			// Hands the helper's layout to WJUtils code that goes through the interface.
			return utils.getAbsLayout();
		}

}

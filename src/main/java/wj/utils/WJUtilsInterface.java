/*
 * Callbacks the host activity provides to WJUtils. getActivity supplies the activity whose content
 * start covers with its layer, and iapSuccess receives each product that WJUtilsHuawei sees paid.
 */
package wj.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.widget.AbsoluteLayout;

public interface WJUtilsInterface {
	void iapSuccess(String str);

	void moregameDialogOpened();

	void moregameAppClicked(String packagename);

	boolean isUnity();

	boolean onARCameraComplete(String imageFileName);

	void unityCallback(int tag, String str, int actiontype);

	boolean onBeforeHandleMessage(Message msg);

	boolean onShowARCameraDialog(Uri uri, String realpath);

	boolean onBeforeShowARDialogPrompt(String str);

	String onBeforeHandleRetStringMessage(int type, String currentVersion);

	Activity getActivity();

	AbsoluteLayout getLayout();
}

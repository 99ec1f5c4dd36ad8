// Replacement for the share panel's platform list of ShareSDK's one-key share.
package cn.sharesdk.onekeyshare;

import android.view.View;

import java.util.List;

public class PlatformListFakeActivity {
	public interface OnShareButtonClickListener {
		void onClick(View view, List<Object> checkPlatforms);
	}
}

/*
 * Tests SharePhoto's share flow with the ShareSDK classes under stubs. pick passes text and an
 * image path joined by "|" from a new activity, then clicks a platform in the latest alert dialog.
 * A successful share must reach GameSide as "sharePhotoCompleted" with the platform's class name
 * exactly one second later. A share whose image cannot be read must send nothing.
 */
package com.fenvabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import wj.utils.GameSide;

@RunWith(RobolectricTestRunner.class)
public class SharePhotoTest {
	@Before
	public void launch() {
		Start.host();
		GameSide.notifications.clear();
	}

	void pick(String imagePath, int platform) {
		SharePhoto.sharePhoto("Look at this|" + imagePath, Robolectric.setupActivity(AppActivity.class));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platform);
	}

	@Test
	public void pickIsReportedAfterOneSecond() {
		// Index 1 is ShortMessage in ShareSDK's platform list, and this image file exists, so
		// reading it succeeds.
		pick("src/main/res/drawable/splash.png", 1);
		// 999 ms is one short of the delay, so nothing may be reported yet.
		Start.idle(999);
		assertTrue(GameSide.notifications.isEmpty());
		Start.idle(1);
		assertArrayEquals(new String[] {"sharePhotoCompleted", "cn.sharesdk.system.ShortMessage"}, GameSide.notifications.get(0));
	}

	@Test
	public void failedShareIsNotReported() {
		pick("missing.png", 0);
		Start.idle(2000);
		assertTrue(GameSide.notifications.isEmpty());
	}
}

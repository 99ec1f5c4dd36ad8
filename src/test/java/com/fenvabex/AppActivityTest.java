/*
 * Robolectric tests that drive AppActivity through its lifecycle. They check the title sound,
 * Umeng session logging, the splash layer, the back answer from GameSide, the Huawei client's
 * connection state and purchase results. launch resets the host settings and the shared GameSide
 * notifications before each test, then builds an activity that is created, started, resumed and
 * visible. Tests read private fields by reflection and move time forward with Start.idle instead
 * of sleeping.
 */
package com.fenvabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.android.hms.HmsClient;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import wj.utils.GameSide;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	ActivityController<AppActivity> app;

	@Before
	public void launch() {
		Start.host();
		MobclickAgent.setDebugMode(true);
		// The notification list is static and shared by every test, so clearing it keeps entries
		// from an earlier test out of the get(0) checks.
		GameSide.notifications.clear();
		app = Robolectric.buildActivity(AppActivity.class).create().start().resume().visible();
	}

	@Test
	public void titleSoundPlaysOnlyOnFirstResume() {
		// Reads a private field by its name, so renaming that field in AppActivity breaks this
		// test.
		MediaPlayer player = getField(app.get(), "mplayer");
		assertTrue(player.isPlaying());
		// The clock moves 2000 ms, past the 1000 ms length that host gives every media source,
		// before the second resume.
		Start.idle(2000);
		app.pause().resume();
		assertFalse(player.isPlaying());
		app.pause().stop().destroy();
		// END is the player's state once it has been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	/** Umeng records sessions on a thread of its own: waits for its n-th session log and gives it. */
	static String umengSessionLog(int n) throws InterruptedException {
		// Polls up to 100 times, sleeping 50 ms after each miss, so it gives up after about 5
		// seconds.
		for (int i = 0; i < 100; i++, Thread.sleep(50)) {
			// Keeps only MobclickAgent messages that contain " session: ", in the order they were
			// logged.
			List<String> logs = ShadowLog.getLogsForTag("MobclickAgent").stream().map(log -> log.msg).filter(msg -> msg.contains(" session: ")).toList();
			if (logs.size() >= n) {
				// n counts from 1, so n = 2 returns the second matching message.
				return logs.get(n - 1);
			}
		}
		// A timeout gives null, so the caller's split throws rather than its assertion failing.
		return null;
	}

	@Test
	public void umengSessionIsExtendedByQuickResume() throws InterruptedException {
		// Keeps the piece after the first ": ", so a message ending in "session: x" gives "x".
		String session = umengSessionLog(1).split(": ")[1];
		app.pause().resume();
		assertEquals("Extend current session: " + session, umengSessionLog(2));
	}

	@Test
	public void layoutLiesOverTheContent() {
		assertSame(app.get().findViewById(android.R.id.content), app.get().getLayout().getParent());
	}

	@Test
	public void splashShowsOnResumeUntilDelayOrPause() {
		// The splash is child 0 because start adds it before anything else.
		View splash = app.get().getLayout().getChildAt(0);
		assertEquals(View.VISIBLE, splash.getVisibility());
		// Exactly SPLASH_MILLIS of clock time, so the posted hide has just run.
		Start.idle(1500);
		assertEquals(View.GONE, splash.getVisibility());
		app.pause().resume();
		assertEquals(View.VISIBLE, splash.getVisibility());
		// Pausing before the 1500 ms are up hides the splash at once.
		app.pause();
		assertEquals(View.GONE, splash.getVisibility());
	}

	@Test
	public void backClosesUnlessGameAnswersOne() {
		// An answer of "1" keeps the activity open; any other answer, null here, lets it finish.
		GameSide.backAnswer = "1";
		app.get().onBackPressed();
		assertFalse(app.get().isFinishing());
		GameSide.backAnswer = null;
		app.get().onBackPressed();
		assertTrue(app.get().isFinishing());
	}

	@Test
	public void huaweiClientFollowsStartStopDestroy() {
		// Goes through two private fields: the activity's utils, then that object's client.
		HmsClient client = getField(getField(app.get(), "utils"), "client");
		assertTrue(client.connected);
		// stop disconnects the client, start connects the same client again, and destroy releases
		// it.
		app.pause().stop();
		assertFalse(client.connected);
		app.start();
		assertTrue(client.connected);
		app.stop().destroy();
		assertTrue(client.released);
	}

	/**
	 * Records the product instead of running the activity's own iapSuccess.
	 */
	static class Shop extends AppActivity {
		String bought;

		@Override
		public void iapSuccess(String str) {
			bought = str;
		}
	}

	@Test
	public void onlyPaidResultReachesIapSuccess() {
		Shop shop = Robolectric.setupActivity(Shop.class);
		// HmsClient.paidProduct is null by default, so this result counts as unpaid and nothing is
		// recorded.
		shop.onActivityResult(1, 0, null);
		assertNull(shop.bought);
		HmsClient.paidProduct = "gems";
		shop.onActivityResult(1, -1, null);
		// The field is static, so it is reset to keep later tests unpaid.
		HmsClient.paidProduct = null;
		assertEquals("gems", shop.bought);
		assertArrayEquals(new String[] {"iapSuccess", "gems"}, GameSide.notifications.get(0));
	}
}

/*
 * Holds the setup and clock helpers that the other tests share. It also has a test that walks the
 * app through launch, a back press and shutdown, printing what it sees instead of asserting.
 */
package com.fenvabex;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Start {
	/** The host's part: the device knows the media, and the log goes to the console. */
	static void host() {
		// Every data source gets a 1000 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Robolectric's log output is also printed to the console, and it is still kept for
		// getLogsForTag.
		ShadowLog.stream = System.out;
	}

	static void idle(long millis) {
		// Advances the main looper's clock and runs every task that falls due, for example the
		// splash hide due at 1500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void start() {
		host();
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).create().start().resume().visible();
		System.out.println("title sound playing: " + ((MediaPlayer) ReflectionHelpers.getField(app.get(), "mplayer")).isPlaying());
		// 2000 ms passes both the 1500 ms splash and the 1000 ms media length.
		idle(2000);
		app.get().onBackPressed();
		System.out.println("back pressed, finishing: " + app.get().isFinishing());
		app.pause().stop().destroy();
	}
}

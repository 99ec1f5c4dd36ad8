/*
 * Builds a layer that can be positioned freely on top of the activity's content and keeps a
 * full-screen splash image in it. It also passes back presses and notifications straight to
 * GameSide. start must run before onResume or onPause, because both use the splash view that start
 * creates. onResume shows the splash and posts a delayed hide on a main-thread handler. onPause
 * drops any pending hide and hides the splash, whether the lifecycle calls it or the delayed task
 * does.
 */
package wj.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

/** Lays an AbsoluteLayout over the game and passes messages between the activity and the game. */
public class WJUtils {
	static final long SPLASH_MILLIS = 1500;

	protected WJUtilsInterface utilsInterface;
	private AbsoluteLayout absLayout;
	private ImageView splash;
	/**
	 * Bound to the main looper, so the delayed hide runs on the UI thread that owns the splash
	 * view.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * One Runnable instance is used for both posting and removing. That way removeCallbacks in
	 * onPause finds the task that onResume posted; a new lambda on each call would not match it.
	 */
	private final Runnable hideSplash = this::onPause;

	public void start(WJUtilsInterface utilsInterface) {
		this.utilsInterface = utilsInterface;
		absLayout = new AbsoluteLayout(utilsInterface.getActivity());
		splash = new ImageView(absLayout.getContext());
		splash.setScaleType(ImageView.ScaleType.FIT_XY);
		splash.setVisibility(View.GONE);
		// The splash is the layout's first child, at 0,0, and fills the layout.
		absLayout.addView(splash, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0));
		// addContentView puts the layer into the activity's content frame, on top of whatever view
		// was already set there.
		utilsInterface.getActivity().addContentView(absLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public AbsoluteLayout getAbsLayout() {
		return absLayout;
	}

	/** Puts the drawable over the game for SPLASH_MILLIS. */
	public void onResume(int drawable) {
		splash.setImageResource(drawable);
		splash.setVisibility(View.VISIBLE);
		WJLog.LOGD("splash shown");
		// With SPLASH_MILLIS at 1500, the splash hides 1500 ms of main-looper time after this
		// call, unless onPause runs first.
		handler.postDelayed(hideSplash, SPLASH_MILLIS);
	}

	public void onPause() {
		// Cancels any pending hide, so a pause before 1500 ms leaves no stale task that would fire
		// later.
		handler.removeCallbacks(hideSplash);
		// When the delayed hide has already run, a later lifecycle pause finds the splash GONE and
		// logs nothing.
		if (splash.getVisibility() == View.VISIBLE) {
			splash.setVisibility(View.GONE);
			WJLog.LOGD("splash hidden");
		}
	}

	public static String onBackPressed() {
		return GameSide.onBackPressed();
	}

	public static void callbackWithNotification(String name, String str) {
		WJLog.LOGD("notification " + name + ": " + str);
		GameSide.callbackWithNotification(name, str);
	}
}

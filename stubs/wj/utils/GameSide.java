// Stand-in for the game's C++ side, which WJUtils reaches through JNI in the real build: it keeps
// each notification it gets and answers back presses with backAnswer (null unless set).
package wj.utils;

import java.util.ArrayList;
import java.util.List;

public class GameSide {
	public static final List<String[]> notifications = new ArrayList<>();
	public static String backAnswer;

	static String onBackPressed() {
		return backAnswer;
	}

	static void callbackWithNotification(String name, String str) {
		notifications.add(new String[] {name, str});
	}
}

// Stand-in for Unity's player, which only a Unity build supplies: it holds the game's activity and
// logs, under the tag "Unity", each message that would reach a game object. Not packaged.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}

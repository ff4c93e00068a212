/*
 * Connects Android code to Unity: getActivity returns the activity Unity's player holds, and
 * PostBug logs a report at error level, then sends it to the scene's OnPostBug handler.
 */
package com.welnoza.androidunitybridge;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class AndroidUnityBridge {
	// The game object and its method in the Unity scene that receive bug reports.
	private static final String GAME_OBJECT = "AndroidUnityBridge";
	private static final String BUG_METHOD = "OnPostBug";

	public static Activity getActivity() {
		return UnityPlayer.currentActivity;
	}

	public static void PostBug(String bug) {
		Log.e("Android", bug);
		UnityPlayer.UnitySendMessage(GAME_OBJECT, BUG_METHOD, bug);
	}
}

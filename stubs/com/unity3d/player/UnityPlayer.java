// Stand-in for Unity's player: only the game's activity.
package com.unity3d.player;

public class UnityPlayer {
    public static android.app.Activity currentActivity;
}

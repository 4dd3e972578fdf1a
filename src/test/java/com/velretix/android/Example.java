/*
 * Prints the advertising id from one request under Robolectric, asserting nothing.
 */
package com.velretix.android;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Background work runs inline on this thread, and the printed id appears only after the
        // main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        new AdvertisingIdFetcher().requestAdvertisingId(System.out::println);
        ShadowLooper.idleMainLooper();
    }
}

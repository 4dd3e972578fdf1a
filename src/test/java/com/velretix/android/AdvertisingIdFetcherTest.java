/*
 * Checks that advertising id requests each answer only their own callback, including one made
 * while ad tracking is limited. Background work is forced inline, so deliveries wait for the main
 * looper.
 */
package com.velretix.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdFetcherTest {
    @Test
    public void eachRequestAnswersItsOwnCallbackOnce() {
        AdvertisingIdFetcher fetcher = new AdvertisingIdFetcher();
        // Issued with no callback and no activity set yet; the test only needs it not to throw.
        fetcher.requestAdvertisingId(null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        StringBuilder answers = new StringBuilder();
        fetcher.requestAdvertisingId(answers::append);
        AdvertisingIdClient.limitAdTracking = true;
        fetcher.requestAdvertisingId(id -> answers.append("|" + id));
        // Reset before the looper idles, so the second request must read the flag while it is
        // being issued.
        AdvertisingIdClient.limitAdTracking = false;
        ShadowLooper.idleMainLooper();
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(null).getId() + "|", answers.toString());
    }
}

/*
 * Looks up the device advertising ID on a background task and passes it to a caller-supplied
 * callback on the main thread. Each task copies the callback when it is built, so a later request
 * does not redirect an earlier task's result. An empty string is delivered when ad tracking is
 * limited or the lookup fails.
 */
package com.velretix.android;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.unity3d.player.UnityPlayer;

public class AdvertisingIdFetcher {
    private AdvertisingIdCallback callback;

    public void requestAdvertisingId(AdvertisingIdCallback callback) {
        // A null callback returns before any task is started.
        if (callback == null) {
            return;
        }
        Context context = UnityPlayer.currentActivity
            .getApplicationContext();
        // Must be set before the task is constructed, because the task's field initializer reads
        // it.
        this.callback = callback;
        new GetAdIdTask(context).execute();
    }

    private class GetAdIdTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private AdvertisingIdCallback callback = AdvertisingIdFetcher.this.callback;

        public GetAdIdTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params)  {
            String adId = "";
            AdvertisingIdClient.Info info = null;
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info.isLimitAdTrackingEnabled()) {
                    return "";
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // If the lookup threw, info is still null and the empty adId is returned.
            return info != null ? info.getId() : adId;
        }

        @Override
        protected void onPostExecute(String result) {
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

}

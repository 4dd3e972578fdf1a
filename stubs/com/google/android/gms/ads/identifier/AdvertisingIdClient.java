// Stand-in for Google Play services' advertising id service.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    private static final String ID = java.util.UUID.randomUUID().toString();
    public static boolean limitAdTracking;

    /**
     * Never throws, unlike the real client on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static class Info {
        public String getId() {
            return ID;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}

/*
 * Single-method callback that receives an advertising id string as a result.
 */
package com.velretix.android;

public interface AdvertisingIdCallback {
    void onResult(String advertisingId);
}

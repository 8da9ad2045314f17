// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// starts once and hands out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}

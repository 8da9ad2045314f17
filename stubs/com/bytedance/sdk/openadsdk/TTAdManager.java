// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// creates ad loaders; the placeholder ads need no phone permissions, so nothing is asked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}

// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// a banner-sized solid placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(Context context) {
        view = TTAdNative.placeholder(context, 0xFFBBDEFB, 0xFF0D47A1, "广告");
        view.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

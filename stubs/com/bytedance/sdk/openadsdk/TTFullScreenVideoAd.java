// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// a full-screen solid placeholder over the activity that closes after a countdown or when clicked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = TTAdNative.placeholder(activity, 0xFF37474F, 0xFFFFFFFF, "广告 · 点击关闭");
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
        TTAdNative.main().postDelayed(dialog::dismiss, TTSplashAd.COUNTDOWN_MS);
    }
}

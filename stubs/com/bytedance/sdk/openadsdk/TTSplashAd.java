// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// a solid placeholder that reports its show, then time over after a countdown, or skip when clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    static final int COUNTDOWN_MS = 3000;
    private final View view;
    private AdInteractionListener listener;
    private boolean over;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = TTAdNative.placeholder(context, 0xFFFF9800, 0xFFFFFFFF, "广告 · 点击跳过");
        view.setOnClickListener(v -> end(false));
    }

    public View getSplashView() {
        return view;
    }

    /**
     * Always a landing page here; the SDK reports the type of the ad it loaded.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        TTAdNative.main().post(() -> listener.onAdShow(view, getInteractionType()));
        TTAdNative.main().postDelayed(() -> end(true), COUNTDOWN_MS);
    }

    private void end(boolean timeOver) {
        if (over || listener == null) {
            return;
        }
        over = true;
        if (timeOver) {
            listener.onAdTimeOver();
        } else {
            listener.onAdSkip();
        }
    }
}

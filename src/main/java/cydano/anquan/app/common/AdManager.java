/*
 * Keeps one preloaded full-screen video ad and one banner ad for the activity last passed to
 * setActivity, which every load and show call uses as its host. loadFullScreenAd stores the loaded
 * ad and can show it at once. showAd hands that ad out once; its close, or the lack of an ad, is
 * reported by posting AdCloseEvent and AdDialogCloseEvent on the default EventBus, and after a
 * close a fresh ad is preloaded. loadBannerAd puts the first returned banner view into a given
 * container, and destroy drops the held ads and the activity.
 */
package cydano.anquan.app.common;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import cydano.anquan.app.b.AdCloseEvent;
import cydano.anquan.app.b.AdDialogCloseEvent;
import cydano.anquan.app.c.BaseActivity;

/**
 * One full-screen ad kept loaded for the screens' actions, and the main screen's banner.
 */
public class AdManager {
    private static final String FULL_SCREEN_CODE_ID = "947000001";
    private static final String BANNER_CODE_ID = "946000001";
    /**
     * Created lazily by getInstance and shared by every screen; the tests call destroy on it to
     * clear what a previous test left behind.
     */
    private static AdManager instance;
    /**
     * Must be set before any load or show call, since each of them dereferences it; destroy sets
     * it back to null.
     */
    private Activity activity;
    /**
     * Null until a load succeeds, and null again once showAd takes the ad, so each loaded ad is
     * shown at most once.
     */
    private TTFullScreenVideoAd fullScreenAd;
    private TTNativeExpressAd bannerAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both ad kinds ask for a 1080x1920 image size; only the code id differs.
     */
    private AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(1080, 1920).build();
    }

    /**
     * @param showNow show the ad as soon as it is loaded
     */
    public void loadFullScreenAd(boolean showNow) {
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(slot(FULL_SCREEN_CODE_ID),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("AdManager", String.valueOf(message));
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // A later successful load replaces an ad that was never shown.
                        fullScreenAd = ad;
                        if (showNow) {
                            showAd();
                        }
                    }
                });
    }

    public void loadBannerAd(FrameLayout container) {
        TTAdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(slot(BANNER_CODE_ID),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("AdManager", String.valueOf(message));
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty result leaves the container as it was.
                        if (ads.isEmpty()) {
                            return;
                        }
                        bannerAd = ads.get(0);
                        container.removeAllViews();
                        container.addView(bannerAd.getExpressAdView());
                    }
                });
    }

    /**
     * Shows the loaded full-screen ad over the current activity; the close events follow when it
     * closes, or at once when there is none to show.
     */
    public void showAd() {
        // Recorded before either path below posts the close events, so the screen that the close
        // belongs to is known even when the events are posted at once.
        BaseActivity.pendingAdClass = activity.getClass().getName();
        TTFullScreenVideoAd ad = fullScreenAd;
        fullScreenAd = null;
        if (ad == null) {
            postClose();
            return;
        }
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AppConfig.adShowCount++;
            }

            @Override
            public void onAdClose() {
                postClose();
                // Preloads the next ad without showing it, so the next showAd has one ready.
                loadFullScreenAd(false);
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    private void postClose() {
        EventBus.getDefault().post(new AdCloseEvent());
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * After this, load and show calls need setActivity again.
     */
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        fullScreenAd = null;
        activity = null;
    }
}

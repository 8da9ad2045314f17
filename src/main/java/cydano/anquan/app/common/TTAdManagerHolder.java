package cydano.anquan.app.common;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the ad SDK: started once from App, then its manager is handed out.
 */
public class TTAdManagerHolder {
    private static final String APP_ID = "5000001";
    /**
     * Set after the first init, so later calls skip TTAdSdk.init.
     */
    private static boolean started;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Repeated calls do nothing after the first.
     */
    public static void init(Application application) {
        if (!started) {
            TTAdSdk.init(application, new TTAdConfig.Builder().appId(APP_ID).build());
            started = true;
        }
    }
}

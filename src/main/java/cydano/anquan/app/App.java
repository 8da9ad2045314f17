/*
 * Application subclass that prepares process-wide services before any screen runs.
 * attachBaseContext installs multidex first. onCreate then stores the application as a static
 * context and starts the ad SDK holder, the swipe-back activity manager, the HTTP layer and Umeng
 * analytics, in that order.
 */
package cydano.anquan.app;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import cydano.anquan.app.common.TTAdManagerHolder;
import cydano.anquan.app.d.HttpInit;

public class App extends Application {
    private static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes kept in secondary dex files can load before
        // any initializer touches them.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers below, so getAppContext returns non-null from here on;
        // it is null until onCreate runs.
        appContext = this;
        TTAdManagerHolder.init(this);
        com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager.init(this);
        HttpInit.init(this);
        initUmeng();
    }
}

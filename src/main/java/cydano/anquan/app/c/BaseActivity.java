/*
 * Base for screens: onCreate registers the instance with the default EventBus, sets the entry
 * transition and the layout from getLayoutId, binds views, then calls beforeInit and initView in
 * that order, so both see bound views. Ads go through the shared AdManager, and two main-thread
 * subscribers turn close events into the onAdClosed and onAdDialogClosed hooks. Each hook is
 * guarded so only the matching screen reacts. onDestroy unregisters from the bus and cancels any
 * tip dialogs still held.
 */
package cydano.anquan.app.c;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cydano.anquan.app.R;
import cydano.anquan.app.b.AdCloseEvent;
import cydano.anquan.app.b.AdDialogCloseEvent;
import cydano.anquan.app.common.AdManager;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {
    /**
     * Static, so shared by every instance; adClose runs onAdClosed only in the activity whose
     * runtime class name equals this value.
     */
    public static String pendingAdClass;
    protected Activity activity;
    protected Context context;
    /**
     * Set by loadAd; the next AdDialogCloseEvent clears it and runs onAdDialogClosed once, while
     * instances that never loaded an ad ignore the event.
     */
    protected boolean pendingAdDialog = false;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog tipDialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void beforeInit() {

    }

    /**
     * 加载广告
     */
    protected void loadAd() {
        pendingAdDialog = true;
        final AdManager adManager = AdManager.getInstance();
        adManager.setActivity(activity);
        adManager.showAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        if (getClass().getName().equals(pendingAdClass)) {
            // Cleared before the hook runs, so a repeated close event does not fire it a second
            // time.
            pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogCloseEvent) {
        if (pendingAdDialog) {
            pendingAdDialog = false;
            onAdDialogClosed();
        }
    }

    protected void onAdClosed() {

    }

    protected void onAdDialogClosed() {

    }

    @Override
    public void finish() {
        super.finish();
        // Applied after finish so leaving uses the back animations rather than the push-in pair
        // set in onCreate.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // 状态栏字体变黑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        ButterKnife.bind(this);
        beforeInit();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}

/*
 * Startup screen that fetches remote configuration, then either shows a splash ad or opens
 * MainActivity. initView resets the AppConfig counters and calls loadConfig. loadConfig posts the
 * config key and, on a success code, sets AppConfig.reviewMode from the entry for this build's
 * channel. A reply, or a third failed request, leads to postNavigate, which waits one second
 * before navigateNext chooses the splash ad or the main screen. An ad error, a timeout, a missing
 * splash view, a skip or the end of the ad's timer moves on to MainActivity, and onDestroy cancels
 * pending posts and clears the splash container.
 */
package cydano.anquan.app.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

import cydano.anquan.app.MainActivity;
import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseActivity;
import cydano.anquan.app.common.AppConfig;
import cydano.anquan.app.common.TTAdManagerHolder;
import cydano.anquan.app.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    private TTAdNative adNative;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Counts config requests, starting at 1 for the first one; onError retries while the count is
     * 2 or less, so at most three requests are made.
     */
    private int retryCount = 1;
    /**
     * Created on the main thread with the activity, so delayed navigation runs there; onDestroy
     * clears it so a pending post cannot open MainActivity after this screen is gone.
     */
    private Handler handler = new Handler();

    /**
     * finish is overridden below, so leaving this way plays no exit animation.
     */
    private void goToMain() {
        startActivity(new Intent(context,MainActivity.class));
        finish();
    }

    /**
     * RxLife.toMain delivers the reply on the main thread and ties the subscription to this
     * activity's lifecycle, so callbacks can touch views and AppConfig directly.
     */
    private void loadConfig() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AppConfig.getKey())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<AdConfigModel>() {
                        @Override
                        public void onNext(AdConfigModel model) {
                            // A non-success code or a null map leaves reviewMode unchanged, but
                            // navigation still goes ahead.
                            if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                                Map<String, String> config = model.getObj();
                                if(config != null){
                                    String channel = config.get(getString(R.string.channel));
                                    // True only when this channel's value equals "1.7" ignoring
                                    // case; a missing channel entry gives null, and
                                    // equalsIgnoreCase(null) is false.
                                    AppConfig.reviewMode = "1.7".equalsIgnoreCase(channel);
                                }
                            }
                            postNavigate();
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Example: the first failure sees 1 and retries with 2, the second
                            // sees 2 and retries with 3, the third sees 3 and navigates without
                            // any config.
                            if(retryCount > 2){
                                postNavigate();
                            }else{
                                retryCount ++;
                                loadConfig();
                            }
                        }
                        @Override
                        public void onComplete() {

                        }
                    }
                );
    }

    /**
     * The choice is made only after the one-second delay, using AppConfig.splashAdEnabled at that
     * moment.
     */
    private void navigateNext() {
        if(AppConfig.splashAdEnabled){
            loadSplashAd();
        }else{
            goToMain();
        }
    }

    /**
     * Requests a splash ad for 1080x1920 images; the 3000 passed as the last argument of
     * loadSplashAd is the load timeout in milliseconds, after which onTimeout runs.
     */
    private void loadSplashAd() {
        adNative = TTAdManagerHolder.get().createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getSplashCodeId()) //广告位id
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                // String.valueOf turns a null message into the text "null" so Log.d always gets a
                // string.
                Log.d("LauncherActivity" ,String.valueOf(message));
                goToMain();
            }

            @MainThread
            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("LauncherActivity" ,"开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is shown only if it exists, the container is bound and the activity is
                // not finishing; otherwise the app moves straight on to MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing first keeps a single splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // Under reviewMode, click handling is turned off on both the container and the
                    // ad view.
                    if(AppConfig.reviewMode){
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                }
                // A skip and the end of the ad's countdown both advance to MainActivity; clicks
                // and impressions are only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("LauncherActivity" ,"onAdClicked");
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("LauncherActivity" ,"onAdShow");
                    }
                    @Override
                    public void onAdSkip() {
                        Log.d("LauncherActivity" ,"onAdSkip");
                        goToMain();
                    }
                    @Override
                    public void onAdTimeOver() {
                        Log.d("LauncherActivity" ,"onAdTimeOver");
                        goToMain();
                    }
                });
                // Only ads whose interaction is an app download get a listener; it marks
                // downloadStarted on the first progress callback and ignores every other event.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean downloadStarted = false;
                        @Override
                        public void onIdle() {
                        }
                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!downloadStarted) {
                                downloadStarted = true;
                            }
                        }
                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Waits 1000 ms before navigating; onDestroy removes this post, so leaving the screen earlier
     * cancels it.
     */
    private void postNavigate() {
        handler.postDelayed(()->navigateNext(),1000);
    }

    @Override
    protected void initView() {
        // When the system only brings an existing launcher to the front of its task, this instance
        // closes at once instead of fetching config again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Both AppConfig counters start again from zero on each fresh launch.
        AppConfig.adShowCount = 0;
        AppConfig.launchCount = 0;
        loadConfig();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content view is set, so both window
        // changes come before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending postNavigate before it can fire, then detaches the splash view from
        // the container.
        handler.removeCallbacksAndMessages(null);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
}

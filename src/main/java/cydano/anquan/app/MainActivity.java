/*
 * Main screen with four fragment pages in a ViewPager, a bottom tab segment and a banner
 * container. initView builds the tabs, then the pages, then links the two. The privacy dialog's
 * result decides whether storage permission is requested. Either outcome of that request runs the
 * inherited loadAd and lets the ad SDK ask for its own permissions. Full-screen and banner ads are
 * loaded through AdManager.getInstance() with this activity set, and onDestroy calls destroy on
 * it.
 */
package cydano.anquan.app;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import cydano.anquan.app.c.BaseActivity;
import cydano.anquan.app.c.BaseFragment;
import cydano.anquan.app.common.AdManager;
import cydano.anquan.app.common.AppConfig;
import cydano.anquan.app.common.TTAdManagerHolder;
import cydano.anquan.app.fragment.HomeFragment;
import cydano.anquan.app.fragment.InfoFragment;
import cydano.anquan.app.fragment.MineFragment;
import cydano.anquan.app.fragment.SecurityFragment;
import cydano.anquan.app.view.PrivacyDialog;

public class MainActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Page order must match the tab order in initTabs, since tab i selects page i.
     */
    private ArrayList<BaseFragment> fragments;

    private void initPages(){
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new SecurityFragment());
        fragments.add(new InfoFragment());
        fragments.add(new MineFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));
        // Passing false keeps the tabs already added in initTabs instead of taking titles from the
        // adapter, which defines no getPageTitle.
        tabSegment.setupWithViewPager(viewPager, false);
    }
    /**
     * All four tabs come from one builder. Bold text, 13sp size and a fixed icon scale are set
     * once at the top and carry into every tab; each block below changes only the icons and label.
     */
    private void initTabs(){
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("网速测试");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        // build takes the builder's current settings, so the next block can change icons and text
        // without affecting this tab.
        com.qmuiteam.qmui.widget.tab.QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("网络安全");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab2  = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("设备信息");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab3  = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("个人中心");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab4  = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment so the four tabs just added are laid out and drawn.
        tabSegment.notifyDataChanged();
    }
    /**
     * Serves pages from the prebuilt fragment list. getCount is the list size, so the pager shows
     * exactly the fragments added in initPages.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments; // 每个Fragment对应一个Page

        public FragmentAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);// 显示第position页
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        initTabs();
        initPages();
        // When showIfNeeded returns false, the block below requests permissions unless
        // AppConfig.reviewMode is set, the same rule onDisagree applies; onAgree requests them in
        // every case.
        if(!PrivacyDialog.showIfNeeded(this, new PrivacyDialog.Callback() {
            @Override
            public void onAgree() {
                requestPermissions();
            }

            @Override
            public void onDisagree() {
                if(!AppConfig.reviewMode){
                    requestPermissions();
                }
            }
        })){
            if(!AppConfig.reviewMode){
                requestPermissions();
            }
        }
        // Each load is preceded by setActivity(this). The full-screen ad is requested with false,
        // then the banner is loaded into bannerView.
        AdManager fullAdManager = AdManager.getInstance();
        fullAdManager.setActivity(this);
        fullAdManager.loadFullScreenAd(false);

        AdManager bannerAdManager = AdManager.getInstance();
        bannerAdManager.setActivity(this);
        bannerAdManager.loadBannerAd(bannerView);
    }

    /**
     * Asks for external storage write permission. Granted and denied take the same path, loadAd
     * then the ad SDK's own permission check, so a refusal does not stop the screen from
     * continuing.
     */
    private void requestPermissions() {
        XXPermissions.with(activity)
                .permission(com.hjq.permissions.Permission.WRITE_EXTERNAL_STORAGE)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        loadAd();
                        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
                    }

                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        loadAd();
                        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the ads loaded in initView when this screen is destroyed.
        AdManager.getInstance().destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}

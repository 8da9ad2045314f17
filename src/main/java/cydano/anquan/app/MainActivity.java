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

import e.c.a.g_2;
import e.d.a.o.e_2;

import java.util.ArrayList;
import java.util.List;

import cydano.anquan.app.c.BaseActivity;
import cydano.anquan.app.base.BaseFragment;
import cydano.anquan.app.common.AdManager;
import cydano.anquan.app.common.AppConfig;
import cydano.anquan.app.common.PermissionHelper;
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
    private ArrayList<BaseFragment> fragments;

    private void initPages(){
        fragments = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        SecurityFragment securityFragment = new SecurityFragment();
        fragments.add(securityFragment);
        InfoFragment infoFragment = new InfoFragment();
        fragments.add(infoFragment);
        MineFragment setFragment = new MineFragment();
        fragments.add(setFragment);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));
        tabSegment.M(viewPager, false);
    }
    private void initTabs(){
        com.qmuiteam.qmui.widget.tab.c tabBuilder = tabSegment.G();
        tabBuilder.j(null, Typeface.DEFAULT_BOLD);
        tabBuilder.g(1.f);
        tabBuilder.i(e_2.k(this, 13), e_2.k(this, 13));
        tabBuilder.b(false);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.h("网速测试");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.h("网络安全");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2  = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.h("设备信息");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3  = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.h("个人中心");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab4  = tabBuilder.a(this);

        tabSegment.p(tab1);
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);
        tabSegment.A();
    }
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
        AdManager fullAdManager = AdManager.getInstance();
        fullAdManager.setActivity(this);
        fullAdManager.loadFullScreenAd(false);

        AdManager bannerAdManager = AdManager.getInstance();
        bannerAdManager.setActivity(this);
        bannerAdManager.loadBannerAd(bannerView);
    }

    private void requestPermissions() {
        g_2 permissions = g_2.e(activity);
        permissions.c(e.c.a.c.a);
        permissions.d(new e.c.a.b() {
            @Override
            public void a(List<String> list, boolean all) {
                loadAd();
                PermissionHelper.get().requestPermissionIfNecessary(context);
            }

            @Override
            public void b(List<String> list, boolean never) {
                loadAd();
                PermissionHelper.get().requestPermissionIfNecessary(context);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}

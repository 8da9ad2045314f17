/*
 * Drives MainActivity under Robolectric through three of its pager tabs and the screens their rows
 * open. tab() moves the ViewPager, idles the main looper and then looks up the fragment. open()
 * follows a row click by taking the intent that click started and building that activity. Memory,
 * storage and battery readings are faked through Robolectric shadows before the Info tab is shown,
 * and its text is checked against them. Delayed work runs by advancing the main looper's clock
 * rather than by waiting.
 */
package cydano.anquan.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Scanner;

import cydano.anquan.app.MainActivity;
import cydano.anquan.app.R;
import cydano.anquan.app.Run;
import cydano.anquan.app.common.AdManager;

/** The Security, Info and personal tabs, inside MainActivity, with no full-screen ad loaded. */
@RunWith(RobolectricTestRunner.class)
public class TabActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Called after setup(), once start-up has run, so each test begins from whatever state
        // this call leaves the ad manager in.
        AdManager.getInstance().destroy();
    }

    private <T> T tab(int position, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        // Idling runs any work the page change posted to the main thread before Run.fragment is
        // asked for the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return Run.fragment(main, type);
    }

    /** Clicks, then opens the screen that the click started. */
    private Activity open(int id) throws Exception {
        Run.click(main.findViewById(id));
        // getNextStartedActivity consumes the intent, so each open() sees only what its own click
        // started; if the click started nothing it returns null and the next line throws
        // NullPointerException.
        Intent next = shadowOf(app).getNextStartedActivity();
        // The class is taken from the intent's component name, so one helper opens any screen, and
        // setup() takes it through create, start and resume with that same intent.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    private static String title(Activity activity) {
        // String.valueOf turns a null title into "null", so a missing title fails the equality
        // check instead of throwing.
        return String.valueOf(((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle());
    }

    @Test
    public void securityCheckEndsSafeOrIsCancelled() throws Exception {
        SecurityFragment security = tab(1, SecurityFragment.class);
        // While a check runs, the button shows its stop label and the second row shows its
        // in-progress label.
        Run.click(security.startBtn);
        assertEquals("停止检测", security.startBtn.getText().toString());
        assertEquals("检测中...", security.menu2_state.getText().toString());
        // Run.until gets 5000 as its limit and a condition on the third row reaching its safe
        // label, which marks the end of the run.
        Run.until(() -> "安全".equals(security.menu3_state.getText().toString()), 5000);
        assertEquals("开始检测", security.startBtn.getText().toString());
        assertNull(security.index.getAnimation());

        // The second run follows a click on menu1; ten seconds of looper time pass at once, after
        // which menu1's state is empty and the button is back on its start label.
        Run.click(main.findViewById(R.id.menu1));
        Run.click(security.startBtn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("", security.menu1_state.getText().toString());
        assertEquals("开始检测", security.startBtn.getText().toString());
    }

    @Test
    public void infoTabShowsTheDeviceAndOpensEachPage() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4_000_000_000 bytes must show as 4.00 GB and 1_500_000_000 as 1.50 GB, i.e. bytes
        // divided by 1_000_000_000 with two decimals.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_500_000_000L;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // The counts are total, free and available blocks; with Robolectric's 4096-byte block,
        // 16_000_000 blocks are 65_536_000_000 bytes (65.54 GB) and 5_000_000 available blocks are
        // 20_480_000_000 bytes, the 20.48 GB the storage page must show.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 8_000_000, 5_000_000);
        // A sticky broadcast is kept for receivers registered later, so the tab created below can
        // still read level 80 of scale 100 (80%) and the charging status.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        InfoFragment info = tab(2, InfoFragment.class);
        assertEquals("总内存：4.00 GB", info.memory_value1.getText().toString());
        assertEquals("可用：1.50 GB", info.memory_value2.getText().toString());
        assertEquals("总大小：65.54 GB", info.net_value1.getText().toString());
        assertEquals("电量：80%", info.battery_value1.getText().toString());
        assertEquals("状态：充电中", info.battery_value2.getText().toString());

        // The arrays are parallel: row i must open a page titled titles[i] whose info text
        // contains lines[i], so only part of each page's text is checked.
        int[] rows = {R.id.basicInfo, R.id.cpuInfo, R.id.memoryInfo, R.id.netInfo, R.id.screenInfo, R.id.batteryInfo};
        String[] titles = {"基本信息", "CPU信息", "内存信息", "存储信息", "屏幕信息", "传感器信息"};
        String[] lines = {"品牌：", "核心数：", "总内存：4.00 GB", "可用：20.48 GB", "分辨率：", "电量：80%"};
        for (int i = 0; i < rows.length; i++) {
            Activity page = open(rows[i]);
            assertEquals(titles[i], title(page));
            assertTrue(((TextView) page.findViewById(R.id.info)).getText().toString().contains(lines[i]));
        }
    }

    @Test
    public void personalTabOpensItsPages() throws Exception {
        tab(3, MineFragment.class);
        String[][] pages = {{"用户协议", "user_agreement.html"}, {"隐私政策", "privacy_policy.html"}};
        int[] rows = {R.id.userrule, R.id.privacy};
        for (int i = 0; i < rows.length; i++) {
            Activity page = open(rows[i]);
            assertEquals(pages[i][0], title(page));
            WebView web = page.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + pages[i][1], shadowOf(web).getLastLoadedUrl());
            // The \A delimiter makes Scanner return the whole asset as one token, so this checks
            // that the file defines the setCompany function the page calls.
            assertTrue(new Scanner(app.getAssets().open(pages[i][1])).useDelimiter("\\A").next().contains("function setCompany"));
            // Robolectric's WebView loads nothing and fires no callbacks, so onPageFinished is
            // called by hand to run the client's page-finished step.
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            assertEquals("setCompany('示例科技有限公司')", shadowOf(web).getLastEvaluatedJavascript());
        }

        Activity feedback = open(R.id.feedback);
        Run.click(feedback.findViewById(R.id.submit));
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        assertEquals("V1.7", ((TextView) open(R.id.about).findViewById(R.id.tvVersion)).getText().toString());
    }
}

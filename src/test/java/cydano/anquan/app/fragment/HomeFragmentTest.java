/*
 * Robolectric tests of the speed test in the main screen's HomeFragment against the local HTTP
 * server, which paces downloads at 1 MiB/s. Each test sets the download URL through the
 * speedtest.url system property and presses startBtn; the run begins only after the full-screen ad
 * closes, updates the value fields and the index animation while it lasts, and ends on completion,
 * on a second press or with a failure tip.
 */
package cydano.anquan.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cydano.anquan.app.MainActivity;
import cydano.anquan.app.Run;
import cydano.anquan.app.common.AdManager;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HttpServer server;
    private HomeFragment home;

    @Before
    public void start() throws Exception {
        // Drops any ad left by earlier tests in this process before the main screen starts.
        AdManager.getInstance().destroy();
        // 1 << 20 is 1048576 bytes per second.
        server = Run.server("", 1 << 20);
        home = Run.fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeFragment.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void download(String url) {
        System.setProperty("speedtest.url", url);
        Run.click(home.startBtn);
    }

    @Test
    public void speedTestReportsUntilTheFileIsDone() throws Exception {
        // 3145728 bytes is 3 MiB, about three seconds at this pace.
        download("http://127.0.0.1:" + Run.port() + "/download?size=3145728");
        // The test starts only once the preloaded full-screen ad has closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("开始测试", home.startBtn.getText().toString());
        Run.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertEquals("停止测试", home.startBtn.getText().toString());
        // Waits for a nonzero Mbps reading; the bound of 4 below leaves room under the paced rate.
        Run.until(() -> home.value2.getText().toString().endsWith("Mbps") && !home.value2.getText().toString().startsWith("0.00"), 10000);
        // 1 MiB/s is 8.39 megabits per second.
        assertTrue(Double.parseDouble(home.value2.getText().toString().replace("Mbps", "")) > 4);
        assertTrue(home.value3.getText().toString().endsWith("Mbps"));
        assertTrue(home.value1.getText().toString().endsWith("ms"));
        assertNotNull(home.index.getAnimation());
        Run.until(() -> "开始测试".equals(home.startBtn.getText().toString()), 15000);
        assertNotEquals("0.00Mbps", home.value3.getText().toString());
    }

    @Test
    public void stopEndsTheTest() throws Exception {
        // 30000000 bytes take about 28.6 s at this pace, so the test is still running when
        // stopped.
        download("http://127.0.0.1:" + Run.port() + "/download?size=30000000");
        // The animation starting shows that the ad has closed and the download is under way.
        Run.until(() -> home.index.getAnimation() != null, 10000);
        Run.click(home.startBtn);
        assertEquals("开始测试", home.startBtn.getText().toString());
        assertNull(home.index.getAnimation());
        // DownloadTask is a Thread, and each one must end within 5 s of the stop.
        Run.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof HomeFragment.DownloadTask), 5000);
    }

    @Test
    public void failedDownloadShowsTip() throws Exception {
        // With the server stopped, the connection is refused.
        server.stop(0);
        download("http://127.0.0.1:" + Run.port() + "/download");
        // The tip is found by walking the latest dialog's views for the exact text.
        Run.until(() -> ShadowDialog.getLatestDialog() != null
                && Run.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网络连接失败，请重试！"), 10000);
        assertEquals("开始测试", home.startBtn.getText().toString());
    }
}

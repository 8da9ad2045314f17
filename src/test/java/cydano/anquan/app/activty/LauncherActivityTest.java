/*
 * Robolectric tests of the launcher: it fetches config from the HTTP server at api.baseUrl, sets
 * AppConfig.reviewMode from it, can show a splash ad, and then starts MainActivity. Config lines
 * hold key, channel and version; the build under test counts as under review when its key's line
 * for the first channel used here lists 1.7. Each test starts its own server on Run.port.
 */
package cydano.anquan.app.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import cydano.anquan.app.MainActivity;
import cydano.anquan.app.R;
import cydano.anquan.app.Run;
import cydano.anquan.app.common.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Set by each test, so that stop can shut it down.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Launches, waits until the launcher starts the next screen, and returns that screen's intent. */
    private Intent launch() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is polled until the launcher
        // has started something, for up to 15 s.
        Run.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        controller.destroy();
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private boolean reviewModeFor(String config) throws Exception {
        server = Run.server(config, 0);
        launch();
        // Stopping here frees the port for the next call, so the last call leaves the server down.
        server.stop(0);
        return AppConfig.reviewMode;
    }

    @Test
    public void startShowsMainScreen() throws Exception {
        server = Run.server("cydano.anquan.app huawei 1.6\n", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            shown.append(' ').append(tabs.getTab(i).getText());
        }
        System.out.println("Main screen tabs:" + shown);
        assertEquals(" 网速测试 网络安全 设备信息 个人中心", shown.toString());
    }

    @Test
    public void reviewModeWhenTheAppsChannelListsThisVersion() throws Exception {
        // Only the line for the app's own channel matters: swapping the two versions flips the
        // result.
        assertTrue(reviewModeFor("cydano.anquan.app huawei 1.7\ncydano.anquan.app xiaomi 1.6\n"));
        assertFalse(reviewModeFor("cydano.anquan.app huawei 1.6\ncydano.anquan.app xiaomi 1.7\n"));
        // A line for another key is ignored.
        assertFalse(reviewModeFor("other.key huawei 1.7\n"));
        // The app's HTTP set-up caches the last good answer: with the server down, it is read back.
        assertTrue(reviewModeFor("cydano.anquan.app huawei 1.7\n"));
        // Cleared so that only the cached answer, read while no server runs, can set it again.
        AppConfig.reviewMode = false;
        launch();
        assertTrue(AppConfig.reviewMode);
    }

    @Test
    public void failedConfigIsTriedThreeTimesThenGoesOn() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Binds the api.baseUrl port directly with a handler that counts requests and fails each
        // with 500 and no body (length -1).
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Run.port()), 0);
        server.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        launch();
        // Exactly three requests, and launch has already checked that MainActivity still followed.
        assertEquals(3, tries.get());
    }

    @Test
    public void splashAdShowsBeforeMainScreen() throws Exception {
        server = Run.server("", 0);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        FrameLayout splash = controller.get().findViewById(R.id.splash_container);
        // The splash ad's view being added to the container marks it as showing.
        Run.until(() -> splash.getChildCount() == 1, 15000);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Nothing has been started while the splash is up.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The launcher finishes itself once the splash ends, after starting MainActivity.
        Run.until(() -> controller.get().isFinishing(), 15000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

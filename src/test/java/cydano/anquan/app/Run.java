package cydano.anquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Test helpers: the stand-in server on the port that api.baseUrl names, and waiting on the main looper. */
public final class Run {
    static {
        if (System.getProperty("api.baseUrl") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("api.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/m/");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static int port() {
        // Servers bind this port so they answer where the app calls.
        return URI.create(System.getProperty("api.baseUrl")).getPort();
    }

    /** The stand-in server with the given config data, downloads paced at bytesPerSecond. */
    public static HttpServer server(String config, long bytesPerSecond) throws Exception {
        // A new temp file on each call.
        Path data = Files.createTempFile("config", ".txt");
        Files.writeString(data, config);
        return StandInServer.start(port(), bytesPerSecond, data);
    }

    /** Clicks the view and lets the click's debounce reset run. */
    public static void click(View view) {
        view.performClick();
        // idle runs every main-looper task already due, including the debounce reset.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of that class that the activity holds. */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test instead of returning null.
        throw new AssertionError(type + " not shown");
    }

    /** Whether a TextView under root shows this text. */
    public static boolean shows(View root, String text) {
        // Depth-first search; the whole text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper, its clock five times faster than real time, until the condition holds. */
    public static void until(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The timeout runs on wall time, not looper time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // Each pass sleeps 20 ms and moves the looper clock 100 ms. A condition already true
            // returns without running the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

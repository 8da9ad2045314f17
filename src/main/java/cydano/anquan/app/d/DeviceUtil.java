/*
 * Reads screen facts through the application context's WindowManager: density, pixel size, a
 * resolution string and the diagonal in inches. Each method catches exceptions and returns a
 * fallback (null metrics, 0 density, {0, 0} size or "unknown") instead of throwing. getResolution
 * and formatResolution build on getScreenSize.
 */
package cydano.anquan.app.d;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.DecimalFormat;

import cydano.anquan.app.App;

public final class DeviceUtil {
    public static int getDensityDpi() {
        int dpi = 0;
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Null metrics mean the window service could not be read; the result then stays 0.
        if (displayMetrics != null) {
            dpi = displayMetrics.densityDpi;
        }
        return dpi;
    }

    public static DisplayMetrics getDisplayMetrics() {
        try {
            WindowManager wm = getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            return dm;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getResolution() {
        return formatResolution("x");
    }

    public static String formatResolution(String split) {
        int[] size = getScreenSize();
        // Height comes first: a 1080 by 2340 screen gives "2340x1080".
        return size[1] + split + size[0];
    }

    public static String getScreenInches() {
        try {
            Point realSize = new Point();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = getWindowManager();
            wm.getDefaultDisplay().getRealSize(realSize);
            wm.getDefaultDisplay().getMetrics(dm);
            // Dividing the int pixel count by the float dpi gives inches as a float, e.g. 1080 /
            // 400 = 2.7 and 2340 / 400 = 5.85, whose squares sum to 41.51, giving a diagonal of
            // about 6.44.
            double x = Math.pow(realSize.x / dm.xdpi, 2);
            double y = Math.pow(realSize.y / dm.ydpi, 2);
            double screenInches = Math.sqrt(x + y);
            // One decimal place, so 6.44 becomes "6.4"; values under one print without a leading
            // zero.
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format(screenInches);
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static int[] getScreenSize() {
        try {
            WindowManager wm = getWindowManager();
            Point point = new Point();
            // From API 17 the real size includes system bars; older devices report only the app's
            // display area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealSize(point);
            } else {
                wm.getDefaultDisplay().getSize(point);
            }
            return new int[]{point.x, point.y};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    public static <T> T getSystemService(String name) {
        try {
            // The cast is unchecked, so a type mismatch surfaces as a ClassCastException where the
            // caller assigns the result.
            return (T) App.getAppContext().getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static WindowManager getWindowManager() {
        return getSystemService(Context.WINDOW_SERVICE);
    }

}

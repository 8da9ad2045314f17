/*
 * Checks DeviceUtil's screen figures for a fixed screen, and DeviceInfoUtil's fallback texts when
 * services and the battery broadcast are missing.
 */
package cydano.anquan.app.d;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void resolutionIsHeightFirstAndInchesFromBothAxes() {
        // xxhdpi is 3 px per dp and 480 dpi: 360x780 dp is 1080x2340 px, and a diagonal of about
        // 2577 px over 480 dpi is 5.37 inches, written 5.4.
        assertEquals("2340x1080", DeviceUtil.getResolution());
        assertEquals("5.4", DeviceUtil.getScreenInches());
    }

    @Test
    public void unreadableSourcesFallBack() {
        // Every system service lookup gives null, so the memory helper returns null.
        ContextWrapper noServices = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertEquals("总内存：未知", DeviceInfoUtil.getTotalMemory(noServices));
        assertEquals("总内存：未知\n可用：未知", DeviceInfoUtil.getMemoryInfo(noServices));
        // No battery broadcast has been sent.
        assertEquals("电量：未知\n状态：未知", DeviceInfoUtil.getBatteryInfo(RuntimeEnvironment.getApplication()));
    }
}

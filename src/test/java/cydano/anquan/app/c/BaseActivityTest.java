/*
 * Robolectric tests of the full-screen ad shown when InfoActivity opens, checked through
 * BaseActivity's static pendingAdClass and the screen's pendingAdDialog flag. With an ad loaded
 * both stay set until it closes; with none, the close events clear them before open returns.
 */
package cydano.anquan.app.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cydano.anquan.app.MainActivity;
import cydano.anquan.app.Run;
import cydano.anquan.app.activty.InfoActivity;
import cydano.anquan.app.common.AdManager;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private InfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("title", "基本信息");
        return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
    }

    @Test
    public void loadAdShowsTheAdAndItsCloseReachesThatScreen() throws Exception {
        // Starting the main screen first gets a full-screen ad loaded for InfoActivity to show.
        Robolectric.buildActivity(MainActivity.class).setup();
        InfoActivity info = open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(info.pendingAdDialog);
        assertEquals(InfoActivity.class.getName(), BaseActivity.pendingAdClass);
        // Waits for the ad to play out and close, which clears both markers.
        Run.until(() -> !info.pendingAdDialog, 10000);
        assertNull(BaseActivity.pendingAdClass);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoAdTheCloseEventsComeAtOnce() {
        // Drops any ad that earlier tests in this process left loaded, so showAd finds none.
        AdManager.getInstance().destroy();
        InfoActivity info = open();
        assertFalse(info.pendingAdDialog);
        assertNull(BaseActivity.pendingAdClass);
    }
}

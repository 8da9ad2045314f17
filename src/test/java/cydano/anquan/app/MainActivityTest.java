/*
 * Robolectric tests of the main screen: its four tabs drive the pager, and a first start runs the
 * consent dialog, then the storage permission request, then the preloaded full-screen ad. Static
 * state in AppConfig and AdManager is reset before each test, while the stored consent flag
 * carries across the starts inside one test.
 */
package cydano.anquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.Permission;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cydano.anquan.app.common.AdManager;
import cydano.anquan.app.common.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * reviewMode and adShowCount are static and AdManager is a process-wide singleton, so without
     * this reset one test's state would reach the next.
     */
    @Before
    public void reset() {
        AppConfig.reviewMode = false;
        AppConfig.adShowCount = 0;
        AdManager.getInstance().destroy();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks a button of the latest dialog, which must be the consent dialog, and returns the last
     * permission request, or null when none was made.
     */
    private ShadowActivity.PermissionsRequest answerConsent(MainActivity main, int button) {
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        Run.click(consent.getButton(button));
        return shadowOf(main).getLastRequestedPermission();
    }

    @Test
    public void fourTabsTurnThePager() {
        MainActivity main = start();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        tabs.selectTab(3);
        // Lets the work posted by the tab selection reach the pager before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void consentThenPermissionThenAd() throws Exception {
        MainActivity main = start();
        // Waits, with Run.until advancing the main looper, until the banner view has been placed.
        Run.until(() -> ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount() == 1, 5000);
        ShadowActivity.PermissionsRequest request = answerConsent(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Agreeing alone shows no ad; the ad waits for the permission answer.
        assertEquals(0, AppConfig.adShowCount);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Either answer goes on to the preloaded full-screen ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(1, AppConfig.adShowCount);
        // Agreed once: the next start asks for the permission without the dialog.
        MainActivity again = start();
        // The latest dialog is still the ad, so the second start created no consent dialog.
        assertEquals(ad, ShadowDialog.getLatestDialog());
        assertEquals(Permission.WRITE_EXTERNAL_STORAGE, shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void disagreeAsksForPermissionOutsideReviewModeOnly() {
        // Outside review mode a refusal still leads to the permission request.
        assertTrue(answerConsent(start(), DialogInterface.BUTTON_NEGATIVE) != null);
        AppConfig.reviewMode = true;
        MainActivity main = start();
        // In review mode a refusal requests nothing, and no agreed flag has been stored.
        assertNull(answerConsent(main, DialogInterface.BUTTON_NEGATIVE));
        assertNull(main.getSharedPreferences("privacy", 0).getAll().get("agreed"));
    }
}

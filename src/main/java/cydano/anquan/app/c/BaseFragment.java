/*
 * Base for fragments: onCreateView inflates getLayoutId, binds views to it, then runs beforeInit
 * and initView. requestAction registers with the default EventBus and shows an ad through
 * AdManager. The resulting AdCloseEvent unregisters the fragment and calls onActionReady. If the
 * fragment is destroyed while still registered, onActionCancel runs instead, so each request ends
 * in one of the two hooks. showToast shows a failure-icon tip that closes itself shortly after.
 */
package cydano.anquan.app.c;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cydano.anquan.app.b.AdCloseEvent;
import cydano.anquan.app.common.AdManager;

public abstract class BaseFragment extends QMUIFragment {
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog toastDialog;

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the root's layout params from the XML are not applied by
        // the inflater.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        beforeInit();
        initView();
        return view;
    }

    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    public void showToast(View v, String message) {
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(getActivity());
        builder.setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        // A toast still showing is closed before the new one replaces it.
        dismissToast();
        toastDialog = builder.create();
        toastDialog.show();
        // After 1000 ms this dismisses whichever toast is then held in toastDialog, which may be a
        // later one.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000);
    }

    /**
     * Shows the full-screen ad; onActionReady follows once it has closed, at once when none is shown.
     */
    protected void requestAction() {
        // Registration is checked first because registering the same subscriber twice with
        // EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(getActivity());
        adManager.showAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        // Unregistering here is what lets onDestroy tell a finished request from one still
        // waiting.
        EventBus.getDefault().unregister(this);
        onActionReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still registered means an ad close never arrived, so the pending request is reported as
        // cancelled.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            onActionCancel();
        }
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void beforeInit() {

    }

    protected void onActionReady() {

    }

    protected void onActionCancel() {

    }

}

package cydano.anquan.app.c;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c;

public abstract class BaseFragment extends c {
    private com.qmuiteam.qmui.widget.dialog.b dialog;
    private com.qmuiteam.qmui.widget.dialog.b toastDialog;

    @Override
    protected View N() {
        // Views are bound before beforeInit and initView so both can use them.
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
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(getActivity());
        builder.f(3);
        builder.g(message);
        // Each call replaces the stored dialog; a pending dismiss closes whichever dialog is
        // current at that moment.
        toastDialog = builder.a();
        toastDialog.show();
        // Closes the toast after 1000 ms; dismissToast skips it if already hidden or cleared by
        // onDestroy.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

}

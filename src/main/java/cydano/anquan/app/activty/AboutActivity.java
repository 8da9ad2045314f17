/*
 * About screen: a top bar titled for the page, a back button that finishes the activity, and a
 * version label.
 */
package cydano.anquan.app.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseActivity;

public class AboutActivity extends BaseActivity {
    private void onBackClicked(View v){
        finish();
    }
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // The version text is a literal here, so the label reads "V1.7" whatever build is
        // installed.
        tvVersion.setText("V" + "1.7");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }
}

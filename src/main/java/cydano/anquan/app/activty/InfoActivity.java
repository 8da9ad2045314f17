/*
 * Generic text screen. start puts a title and body into the launching intent under the keys
 * "title" and "info". initView reads them back into the top bar and the text view, adds a back
 * button and calls the inherited loadAd.
 */
package cydano.anquan.app.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseActivity;

public class InfoActivity extends BaseActivity {
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The extra keys used here must match the ones initView reads, or the screen shows neither
     * title nor text.
     */
    public static void start(Context context, String title, String text) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("info", text);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topBar.setTitle(getIntent().getStringExtra("title"));
        info.setText(getIntent().getStringExtra("info"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        loadAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_ui;
    }
}

/*
 * Feedback screen: the top bar's back button finishes the activity, and the submit handler shows a
 * thank-you toast, then closes the screen.
 */
package cydano.anquan.app.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reached through FeedBackActivity_ViewBinding, which wraps this in a debouncing listener on
     * the submit button.
     */
    @OnClick({R.id.submit})
    public void onClick(View v) {
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }
}

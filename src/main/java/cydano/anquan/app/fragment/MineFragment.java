/*
 * Account page that sets its title and opens one of four screens from its menu rows.
 */
package cydano.anquan.app.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;
import cydano.anquan.app.activty.AboutActivity;
import cydano.anquan.app.activty.FeedBackActivity;
import cydano.anquan.app.activty.PrivacyActivity;
import cydano.anquan.app.c.BaseFragment;

public class MineFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
    }

    @OnClick({R.id.userrule, R.id.privacy, R.id.feedback, R.id.about})
    public void onClick(View view) {
        // Both document rows open PrivacyActivity, with different integer arguments. The feedback
        // and about rows start their activities with explicit intents. Any other id does nothing.
        switch (view.getId()) {
            case R.id.userrule:
                PrivacyActivity.start(getActivity(), 1);
                break;
            case R.id.privacy:
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }
}

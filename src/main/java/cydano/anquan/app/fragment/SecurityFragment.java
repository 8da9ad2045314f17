/*
 * Drives a check screen. A click on the start button or any of three menu rows toggles checking
 * and, when turning it on, calls requestAction. onActionReady starts a rotating icon, sets the
 * three labels to 检测中... and posts stopCheckTask for a random 5 to 9 seconds, after which the task
 * sets them to 安全. A second click before then cancels the pending task and blanks the labels. The
 * task is posted on and removed from the same title bar view.
 */
package cydano.anquan.app.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseFragment;

public class SecurityFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.startBtn)
    Button startBtn;
    @BindView(R.id.menu1_state)
    TextView menu1_state;
    @BindView(R.id.menu2_state)
    TextView menu2_state;
    @BindView(R.id.menu3_state)
    TextView menu3_state;
    private boolean checking;
    /**
     * Loaded on the first click, before requestAction, so it exists when onActionReady starts it.
     */
    private Animation rotateAnimation;
    private Runnable stopCheckTask = new Runnable() {
        @Override
        public void run() {
            // If a click has already toggled checking off, the task does nothing.
            if (checking) {
                checking = false;
                menu1_state.setText("安全");
                menu2_state.setText("安全");
                menu3_state.setText("安全");
                index.clearAnimation();
                startBtn.setText("开始检测");
            }
        }
    };

    @Override
    protected void initView() {
        topBarLayout.setTitle("网络安全");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_security_ui;
    }

    @Override
    protected void onActionCancel() {

    }

    @Override
    protected void onActionReady() {
        startBtn.setText("停止检测");
        index.startAnimation(rotateAnimation);
        menu1_state.setText("检测中...");
        menu2_state.setText("检测中...");
        menu3_state.setText("检测中...");
        // nextInt(5) yields 0 to 4, so the delay is 5 to 9 s. For example, 3 → 8 → 8000 ms.
        int timer = new Random().nextInt(5) + 5;
        // Posted on topBarLayout so onClick's removeCallbacks on the same view can cancel it.
        topBarLayout.postDelayed(stopCheckTask, timer * 1000);
    }


    @OnClick({R.id.menu1, R.id.startBtn, R.id.menu2, R.id.menu3})
    public void onClick(View view) {
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation_anim);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
        // Any of the four views flips the state, so a menu row can also stop a running check.
        checking = !checking;
        if (checking) {
            requestAction();
        } else {
            topBarLayout.removeCallbacks(stopCheckTask);
            index.clearAnimation();
            startBtn.setText("开始检测");
            menu1_state.setText("");
            menu2_state.setText("");
            menu3_state.setText("");
        }
    }

}

/*
 * Binds MineFragment's title bar to its field by id and attaches debouncing listeners to four menu
 * rows, each calling the same onClick. unbind reverses both and may run only once.
 */
package cydano.anquan.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;
  private View viewAbout;
  private View viewFeedback;
  private View viewPrivacy;
  private View viewUserrule;

  /**
   * A missing id throws during construction. For the rows, the message names onClick because they
   * have no field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row views are kept only so unbind can detach their listeners.
    viewAbout = view;
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewFeedback = view;
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewPrivacy = view;
    view = Utils.findRequiredView(source, R.id.userrule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewUserrule = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // topBar is the only fragment field set here. The rows are cleared from this binding's own
    // fields below.
    target.topBar = null;

    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewUserrule.setOnClickListener(null);
    viewUserrule = null;
  }
}

/*
 * Binds the feedback screen's top bar and routes the submit button's clicks to
 * FeedBackActivity.onClick through a debouncing listener. The button view is kept so unbind can
 * detach that listener.
 */
package cydano.anquan.app.activty;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;
  /**
   * Held only so unbind can clear the click listener set in the constructor.
   */
  private View viewSubmit;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so onClick, which finishes the activity, is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewSubmit = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    // Removing the listener drops its hold on the activity along with the view reference.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

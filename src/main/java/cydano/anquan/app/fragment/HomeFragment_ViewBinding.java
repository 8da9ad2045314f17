/*
 * Connects HomeFragment's view fields to views found by id in an inflated layout, and routes
 * start-button clicks to its onClick. unbind clears the fields and detaches the listener, and it
 * can run only once.
 */
package cydano.anquan.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  private View viewStartBtn;

  /**
   * Each lookup is required, so a missing id or a view of the wrong class throws with the field
   * name in the message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    // The debouncing listener filters rapid repeated clicks before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Kept so unbind can remove the listener.
    viewStartBtn = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.index = null;
    target.startBtn = null;

    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
  }
}

/*
 * Binds SecurityFragment's views by id into its fields and routes clicks on startBtn and the three
 * menu rows to its onClick through debouncing listeners. The constructor does every lookup and all
 * the wiring, keeping the four clicked views so that unbind can detach their listeners. unbind
 * nulls each bound field and listener and may run only once per binding.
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

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private SecurityFragment target;
  private View viewStartBtn;
  private View viewMenu1;
  private View viewMenu2;
  private View viewMenu3;

  /**
   * source is the root searched for each id; a missing view, or one of the wrong type, makes the
   * lookup throw with the quoted description.
   */
  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewStartBtn = view;
    target.menu1_state = Utils.findRequiredViewAsType(source, R.id.menu1_state, "field 'menu1_state'", TextView.class);
    target.menu2_state = Utils.findRequiredViewAsType(source, R.id.menu2_state, "field 'menu2_state'", TextView.class);
    target.menu3_state = Utils.findRequiredViewAsType(source, R.id.menu3_state, "field 'menu3_state'", TextView.class);
    // The menu rows are looked up only to attach the click; the fragment keeps no field for them,
    // only their state TextViews.
    view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewMenu1 = view;
    view = Utils.findRequiredView(source, R.id.menu2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewMenu2 = view;
    view = Utils.findRequiredView(source, R.id.menu3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewMenu3 = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.index = null;
    target.startBtn = null;
    target.menu1_state = null;
    target.menu2_state = null;
    target.menu3_state = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
    viewMenu1.setOnClickListener(null);
    viewMenu1 = null;
    viewMenu2.setOnClickListener(null);
    viewMenu2 = null;
    viewMenu3.setOnClickListener(null);
    viewMenu3 = null;
  }
}

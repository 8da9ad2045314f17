/*
 * Wires InfoFragment to its layout. It looks up fourteen required views by id and assigns them to
 * the fragment's fields, and it attaches one debouncing click listener to each of six rows, all
 * routed to the same onClick. The row views are kept in fields so unbind can detach their
 * listeners. unbind clears the fragment's fields and the listeners and may run only once.
 */
package cydano.anquan.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The listeners reach the fragment through the constructor's final parameter,
   * not through this field.
   */
  private InfoFragment target;
  /**
   * Each row view is held only so unbind can remove the listener set on it.
   */
  private View viewBasicInfo;
  private View viewCpuInfo;
  private View viewMemoryInfo;
  private View viewNetInfo;
  private View viewScreenInfo;
  private View viewBatteryInfo;

  /**
   * source is searched for every id. A missing id or a view of the wrong class throws, and the
   * message names the field or method involved.
   */
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.basicInfoValue1 = Utils.findRequiredViewAsType(source, R.id.basicInfoValue1, "field 'basicInfoValue1'", TextView.class);
    target.basicInfoValue2 = Utils.findRequiredViewAsType(source, R.id.basicInfoValue2, "field 'basicInfoValue2'", TextView.class);
    target.basicInfoValue3 = Utils.findRequiredViewAsType(source, R.id.basicInfoValue3, "field 'basicInfoValue3'", TextView.class);
    target.cpu_value1 = Utils.findRequiredViewAsType(source, R.id.cpu_value1, "field 'cpu_value1'", TextView.class);
    target.cpu_value2 = Utils.findRequiredViewAsType(source, R.id.cpu_value2, "field 'cpu_value2'", TextView.class);
    target.memory_value1 = Utils.findRequiredViewAsType(source, R.id.memory_value1, "field 'memory_value1'", TextView.class);
    target.memory_value2 = Utils.findRequiredViewAsType(source, R.id.memory_value2, "field 'memory_value2'", TextView.class);
    target.net_value1 = Utils.findRequiredViewAsType(source, R.id.net_value1, "field 'net_value1'", TextView.class);
    target.net_value2 = Utils.findRequiredViewAsType(source, R.id.net_value2, "field 'net_value2'", TextView.class);
    target.screen_value1 = Utils.findRequiredViewAsType(source, R.id.screen_value1, "field 'screen_value1'", TextView.class);
    target.screen_value2 = Utils.findRequiredViewAsType(source, R.id.screen_value2, "field 'screen_value2'", TextView.class);
    target.battery_value1 = Utils.findRequiredViewAsType(source, R.id.battery_value1, "field 'battery_value1'", TextView.class);
    target.battery_value2 = Utils.findRequiredViewAsType(source, R.id.battery_value2, "field 'battery_value2'", TextView.class);
    // These rows have no fragment field, so the error description names only the method.
    View view = Utils.findRequiredView(source, R.id.basicInfo, "method 'onClick'");
    // All six rows share one onClick, which tells them apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewBasicInfo = view;
    // The local view is reused for each row, and each value is saved in its field before being
    // replaced.
    view = Utils.findRequiredView(source, R.id.cpuInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCpuInfo = view;
    view = Utils.findRequiredView(source, R.id.memoryInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewMemoryInfo = view;
    view = Utils.findRequiredView(source, R.id.netInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewNetInfo = view;
    view = Utils.findRequiredView(source, R.id.screenInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewScreenInfo = view;
    view = Utils.findRequiredView(source, R.id.batteryInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewBatteryInfo = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the fragment object stays alive.
    target.topBarLayout = null;
    target.basicInfoValue1 = null;
    target.basicInfoValue2 = null;
    target.basicInfoValue3 = null;
    target.cpu_value1 = null;
    target.cpu_value2 = null;
    target.memory_value1 = null;
    target.memory_value2 = null;
    target.net_value1 = null;
    target.net_value2 = null;
    target.screen_value1 = null;
    target.screen_value2 = null;
    target.battery_value1 = null;
    target.battery_value2 = null;

    // Each listener is removed through the reference saved in the constructor, and then that
    // reference is cleared.
    viewBasicInfo.setOnClickListener(null);
    viewBasicInfo = null;
    viewCpuInfo.setOnClickListener(null);
    viewCpuInfo = null;
    viewMemoryInfo.setOnClickListener(null);
    viewMemoryInfo = null;
    viewNetInfo.setOnClickListener(null);
    viewNetInfo = null;
    viewScreenInfo.setOnClickListener(null);
    viewScreenInfo = null;
    viewBatteryInfo.setOnClickListener(null);
    viewBatteryInfo = null;
  }
}

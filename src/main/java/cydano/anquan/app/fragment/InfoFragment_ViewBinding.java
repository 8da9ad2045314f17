package cydano.anquan.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;

public class InfoFragment_ViewBinding implements Unbinder {
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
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
    View view = Utils.findRequiredView(source, R.id.basicInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpuInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memoryInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.netInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batteryInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}

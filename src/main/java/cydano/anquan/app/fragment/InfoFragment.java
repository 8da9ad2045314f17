/*
 * Shows a device summary when the view is set up and opens a detail screen for the row that was
 * tapped. initView fills the labels once from Build, Runtime and the DeviceInfoUtil and DeviceUtil
 * helpers. A row click stores the view id in selectedId and calls requestAction. onActionReady
 * then switches on that id to choose the title and detail text passed to InfoActivity.start.
 */
package cydano.anquan.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;
import cydano.anquan.app.activty.InfoActivity;
import cydano.anquan.app.c.BaseFragment;
import cydano.anquan.app.d.DeviceInfoUtil;
import cydano.anquan.app.d.DeviceUtil;

public class InfoFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.basicInfoValue1)
    TextView basicInfoValue1;
    @BindView(R.id.basicInfoValue2)
    TextView basicInfoValue2;
    @BindView(R.id.basicInfoValue3)
    TextView basicInfoValue3;
    @BindView(R.id.cpu_value1)
    TextView cpu_value1;
    @BindView(R.id.cpu_value2)
    TextView cpu_value2;
    @BindView(R.id.memory_value1)
    TextView memory_value1;
    @BindView(R.id.memory_value2)
    TextView memory_value2;
    @BindView(R.id.net_value1)
    TextView net_value1;
    @BindView(R.id.net_value2)
    TextView net_value2;
    @BindView(R.id.screen_value1)
    TextView screen_value1;
    @BindView(R.id.screen_value2)
    TextView screen_value2;
    /**
     * Written by onClick and read by onActionReady, so it is stored before requestAction is
     * called.
     */
    private int selectedId;
    /**
     * Read once in initView and reused for the labels and for the battery detail screen.
     */
    private String batteryInfo;
    @BindView(R.id.battery_value1)
    TextView battery_value1;
    @BindView(R.id.battery_value2)
    TextView battery_value2;

    @Override
    protected void initView() {
        topBarLayout.setTitle("设备信息");
        basicInfoValue1.setText(android.os.Build.BRAND);
        basicInfoValue2.setText(android.os.Build.MODEL);
        basicInfoValue3.setText("Android " + android.os.Build.VERSION.RELEASE);
        cpu_value1.setText("核心数：" + Runtime.getRuntime().availableProcessors());
        // The helpers' values are shown as returned, with an Hz suffix.
        cpu_value2.setText("频率范围:" + DeviceInfoUtil.getMinCpuFreq() + "Hz" + "~" + DeviceInfoUtil.getMaxCpuFreq() + "Hz");
        memory_value1.setText(DeviceInfoUtil.getTotalMemory(getActivity()));
        memory_value2.setText(DeviceInfoUtil.getAvailableMemory(getActivity()));
        net_value1.setText("总大小：" + DeviceInfoUtil.getTotalStorage());
        net_value2.setText("可用：" + DeviceInfoUtil.getAvailableStorage());
        screen_value1.setText("尺寸: " + DeviceUtil.getScreenInches() + "寸");
        screen_value2.setText("分辨率: " + DeviceUtil.getResolution());
        batteryInfo = DeviceInfoUtil.getBatteryInfo(getActivity());
        // Split on newlines: the first two lines fill the labels, and later lines appear only on
        // the detail screen. With fewer than two lines, both labels keep their layout text.
        String items[] = batteryInfo.split("\n");
        if (items.length > 1) {
            battery_value1.setText(items[0]);
            battery_value2.setText(items[1]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_ui;
    }

    @Override
    protected void onActionCancel() {

    }

    @Override
    protected void onActionReady() {
        // An id outside these cases does nothing. Each case builds its detail text at click time,
        // except the battery case, which passes the batteryInfo text cached in initView.
        switch (selectedId) {
            case R.id.basicInfo:
                InfoActivity.start(getActivity(), "基本信息", DeviceInfoUtil.getBasicInfo(getActivity()));
                break;
            case R.id.cpuInfo:
                InfoActivity.start(getActivity(), "CPU信息", DeviceInfoUtil.getCpuInfo());
                break;
            case R.id.memoryInfo:
                InfoActivity.start(getActivity(), "内存信息", DeviceInfoUtil.getMemoryInfo(getActivity()));
                break;
            case R.id.netInfo:
                InfoActivity.start(getActivity(), "存储信息", DeviceInfoUtil.getStorageInfo());
                break;
            case R.id.screenInfo:
                InfoActivity.start(getActivity(), "屏幕信息", DeviceInfoUtil.getScreenInfo(getActivity()));
                break;
            case R.id.batteryInfo:
                InfoActivity.start(getActivity(), "传感器信息", batteryInfo);
                break;
        }
    }

    @OnClick({R.id.basicInfo, R.id.cpuInfo, R.id.memoryInfo, R.id.netInfo, R.id.screenInfo, R.id.batteryInfo})
    public void onClick(View view) {
        // Any of the six rows lands here, and the id is saved before requestAction so
        // onActionReady sees it.
        selectedId = view.getId();
        requestAction();
    }
}

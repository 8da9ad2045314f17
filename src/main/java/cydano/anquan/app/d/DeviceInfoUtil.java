/*
 * Builds the Chinese-labelled, newline-separated text blocks of device information from Build
 * fields, cpu0's frequency files under sysfs, ActivityManager memory figures, StatFs on the data
 * partition, the last battery broadcast and DeviceUtil's screen values. Each source is read
 * through a small private helper that turns a failure into the UNKNOWN text, so a block still
 * renders when a value cannot be read. The get...Info methods compose the single-value getters,
 * and the memory block reads MemoryInfo three times.
 */
package cydano.anquan.app.d;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;

import cydano.anquan.app.App;

import static android.os.BatteryManager.*;

public final class DeviceInfoUtil {
    /**
     * The fallback text for each value that cannot be read; the memory and battery blocks keep
     * their labels around it.
     */
    private static final String UNKNOWN = "未知";

    // The file holds kHz; returns Hz.
    private static String freq(String n) {
        // n is min or max, selecting cpuinfo_min_freq or cpuinfo_max_freq, and only cpu0 is read.
        try (BufferedReader r = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_" + n + "_freq"))) {
            // A missing file, an empty file (readLine gives null) or a non-number all land in the
            // catch; a file holding 1804800 gives 1804800000.
            return String.valueOf(Long.parseLong(r.readLine().trim()) * 1000);
        } catch (Exception e) {
            return UNKNOWN;
        }
    }

    public static String getMinCpuFreq() {
        return freq("min");
    }

    public static String getMaxCpuFreq() {
        return freq("max");
    }

    /**
     * Returns null instead of throwing when the service is missing, because the call on the null
     * cast then fails inside the try; callers print UNKNOWN for it.
     */
    private static ActivityManager.MemoryInfo mem(Context c) {
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
            return mi;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getTotalMemory(Context c) {
        ActivityManager.MemoryInfo mi = mem(c);
        return "总内存：" + (mi == null ? UNKNOWN : Formatter.formatFileSize(c, mi.totalMem));
    }

    public static String getAvailableMemory(Context c) {
        ActivityManager.MemoryInfo mi = mem(c);
        return "可用：" + (mi == null ? UNKNOWN : Formatter.formatFileSize(c, mi.availMem));
    }

    /**
     * Reads the partition holding the data directory and formats with the application context from
     * App, not a passed one.
     */
    private static String fs(boolean total) {
        try {
            StatFs s = new StatFs(Environment.getDataDirectory().getPath());
            return Formatter.formatFileSize(App.getAppContext(), total ? s.getTotalBytes() : s.getAvailableBytes());
        } catch (Exception e) {
            return UNKNOWN;
        }
    }

    public static String getTotalStorage() {
        return fs(true);
    }

    public static String getAvailableStorage() {
        return fs(false);
    }

    public static String getBatteryInfo(Context c) {
        // A null receiver only fetches the last sticky battery broadcast without registering
        // anything; the result is null until one has been sent.
        Intent i = c.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (i == null) {
            return "电量：未知\n状态：未知";
        }
        // A missing scale reads as -1, and the level is then shown as unknown rather than divided
        // by it.
        int scale = i.getIntExtra(EXTRA_SCALE, -1);
        // BATTERY_STATUS_CHARGING..FULL are 2..5; BATTERY_HEALTH_GOOD..COLD are 2..7.
        int status = i.getIntExtra(EXTRA_STATUS, 1) - 2;
        int health = i.getIntExtra(EXTRA_HEALTH, 1) - 2;
        String[] statuses = {"充电中", "放电中", "未充电", "已充满"};
        String[] healths = {"良好", "过热", "损坏", "过压", "故障", "过冷"};
        // The level is scaled with integer division, so 45 of 100 shows 45% and 7 of 50 shows 14%;
        // temperature arrives in tenths of a degree, so 312 shows 31.2℃; a missing status or
        // health extra defaults to 1, becomes -1 and shows unknown.
        return "电量：" + (scale > 0 ? i.getIntExtra(EXTRA_LEVEL, 0) * 100 / scale + "%" : UNKNOWN)
                + "\n状态：" + (status >= 0 && status < statuses.length ? statuses[status] : UNKNOWN)
                + "\n健康：" + (health >= 0 && health < healths.length ? healths[health] : UNKNOWN)
                + "\n温度：" + i.getIntExtra(EXTRA_TEMPERATURE, 0) / 10f + "℃"
                + "\n电压：" + i.getIntExtra(EXTRA_VOLTAGE, 0) + "mV"
                + "\n技术：" + i.getStringExtra(EXTRA_TECHNOLOGY);
    }

    public static String getBasicInfo(Context c) {
        return "品牌：" + Build.BRAND + "\n型号：" + Build.MODEL + "\n制造商：" + Build.MANUFACTURER
                + "\n系统版本：Android " + Build.VERSION.RELEASE + "\nSDK版本：" + Build.VERSION.SDK_INT
                + "\n设备：" + Build.DEVICE;
    }

    public static String getCpuInfo() {
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the primary one.
        return "核心数：" + Runtime.getRuntime().availableProcessors() + "\n架构：" + Build.SUPPORTED_ABIS[0]
                + "\n最低频率：" + getMinCpuFreq() + "Hz\n最高频率：" + getMaxCpuFreq() + "Hz";
    }

    public static String getMemoryInfo(Context c) {
        ActivityManager.MemoryInfo mi = mem(c);
        // Each getter fetches its own MemoryInfo; the low-memory line is added only when this
        // third read succeeds.
        return getTotalMemory(c) + "\n" + getAvailableMemory(c) + (mi == null ? "" : "\n低内存：" + (mi.lowMemory ? "是" : "否"));
    }

    public static String getStorageInfo() {
        return "总大小：" + getTotalStorage() + "\n可用：" + getAvailableStorage();
    }

    public static String getScreenInfo(Context c) {
        return "尺寸：" + DeviceUtil.getScreenInches() + "寸\n分辨率：" + DeviceUtil.getResolution()
                + "\n密度：" + DeviceUtil.getDensityDpi() + "dpi";
    }
}

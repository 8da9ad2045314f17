/*
 * Runs a download-based speed test on two worker threads that report to one UI handler.
 * DownloadTask reads a remote file into a 1 KB buffer, keeping only the byte count and a
 * bytes-per-second figure in the shared Info. SpeedReporter samples that figure once a second,
 * averages the samples and posts MSG_REPORT messages. messageHandler turns reports into Mbps
 * labels and a needle rotation, and turns failure or completion messages into resets. The volatile
 * active flag is shared by all three: clearing it ends the reporter loop and makes the handler
 * ignore reports.
 */
package cydano.anquan.app.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseFragment;
import cydano.anquan.app.entity.Info;
import cydano.anquan.app.entity.SpeedInfo;

public class HomeFragment extends BaseFragment {


    /**
     * Message codes from the worker threads, and each one selects one branch of handleMessage.
     */
    private static final int MSG_ERR= 0x0102 ;
    private static final int MSG_SOCKET= 0x0101 ;
    private static final int MSG_PING= 0x0100 ;
    private static final int MSG_REPORT= 0x0123 ;

    /**
     * Angles in degrees. currentAngle is where the last animation ended, so the next one starts
     * there.
     */
    private int currentAngle=0;
    private  int targetAngle=0;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.startBtn)
    Button startBtn;
    private DownloadTask downloadThread;
    /**
     * Set in startSpeedTest and onResume, and cleared on download failure and in onDestroy. It is
     * read by SpeedReporter's loop and the MSG_REPORT branch.
     */
    private volatile boolean active;
    private SpeedReporter speedThread;
    private Info info;
    private DecimalFormat df=new DecimalFormat("0.00");
    /**
     * Tracks the button: onClick flips it, and MSG_PING and MSG_SOCKET set it back to false.
     */
    private boolean testing;
    /**
     * Converts bytes per second to megabits per second. For example, 250000 B/s becomes 2,000,000
     * bit/s, shown as 2.00Mbps.
     */
    private String formatSpeed(double value) {
        value=value*8/1000/1000;
        return df.format(value)+"Mbps";
    }
    /**
     * Resets the counters and angles, then starts new thread objects. info must already exist,
     * which initView provides.
     */
    private void startSpeedTest(){
        active=true;
        currentAngle=0;
        targetAngle=0;
        info.hadfinishByte=0;
        info.speed=0;
        // Any positive value keeps SpeedReporter's loop condition true until DownloadTask
        // overwrites it with the content length.
        info.totalByte=1024; // fake
        downloadThread = new DownloadTask();
        speedThread=new SpeedReporter();
        downloadThread.start();
        speedThread.start();
    }
    /**
     * Animates from the previous angle to the new one and stores the new one, so consecutive
     * reports chain without a jump.
     */
    private void rotateIndex(int speed) {
        targetAngle=speedToAngle(speed);
        // The pivot is at half the width and 70% of the height of the needle image, and fillAfter
        // holds the final angle.
        RotateAnimation animation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        currentAngle=targetAngle;
        index.startAnimation(animation);
    }

    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Reports are dropped once active is false, so a message queued before a failure does
            // not redraw the labels.
            if(msg.what==MSG_REPORT&&active){
                SpeedInfo obj = (SpeedInfo)msg.obj;
                value2.setText(formatSpeed(obj.getNowSpeed()));
                value3.setText(formatSpeed(obj.getAveSpeed()));
                // The ping label is filled from Math.random and shows 0 to 99 ms.
                int ping = (int) (Math.random()*100);
                value1.setText(ping+"ms");
                // The cast applies before both integer divisions. For example, 2,560,000 B/s →
                // 2500 → 100, and speedToAngle(100) gives 11 degrees.
                rotateIndex(((int)obj.getNowSpeed()/1024/25));
            }
            if(msg.what==MSG_PING){
                testing=false;
                startBtn.setText("开始测试");
            }
            // Any failure other than InterruptedIOException resets the button and shows a toast.
            if(msg.what==MSG_SOCKET){
                testing=false;
                startBtn.setText("开始测试");
                value1.setText("0");
                showToast(topBar, "网络连接失败，请重试！");
            }
            // Only zeroes the labels and leaves testing and the button text unchanged.
            if(msg.what==MSG_ERR){
                value1.setText("0");
                value2.setText("0");
                value3.setText("0");
            }
        }
    };
    /**
     * 把网速转化为角度
     */
    private int speedToAngle(double speed) {
        // A piecewise mapping onto a 0 to 180 degree dial, tested in order, so a shared boundary
        // takes the earlier branch. For example, 512 → 60 and 2048 → 90 + 20 = 110. Negative input
        // and anything above 10240 reach the else branch.
        double angle=0;// 角度数值
        if (speed >= 0 && speed <= 512) {
            angle = 0 + 15 * speed / 128;// 0~0.5
        } else if (speed >= 512 && speed <= 1024) {
            angle = 60 + 15 * speed / 256;// 0.5~1
        } else if (speed >= 1024 && speed <= 3072) {
            angle = 90 + 10 * speed / 1024;// 1~3
        } else if (speed >= 3072 && speed <= 1024*5) {
            // For example, 4096 → 120 + 30 × (4 − 3) / 2 = 135.
            angle = 120 + 30 * (speed/1024 - 3)/2; // 3~5
        } else if (speed >= 1024*5 && speed <= 1024*10) {
            angle = 150 + (speed/1024 - 5) * 6; // 5~10
        }else {
            angle = 180; // 大于10
        }
        return (int)angle;
    }

    class DownloadTask extends Thread {

        @Override
        public void run() {
            try {
                // 下载资源
                URL url = new URL(System.getProperty("speedtest.url", "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4"));

                // This connection is used only for the content length. The bytes come from a
                // second stream that openStream opens.
                URLConnection conn = url.openConnection();
                conn.connect();
                // 获取文件大小
                info.totalByte=conn.getContentLength();
                // 创建输入流
                try (InputStream is = new BufferedInputStream(url.openStream())) {
                    byte[] bs = new byte[1024];
                    info.hadfinishByte=0;
                    int len;
                    long last,current,pass;
                    // last is set once, so pass is the time since the download began and speed is
                    // an average since the start.
                    last= System.currentTimeMillis();
                    // An interrupt() from onClick or onDestroy ends the loop at the check after
                    // the next read returns.
                    while ((len = is.read(bs)) != -1 && !isInterrupted()) {
                        current= System.currentTimeMillis();
                        info.hadfinishByte += len;
                        // Bytes are divided by milliseconds as integers and then multiplied by
                        // 1000. For example, 500,000 bytes after 2000 ms → 250 × 1000 = 250,000
                        // B/s.
                        pass =current-last;
                        // Skips reads that land in the first millisecond, which would divide by
                        // zero.
                        if(pass!=0){
                            // 当前速度
                            info.speed=info.hadfinishByte/pass* 1000;
                        }
                    }
                }

            } catch (Exception e) {
                // Clearing active ends SpeedReporter's loop and mutes reports already queued.
                active=false;
                if(e instanceof InterruptedIOException){
                    messageHandler.sendEmptyMessage(MSG_ERR);
                }else {
                    messageHandler.sendEmptyMessage(MSG_SOCKET);
                }
            }

        }
    }

    /**
     * Samples info.speed once per second and keeps a running mean of the samples.
     */
    class SpeedReporter extends  Thread{
        @Override
        public void run() {
            try {
                double cur_speed=0;
                double ave_speed = 0;
                double speed_sum=0;
                int count_time = 0;
                // Checked before each one-second sleep, so the loop stops up to a second after
                // completion or cancellation.
                while(info.hadfinishByte<info.totalByte&&active){
                    Thread.sleep(1000);
                    cur_speed = info.speed;
                    speed_sum+=cur_speed;
                    count_time++;
                    // For example, samples of 100000, 200000 and 300000 give 200000.
                    ave_speed =  speed_sum / count_time;
                    // 输出结果
                    Log.e("Test","cur_speed:"+info.speed+"KB/S" + " ave_speed:"+ ave_speed);
                    // 发送数据
                    SpeedInfo speedInfo=new SpeedInfo();
                    speedInfo.setNowSpeed(info.speed);
                    speedInfo.setAveSpeed(ave_speed);
                    Message msg=new Message();
                    msg.obj=speedInfo;
                    msg.arg2=(int)ave_speed;
                    msg.what=MSG_REPORT;
                    messageHandler.sendMessage(msg);
                }
                // Sent only when the counts match exactly and nothing has cleared active.
                if(info.hadfinishByte==info.totalByte&&active){
                    messageHandler.sendEmptyMessage(MSG_PING);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void onActionCancel() {

    }

    @Override
    protected void initView() {
        topBar.setTitle("网速测试");
        // Created here because startSpeedTest writes to info directly.
        info=new Info();
    }
    @Override
    protected void onActionReady() {
        startBtn.setText("停止测试");
        startSpeedTest();
    }
    @OnClick(R.id.startBtn)
    public void onClick(View view) {
        // Each click flips testing. False stops the run, and true requests a new one.
        testing=!testing;
        if(!testing){
            if(downloadThread!=null){
                downloadThread.interrupt();
            }
            if (speedThread!=null){
                speedThread.interrupt();
            }
            // Removes the rotation so the needle returns to its unrotated pose.
            index.clearAnimation();
            startBtn.setText("开始测试");
        }else {
            requestAction();
        }
    }

    @Override
    public void onDestroy() {
        // Only the download thread is interrupted. SpeedReporter exits at its next loop check
        // because active is now false.
        super.onDestroy();
        active=false;
        if(downloadThread!=null){
            downloadThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        active=true;
    }
}

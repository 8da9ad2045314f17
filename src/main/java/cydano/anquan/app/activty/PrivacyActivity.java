package cydano.anquan.app.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.anquan.app.R;
import cydano.anquan.app.c.BaseActivity;

/**
 * Shows one of three bundled HTML documents in a WebView, chosen by the int extra "type" that
 * start puts in the intent. After each page loads, the app name and company name are passed in by
 * calling two JavaScript functions, so JavaScript is enabled first. The top bar title follows the
 * chosen document, and its back button finishes the screen.
 */
public class PrivacyActivity extends BaseActivity {
    private void onBackClicked(View v){
        finish();
    }
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    public static void start(Context context, int type){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 0 is also the default when no extra is present, so a missing type shows the privacy
        // policy.
        int type = getIntent().getIntExtra("type",0);
        webView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so the first page's onPageFinished reaches this client.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs only after the page has finished loading, so textModify and setCompany
                // defined by the page exist by then; the returned values are ignored.
                webView.evaluateJavascript("textModify"+"('"+getString(R.string.app_name)+"')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //这里的value即为return回来的值
                            }
                        });
                webView.evaluateJavascript("setCompany"+"('"+getString(R.string.companyname)+"')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //这里的value即为return回来的值
                            }
                        });
            }

        });
        // 0 picks the privacy policy and 2 the purchase notice; any other value, such as 1, falls
        // through to the user agreement.
        if(type == 0){
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }else if(type == 2){
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        }else{
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }
}

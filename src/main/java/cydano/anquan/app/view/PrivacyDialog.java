/*
 * Shows a consent dialog with tappable user-agreement and privacy-policy links until the user has
 * once agreed, which is remembered in the private privacy preferences. The caller hears the answer
 * through Callback; each link opens PrivacyActivity.
 */
package cydano.anquan.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cydano.anquan.app.activty.PrivacyActivity;

/**
 * First-run consent to the user agreement and privacy policy; shown until the user has agreed once.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Returns true when the dialog was shown and a callback will follow; false when agreement is
     * already stored and no callback comes.
     */
    public static boolean showIfNeeded(Activity activity, Callback callback) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getBoolean(AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("感谢您的使用！请您仔细阅读");
        // The int handed to PrivacyActivity.start is 1 for the user agreement and 0 for the
        // privacy policy.
        link(text, activity, "《用户协议》", 1);
        text.append("和");
        link(text, activity, "《隐私政策》", 0);
        text.append("，同意后即可开始使用全部功能。");
        TextView message = new TextView(activity);
        // 20dp in pixels: at density 3 the padding is 60px.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, 0);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so only the two buttons close it; disagreeing stores nothing, so the
        // dialog returns on the next start.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is written before onAgree runs; apply commits it to disk in the
                    // background.
                    preferences.edit().putBoolean(AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
        return true;
    }

    private static void link(SpannableStringBuilder text, Activity activity, String name, int type) {
        int start = text.length();
        text.append(name);
        // EXCLUSIVE_EXCLUSIVE keeps text appended next to the link, such as the following 和, out
        // of the span.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

/*
 * Manages one shared agreement dialog: getInstance lazily creates the single AgreementDialog,
 * which keeps the shown AlertDialog, a callback and the time of the last exit tap. LinkSpan styles
 * clickable text in the dialog and, when tapped, opens WebViewActivity on the privacy or the
 * service page. The callback is set elsewhere and is always cast to
 * MainActivity.StartHandler.AgreementCallback, whose activity starts or finishes screens.
 * dismissDialog closes the dialog and drops the reference, so a second call does nothing.
 */
package app.shell.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prireren.android.mmrs.R;
import com.prireren.android.mmrs.shell.MainActivity;
import com.prireren.android.mmrs.shell.activity.WebViewActivity;

public final class AgreementDialog {
    public static AgreementDialog instance;
    /**
     * Written by ExitClickListener with SystemClock.elapsedRealtime() milliseconds, stored as a
     * float.
     */
    public float exitTapTime = 0.0F;
    /**
     * Must be a MainActivity.StartHandler.AgreementCallback when set, because every user casts it;
     * while null, link and button taps only dismiss or do nothing.
     */
    public DialogCallback callback;
    public AlertDialog dialog;

    /**
     * The null check runs twice, once before and once inside the class lock, so only one thread
     * creates the instance and later calls skip the lock.
     */
    public static AgreementDialog getInstance() {
        if (instance == null) {
            synchronized (AgreementDialog.class) {
                if (instance == null) {
                    instance = new AgreementDialog();
                }
            }
        }
        return instance;
    }

    //dialog方法
    public final void dismissDialog() {
        // Dismisses only a showing dialog, but always clears the field so the next dialog can be
        // stored fresh.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public final class LinkSpan extends ClickableSpan {

        public Context context;

        public Integer type;

        @Override public final void updateDrawState(@NonNull TextPaint ds) {
            // The colour comes from a resource resolved through the span's own context.
            ds.setColor(ContextCompat.getColor(context, R.color.bsdxg_private_text_color));
            //去掉下划线
            ds.setUnderlineText(false);
        }

        @Override public final void onClick(@NonNull View widget) {
            if (callback != null) {
                // Type 1 opens the privacy page with flag 0, and any other type opens the service
                // page with flag 1.
                if (type.intValue() == 1) {
                    MainActivity.StartHandler.AgreementCallback callback =
                            (MainActivity.StartHandler.AgreementCallback) AgreementDialog.this.callback;
                    // The activity is taken from the callback, not from the span's context.
                    Intent intent = new Intent(callback.startHandler.activity, WebViewActivity.class);
                    intent.putExtra("webUrl",
                            "http://web.example/app/privacy.html"); // url为要跳转的网址
                    intent.putExtra("flag", 0);
                    callback.startHandler.activity.startActivity(intent);
                } else {
                    MainActivity.StartHandler.AgreementCallback callback =
                            (MainActivity.StartHandler.AgreementCallback) AgreementDialog.this.callback;
                    Intent intent = new Intent(callback.startHandler.activity, WebViewActivity.class);
                    intent.putExtra("webUrl",
                            "http://web.example/app/service.html"); // url为要跳转的网址
                    intent.putExtra("flag", 1);
                    callback.startHandler.activity.startActivity(intent);
                }
            }
        }

        public LinkSpan(Context context, Integer type) {
            this.context = context;
            this.type = type;
        }
    }

    /**
     * Has no methods; it only marks the object that the listeners cast to the start handler's
     * callback.
     */
    public interface DialogCallback {
    }
}

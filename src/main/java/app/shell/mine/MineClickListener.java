/*
 * Opens WebViewActivity from MineFragment on one of three pages chosen by the kind given to the
 * constructor. Each branch builds the intent from the fragment's context and starts it through the
 * fragment itself.
 */
package app.shell.mine;

import android.content.Intent;
import android.view.View;

import com.prireren.android.mmrs.shell.activity.WebViewActivity;
import com.prireren.android.mmrs.shell.fragment.MineFragment;

public final class MineClickListener implements View.OnClickListener {
    public final int kind;
    public final MineFragment fragment;

    @Override public final void onClick(View v) {
        // Kind 0 opens the privacy page, 1 the service page, and any other value the message page;
        // unlike LinkSpan, no "flag" extra is sent.
        switch (kind) {
            case 0: {
                final Intent intent =
                        new Intent(fragment.getContext(), WebViewActivity.class);
                // url为要跳转的网址
                intent.putExtra("webUrl", "http://web.example/app/privacy.html");
                // fragment.getContext() is read at click time, so the fragment has to be attached
                // when tapped.
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                final Intent intent =
                        new Intent(fragment.getContext(), WebViewActivity.class);
                // url为要跳转的网址
                intent.putExtra("webUrl", "http://web.example/app/service.html");
                fragment.startActivity(intent);
                break;
            }
            default: {
                final Intent intent =
                        new Intent(fragment.getContext(), WebViewActivity.class);
                // url为要跳转的网址
                intent.putExtra("webUrl", "http://api.example/msg/index");
                fragment.startActivity(intent);
            }
        }
    }

    public MineClickListener(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

package app.shell.mine;

import android.content.Intent;
import android.view.View;

import com.prireren.android.mmrs.shell.activity.WebViewActivity;
import com.prireren.android.mmrs.shell.fragment.MineFragment;

import java.util.Objects;

public final class MineClickListener implements View.OnClickListener {
    /**
     * Kind 0 opens the privacy page, 1 the service page, any other value the message page.
     */
    public final int kind;
    public final MineFragment fragment;

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final MineFragment mineFragment = fragment;
                int type = MineFragment.TYPE_DEFAULT;
                // A null fragment fails here before any Intent is built.
                Objects.requireNonNull(mineFragment);
                // getContext() returns null when the fragment is detached, so clicks are expected
                // only while it is attached.
                final Intent intent =
                        new Intent(mineFragment.getContext(), WebViewActivity.class);
                // url为要跳转的网址
                intent.putExtra("webUrl", "http://web.example/app/privacy.html");
                mineFragment.startActivity(intent);
                break;
            }
            case 1: {
                final MineFragment mineFragment = fragment;
                int type = MineFragment.TYPE_DEFAULT;
                Objects.requireNonNull(mineFragment);
                final Intent intent =
                        new Intent(mineFragment.getContext(), WebViewActivity.class);
                // url为要跳转的网址
                intent.putExtra("webUrl", "http://web.example/app/service.html");
                mineFragment.startActivity(intent);
                break;
            }
            default: {
                final MineFragment mineFragment = fragment;
                int type = MineFragment.TYPE_DEFAULT;
                Objects.requireNonNull(mineFragment);
                final Intent intent =
                        new Intent(mineFragment.getContext(), WebViewActivity.class);
                // url为要跳转的网址
                intent.putExtra("webUrl", "http://api.example/msg/index");
                mineFragment.startActivity(intent);
            }
        }
    }

    public MineClickListener(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

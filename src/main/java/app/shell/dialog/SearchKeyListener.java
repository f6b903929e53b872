/*
 * Swallows search key presses in a dialog; every other key returns false and goes on to default
 * handling.
 */
package app.shell.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 搜索键
 */
public final class SearchKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}

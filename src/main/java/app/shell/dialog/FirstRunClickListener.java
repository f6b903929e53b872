/*
 * Handles the accept button on first run: it dismisses the dialog and, only when a callback is
 * set, hides the start handler's view, increments the activity's firstLaunchFlag and saves it to
 * the "KLQQ_SP" preferences under "isFirst". The shared SharedPreferences are opened lazily into
 * PrefsHolder.prefs on first use. The shared AgreementDialog reference is cleared last.
 */
package app.shell.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.prireren.android.mmrs.shell.MainActivity;
import com.prireren.android.mmrs.shell.MyApplication;

import app.shell.prefs.PrefsHolder;

public final class FirstRunClickListener implements View.OnClickListener {
    public final AgreementDialog owner;

    @Override public final void onClick(View v) {
        owner.dialog.dismiss();
        final AgreementDialog.DialogCallback callback = owner.callback;
        if (callback != null) {
            saveAgreement((MainActivity.StartHandler.AgreementCallback) callback);
        }
    }

    public FirstRunClickListener(AgreementDialog owner) {
        this.owner = owner;
    }

    /**
     * Hides the start view, counts this accept in firstLaunchFlag and saves the count under "isFirst".
     */
    private void saveAgreement(MainActivity.StartHandler.AgreementCallback callback) {
        callback.startHandler.view.setVisibility(View.GONE);
        // The counter lives on the activity, so each accept adds one; for example a flag of 0
        // becomes 1 before it is saved.
        callback.startHandler.activity.firstLaunchFlag++;
        // Preferences are opened once and then shared through PrefsHolder.
        if (PrefsHolder.prefs == null) {
            PrefsHolder.prefs = MyApplication.instance.getSharedPreferences("KLQQ_SP", Context.MODE_PRIVATE);
        }
        // store the value with the editor method matching its type
        Object value = callback.startHandler.activity.firstLaunchFlag;
        SharedPreferences.Editor editor;
        if (value instanceof String) {
            editor = PrefsHolder.prefs.edit().putString("isFirst", (String) value);
            // apply writes in the background and does not report failure.
            editor.apply();
        } else if (value instanceof Boolean) {
            editor = PrefsHolder.prefs.edit().putBoolean("isFirst", (Boolean) value);
            editor.apply();
        } else if (value instanceof Integer) {
            editor = PrefsHolder.prefs.edit().putInt("isFirst", (Integer) value);
            editor.apply();
        }
        // Runs after the save so the singleton no longer holds the dismissed dialog.
        AgreementDialog.getInstance().dismissDialog();
    }
}

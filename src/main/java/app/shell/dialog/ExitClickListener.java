/*
 * Handles the exit button: records the tap time, dismisses the dialog and, when a callback is set,
 * clears the shared dialog, finishes the start activity and ends the process with System.exit(0).
 */
package app.shell.dialog;

import android.os.SystemClock;
import android.view.View;

import com.prireren.android.mmrs.shell.MainActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final AgreementDialog owner;

    @Override public final void onClick(View v) {
        owner.exitTapTime = SystemClock.elapsedRealtime();
        // owner.dialog must be non-null here, so this listener belongs on a dialog that is still
        // stored.
        owner.dialog.dismiss();
        final AgreementDialog.DialogCallback callback = owner.callback;
        if (null != callback) {
            exitApp((MainActivity.StartHandler.AgreementCallback) callback);
        }
    }

    public ExitClickListener(AgreementDialog owner) {
        this.owner = owner;
    }

    private void exitApp(MainActivity.StartHandler.AgreementCallback callback) {
        // Clears the singleton's stored dialog before the activity finishes and the process exits.
        AgreementDialog.getInstance().dismissDialog();
        callback.startHandler.activity.finish();
        System.exit(0);
    }
}

/*
 * Robolectric tests of the main screen, built on AppCase's startMain, idle and nextStarted
 * helpers. They cover tab and answer-button paging, and the first-run agreement dialog with its
 * delayed show and its agree, refuse and link actions. They also cover the search-key filter and
 * the skipped show after an exit tap. Dialogs are read through ShadowDialog after idling.
 */
package com.prireren.android.mmrs;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prireren.android.mmrs.shell.MainActivity;
import com.prireren.android.mmrs.shell.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import app.shell.dialog.AgreementDialog;
import app.shell.dialog.SearchKeyListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppCase {

    @Test
    public void tabsAndAnswerButtonTurnThePagesAndASwipeDoesNot() {
        MainActivity activity = startMain(true);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RadioButton rb1 = activity.findViewById(R.id.rb_1);
        RadioButton rb2 = activity.findViewById(R.id.rb_2);
        assertEquals(0, pager.getCurrentItem());
        rb2.performClick();
        // The second radio button maps to page 2, not 1. Page 1 is reached here through the answer
        // button, which is why both buttons read unchecked after it.
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.fb_answer).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(rb1.isChecked());
        assertFalse(rb2.isChecked());
        rb1.performClick();
        assertEquals(0, pager.getCurrentItem());

        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The drag runs from x 300 to 0 in five 60-pixel moves over 60 ms, a fast left fling that
        // a stock ViewPager would turn to page 1. The page staying at 0 shows swiping is turned
        // off.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 300 - 60 * i, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 0, y, 0));
        idle(1000);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void firstRunShowsTheAgreementAfter500msAndAgreeingIsRemembered() {
        MainActivity activity = startMain(false);
        View overlay = activity.findViewById(R.id.frame_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Nothing is shown at 400 ms and the dialog is up at 500 ms, which pins the show delay
        // between those two times.
        idle(400);
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.dialog_confirg).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, overlay.getVisibility());
        // Agreeing stores 1 under isFirst in KLQQ_SP, and the second start below reads it back.
        // Its overlay is gone and the shown-dialog count stays at 1, so no new agreement dialog
        // appears.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("KLQQ_SP", 0)
                .getInt("isFirst", 0));

        MainActivity next = startMain(false);
        idle(1000);
        assertEquals(View.GONE, next.findViewById(R.id.frame_layout).getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingFinishesTheActivityAndEndsTheProcess() {
        MainActivity activity = startMain(false);
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // System.exit would end the test JVM: this stops it at the check.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, including the setSecurityManager call in the
            // finally block, so only the exit is stopped.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class,
                    () -> dialog.findViewById(R.id.dialog_cancel).performClick());
            // The message carries the status, so this confirms that refusing calls System.exit
            // with 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Clearing the manager keeps later tests in the same JVM from having their exits
            // blocked.
            System.setSecurityManager(null);
        }
        // The exit call threw, so the activity finishing and the dialog closing both happened
        // before it.
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementLinksOpenThePrivacyAndServicePages() {
        startMain(false);
        idle(500);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The two clickable spans come back in text order, the privacy title first and then the
        // service title. Each opens WebViewActivity with its page in the webUrl extra.
        assertEquals(2, links.length);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(message);
        assertEquals("http://web.example/app/privacy.html",
                nextStarted(WebViewActivity.class).getStringExtra("webUrl"));
        links[1].onClick(message);
        assertEquals("http://web.example/app/service.html",
                nextStarted(WebViewActivity.class).getStringExtra("webUrl"));
    }

    @Test
    public void theSearchKeyAloneIsSwallowed() {
        SearchKeyListener listener = new SearchKeyListener();
        // Only the search key is consumed, and back returns false so it still reaches the dialog's
        // default handling. The null view and event show these two cases don't read them.
        assertTrue(listener.onKey(null, KeyEvent.KEYCODE_SEARCH, null));
        assertFalse(listener.onKey(null, KeyEvent.KEYCODE_BACK, null));
    }

    @Test
    public void noDialogWithin500msOfAnExitTap() {
        startMain(false);
        idle(100);
        // An exit tap recorded at 100 ms falls within 500 ms of the show due at 500 ms, so the
        // show is skipped. The callback is left set rather than cleared.
        AgreementDialog.getInstance().exitTapTime = SystemClock.elapsedRealtime();
        idle(400);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(AgreementDialog.getInstance().callback);
    }
}

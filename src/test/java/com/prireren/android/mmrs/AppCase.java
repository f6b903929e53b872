/*
 * Subclasses call startMain first, then idle to run delayed posts, and nextStarted to take and
 * check each activity launch in order.
 */
package com.prireren.android.mmrs;

import android.content.Intent;
import android.os.Looper;

import com.prireren.android.mmrs.shell.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.shell.dialog.AgreementDialog;
import app.shell.prefs.PrefsHolder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: a fresh start of the app, the main looper's clock and the activity
 * that the app started last.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @Before
    public void forgetStatics() {
        // These outlive a test in Robolectric's class loader, as they outlive an activity in the app.
        PrefsHolder.prefs = null;
        AgreementDialog.instance = null;
    }

    /**
     * When agreed is true, isFirst 1 is committed synchronously to the "KLQQ_SP" preferences
     * before the activity is built, so MainActivity starts as it would after an earlier agreement;
     * false leaves the preferences untouched.
     */
    static MainActivity startMain(boolean agreed) {
        if (agreed) {
            RuntimeEnvironment.getApplication().getSharedPreferences("KLQQ_SP", 0).edit()
                    .putInt("isFirst", 1).commit();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Launches are queued, so each call takes the oldest one not yet taken; when there is none the
     * intent is null and the check fails.
     */
    static Intent nextStarted(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

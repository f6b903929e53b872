/*
 * Builds the main screen. On creation it reads a stored first-run flag. While that flag is 0, it
 * shows a full-screen overlay and, 500 ms later, an agreement dialog built by StartHandler. It
 * then sets up a three-page pager: two radio buttons switch to pages 0 and 2 without animation,
 * and a separate button switches to page 1. It also makes the status bar transparent, with content
 * laid out behind it. The preferences object is shared static state in PrefsHolder and is created
 * lazily from MyApplication.instance, so MyApplication.onCreate must have run first.
 */
package com.prireren.android.mmrs.shell;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prireren.android.mmrs.R;
import com.prireren.android.mmrs.shell.base.BaseFragmentPagerAdapter;
import com.prireren.android.mmrs.shell.fragment.HomeFragment;
import com.prireren.android.mmrs.shell.fragment.MiddleFragment;
import com.prireren.android.mmrs.shell.fragment.MineFragment;
import com.prireren.android.mmrs.shell.view.NoScrollVP;

import java.util.ArrayList;

import app.shell.dialog.AgreementDialog;
import app.shell.dialog.ExitClickListener;
import app.shell.dialog.FirstRunClickListener;
import app.shell.dialog.SearchKeyListener;

import app.shell.prefs.PrefsHolder;

public class MainActivity extends AppCompatActivity {

    /**
     * 0 means the agreement has not been accepted; FirstRunClickListener counts it up to 1.
     */
    public int firstLaunchFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The preferences are created once per process and then reused from PrefsHolder. This
        // relies on MyApplication.instance having been set before the activity starts.
        if (PrefsHolder.prefs == null) {
            PrefsHolder.prefs = MyApplication.instance.getSharedPreferences("KLQQ_SP", Context.MODE_PRIVATE);
        }
        // A missing "isFirst" key reads as 0, so a fresh install takes the first-run branch below.
        firstLaunchFlag = PrefsHolder.prefs.getInt("isFirst", 0);

        FrameLayout frame_layout = findViewById(R.id.frame_layout);

        if (firstLaunchFlag == 0) {
            // The overlay stays visible until FirstRunClickListener hides it.
            frame_layout.setVisibility(View.VISIBLE);
            // The Handler is created on the main thread, so StartHandler.run executes there after
            // about 500 ms. It keeps the activity and the overlay so the dialog's callbacks can
            // reach both.
            new Handler().postDelayed(new StartHandler(this, frame_layout), 500);
        } else {
            frame_layout.setVisibility(View.GONE);
        }

        NoScrollVP noScrollVP = findViewById(R.id.view_pager);
        // With three pages, a limit of 2 keeps every page's fragment alive from any position. For
        // example, at page 0 both page 1 and page 2 stay retained, so tab switches don't recreate
        // them.
        noScrollVP.setOffscreenPageLimit(2);

        // The order of this list fixes the page indices used by setCurrentItem below: 0 home, 1
        // middle, 2 mine.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MiddleFragment());
        fragments.add(new MineFragment());

        RadioButton rb1 = findViewById(R.id.rb_1);
        RadioButton rb2 = findViewById(R.id.rb_2);
        findViewById(R.id.fb_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button sits outside the radio group, so both tabs are unchecked by hand.
                // The page change comes last so that any page switch the group's listener makes in
                // response is overridden.
                rb1.setChecked(false);
                rb2.setChecked(false);
                noScrollVP.setCurrentItem(1, false);
            }
        });


        // The adapter must be set before setCurrentItem, because the pager has no pages to select
        // until then.
        noScrollVP.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        noScrollVP.setCurrentItem(0);

        Window window = getWindow();
        // Clearing the translucent flags and setting LAYOUT_STABLE with LAYOUT_FULLSCREEN lets
        // content draw under the status bar while keeping the reported insets constant.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);

        // setStatusBarColor only takes effect when the window draws the system bar backgrounds
        // itself, so this flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        RadioGroup rg_tab = findViewById(R.id.rg_tab);
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_1 and rb_2 move the pager. Any other id, including -1 for a cleared
                // group, leaves the page as it is, and page 1 is reachable only through fb_answer.
                switch (checkedId) {
                    case R.id.rb_1:
                        noScrollVP.setCurrentItem(0, false);
                        break;
                    case R.id.rb_2:
                        noScrollVP.setCurrentItem(2, false);
                        break;
                }
            }
        });
    }

    /**
     * Shows the agreement dialog over the overlay {@code view} of {@code activity}.
     */
    public static final class StartHandler implements Runnable {
        public final MainActivity activity;
        public final View view;

        public StartHandler(MainActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void run() {
            AgreementDialog agreementDialog = AgreementDialog.getInstance();
            Context context = activity;
            agreementDialog.dismissDialog();
            // Skip showing the dialog again if the exit button was tapped less than 500 ms ago
            if (!(SystemClock.elapsedRealtime() - agreementDialog.exitTapTime < 500.0F)) {
                // Example: with exitTapTime 1000 and a current time of 1700, the gap is 700, which
                // is not under 500, so a new dialog is built and assigned to the shared instance's
                // dialog field.
                agreementDialog.dialog = new AlertDialog.Builder(context).create();
                agreementDialog.dialog.setCanceledOnTouchOutside(false);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.mmrs_private_dialog, null, false);
                TextView messageView = dialogView.findViewById(R.id.dialog_message);
                View cancelView = dialogView.findViewById(R.id.dialog_cancel);
                View confirmView = dialogView.findViewById(R.id.dialog_confirg);
                SpannableStringBuilder builder = new SpannableStringBuilder(messageView.getText().toString());
                // The two link spans use fixed character offsets, 142–148 and 149–155, into the
                // layout's message text, and each gets its own number. The message must therefore
                // be at least 155 characters long, or setSpan throws IndexOutOfBoundsException.
                builder.setSpan(agreementDialog.new LinkSpan(context, 1), 142, 148, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(agreementDialog.new LinkSpan(context, 2), 149, 155, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                messageView.setText(builder);
                // Without LinkMovementMethod, the TextView does not route taps to the click spans
                // set in its text.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                cancelView.setOnClickListener(new ExitClickListener(agreementDialog));
                confirmView.setOnClickListener(new FirstRunClickListener(agreementDialog));
                agreementDialog.dialog.setOnKeyListener(new SearchKeyListener());
                agreementDialog.dialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_blue_bright);
                agreementDialog.dialog.show();
                // Non-cancelable plus no cancel on outside touch means only the two buttons close
                // the dialog. The window's content is replaced after show(), once the
                // AlertDialog's window exists.
                agreementDialog.dialog.setCancelable(false);
                agreementDialog.dialog.getWindow().setContentView(dialogView);
                Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
                // The dialog takes 80% of the screen width
                WindowManager.LayoutParams attributes = agreementDialog.dialog.getWindow().getAttributes();
                // Example: on a 1080-pixel-wide display, the dialog width becomes (int)(1080 ×
                // 0.8) = 864.
                attributes.width = (int) (defaultDisplay.getWidth() * 0.8);
                agreementDialog.dialog.getWindow().setAttributes(attributes);
            }
            // The callback is set on the same shared instance after showing. FirstRunClickListener
            // stores the flag and hides the overlay; ExitClickListener finishes the activity.
            AgreementDialog.getInstance().callback = new AgreementCallback(this);
        }

        /**
         * What the dialog's links and buttons reach the activity and its overlay through.
         */
        public static final class AgreementCallback implements AgreementDialog.DialogCallback {
            public final StartHandler startHandler;

            public AgreementCallback(StartHandler startHandler) {
                this.startHandler = startHandler;
            }
        }
    }
}

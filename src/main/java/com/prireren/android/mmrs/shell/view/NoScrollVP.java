/*
 * A ViewPager that neither takes touches away from its pages nor handles drags itself.
 */
package com.prireren.android.mmrs.shell.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores the finger, so pages change only through setCurrentItem.
 */
public class NoScrollVP extends ViewPager {

    public NoScrollVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the drag unconsumed, so a horizontal swipe never moves the page;
        // MainActivityTest checks this.
        return false;
    }
}

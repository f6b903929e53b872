package com.prireren.android.mmrs.shell;

/**
 * Groups int constants named after layouts. activity_main and mmrs_private_dialog share their
 * names with the layouts that MainActivity inflates through R.layout.
 */
public final class R$layout {
    public static final int activity_main=0x7f09001c;
    public static final int detail_activity=0x7f09001d;
    public static final int home_item_layout=0x7f09001e;
    public static final int home_top_item_layout=0x7f09001f;
    public static final int mddile_item_layout=0x7f090020;
    public static final int mmrs_activity_web_view=0x7f090021;
    public static final int mmrs_home_fragment=0x7f090022;
    public static final int mmrs_middle_fragment=0x7f090023;
    public static final int mmrs_mine_fragment=0x7f090024;
    public static final int mmrs_private_dialog=0x7f090025;

    private R$layout() {}
}

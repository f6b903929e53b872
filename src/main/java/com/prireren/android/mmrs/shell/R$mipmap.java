/*
 * Groups int constants named after launcher and screen images, as static final fields in a class
 * with a private constructor so it is never instantiated.
 */
package com.prireren.android.mmrs.shell;

public final class R$mipmap {
    public static final int ic_launcher=0x7f0a0000;
    public static final int ic_launcher_round=0x7f0a0001;
    public static final int mmrs_back=0x7f0a0002;
    public static final int mmrs_feedback_icon=0x7f0a0003;
    public static final int mmrs_home_11=0x7f0a0004;
    public static final int mmrs_home_12=0x7f0a0005;
    public static final int mmrs_home_13=0x7f0a0006;
    public static final int mmrs_home_14=0x7f0a0007;
    public static final int mmrs_home_15=0x7f0a0008;
    public static final int mmrs_home_16=0x7f0a0009;
    public static final int mmrs_home_17=0x7f0a000a;
    public static final int mmrs_home_tab_selected_icon=0x7f0a000b;
    public static final int mmrs_home_tab_unselected_icon=0x7f0a000c;
    public static final int mmrs_icon=0x7f0a000d;
    public static final int mmrs_middle_1=0x7f0a000e;
    /**
     * Entries are in name order, so mmrs_middle_10 comes between mmrs_middle_1 and mmrs_middle_2.
     * The values rise in that same listed order rather than following the number in each name, so
     * a new entry's value cannot be inferred from its suffix.
     */
    public static final int mmrs_middle_10=0x7f0a000f;
    public static final int mmrs_middle_2=0x7f0a0010;
    public static final int mmrs_middle_3=0x7f0a0011;
    public static final int mmrs_middle_4=0x7f0a0012;
    public static final int mmrs_middle_5=0x7f0a0013;
    public static final int mmrs_middle_6=0x7f0a0014;
    public static final int mmrs_middle_7=0x7f0a0015;
    public static final int mmrs_middle_8=0x7f0a0016;
    public static final int mmrs_middle_9=0x7f0a0017;
    public static final int mmrs_middle_icon=0x7f0a0018;
    public static final int mmrs_middle_tab_icon=0x7f0a0019;
    public static final int mmrs_mine_header_bg=0x7f0a001a;
    public static final int mmrs_mine_header_icon=0x7f0a001b;
    public static final int mmrs_mine_layout_bg=0x7f0a001c;
    public static final int mmrs_mine_tab_selected_icon=0x7f0a001d;
    public static final int mmrs_mine_tab_unselected_icon=0x7f0a001e;
    public static final int mmrs_priave_btn_bg=0x7f0a001f;
    public static final int mmrs_private_icon=0x7f0a0020;
    public static final int mmrs_tab_bg=0x7f0a0021;
    public static final int mmrs_user_icon=0x7f0a0022;

    private R$mipmap() {}
}

/*
 * Groups int constants named after drawables, such as tab and dialog shapes. Like the other
 * classes of this kind, it has only static final fields and a private constructor, so it is never
 * instantiated.
 */
package com.prireren.android.mmrs.shell;

public final class R$drawable {
    public static final int ic_launcher_background=0x7f060054;
    public static final int mmrs_home_tab_normal_shap=0x7f060055;
    public static final int mmrs_home_tab_selected=0x7f060056;
    public static final int mmrs_home_tab_selected_shap=0x7f060057;
    public static final int mmrs_home_tip_shape=0x7f060058;
    public static final int mmrs_mine_tab_selected=0x7f060059;
    public static final int mmrs_pravite_dialog_border=0x7f06005a;
    public static final int mmrs_text_tip_shape=0x7f06005b;
    public static final int mmrs_white_item_shape=0x7f06005c;

    private R$drawable() {}
}

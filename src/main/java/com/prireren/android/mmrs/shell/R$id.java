/*
 * Groups int constants named after view ids, as static final fields in a class whose private
 * constructor prevents instances.
 */
package com.prireren.android.mmrs.shell;

public final class R$id {
    public static final int app_title_bar=0x7f070025;
    public static final int back=0x7f07002b;
    public static final int detail_content=0x7f07004a;
    public static final int detail_iv=0x7f07004b;
    /**
     * Several names here match ids that MainActivity looks up through R.id: frame_layout,
     * view_pager, rb_1, rb_2, rg_tab, fb_answer, dialog_message, dialog_cancel and dialog_confirg.
     * The spelling dialog_confirg is the same in both places, so a rename has to match.
     */
    public static final int dialog_cancel=0x7f07004c;
    public static final int dialog_confirg=0x7f07004d;
    public static final int dialog_message=0x7f07004e;
    public static final int dialog_title=0x7f07004f;
    public static final int fb_answer=0x7f070062;
    public static final int frame_layout=0x7f070068;
    public static final int home_recycler=0x7f070071;
    public static final int item_content=0x7f07007c;
    public static final int item_iv=0x7f07007d;
    public static final int item_name=0x7f07007e;
    public static final int item_parent=0x7f07007f;
    public static final int item_title=0x7f070080;
    public static final int ll_feedback=0x7f07008b;
    public static final int ll_private=0x7f07008c;
    public static final int ll_read_priavate=0x7f07008d;
    public static final int ll_user=0x7f07008e;
    public static final int middle_recycler=0x7f070091;
    public static final int parent_layout=0x7f07009e;
    public static final int rb_1=0x7f0700a8;
    public static final int rb_2=0x7f0700a9;
    public static final int rg_tab=0x7f0700ac;
    public static final int top_recycler=0x7f0700e6;
    public static final int view_pager=0x7f0700ed;
    public static final int web_view=0x7f0700ef;

    private R$id() {}
}

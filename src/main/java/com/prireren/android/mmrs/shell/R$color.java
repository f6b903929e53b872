/*
 * Groups int constants named after colors. The private constructor prevents instances, so each
 * value is read as a static field.
 */
package com.prireren.android.mmrs.shell;

public final class R$color {
    public static final int app_bar_color=0x7f04001a;
    public static final int black=0x7f04001f;
    public static final int bsdxg_private_text_color=0x7f040026;
    public static final int purple_200=0x7f040049;
    public static final int purple_500=0x7f04004a;
    public static final int purple_700=0x7f04004b;
    public static final int teal_200=0x7f040058;
    public static final int teal_700=0x7f040059;
    public static final int white=0x7f04005c;

    private R$color() {}
}

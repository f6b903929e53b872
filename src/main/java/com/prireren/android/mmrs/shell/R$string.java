package com.prireren.android.mmrs.shell;

/**
 * Holds the int constant named app_name; the class is never instantiated.
 */
public final class R$string {
    public static final int app_name=0x7f0b0027;

    private R$string() {}
}

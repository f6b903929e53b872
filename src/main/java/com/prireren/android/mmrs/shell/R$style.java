package com.prireren.android.mmrs.shell;

/**
 * Holds the int constant for the theme; the class is never instantiated.
 */
public final class R$style {
    public static final int Theme_MMRS=0x7f0c0108;

    private R$style() {}
}

package com.prireren.android.mmrs.shell;

/**
 * Groups int constants named after XML configuration files; the class is never instantiated.
 */
public final class R$xml {
    public static final int backup_rules=0x7f0e0000;
    public static final int data_extraction_rules=0x7f0e0001;
    public static final int network_security_config=0x7f0e0002;

    private R$xml() {}
}

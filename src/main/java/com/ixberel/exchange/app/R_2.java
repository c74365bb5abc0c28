/*
 * Declares empty string and xml resource groups with no constants.
 */
package com.ixberel.exchange.app;

public final class R_2 {
    public static final class string {
    }

    public static final class xml {
    }
}

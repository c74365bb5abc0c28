/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.tictactec.ta.lib.meta.annotation;

public final class OptInputFlags {
}

/*
 * Declares a public class with no fields or methods of its own.
 */
package com.tictactec.ta.lib.meta;

public class PriceHolder {
}

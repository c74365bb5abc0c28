/*
 * Subclass of PriceHolder that adds no fields or methods of its own.
 */
package com.tictactec.ta.lib.meta;

public class PriceInputParameter extends PriceHolder {
}

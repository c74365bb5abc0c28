/*
 * Declares a public interface with no methods, usable only as a type.
 */
package com.tictactec.ta.lib.meta;

public interface TaFuncService {
}

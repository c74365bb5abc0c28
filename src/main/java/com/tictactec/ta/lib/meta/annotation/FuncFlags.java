/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.tictactec.ta.lib.meta.annotation;

public class FuncFlags {
}

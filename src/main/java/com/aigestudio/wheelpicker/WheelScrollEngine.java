/*
 * Declares a public class with no members that is not final, so it can be subclassed.
 */
package com.aigestudio.wheelpicker;

public class WheelScrollEngine {
}

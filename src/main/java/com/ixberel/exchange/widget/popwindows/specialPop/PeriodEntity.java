/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

public class PeriodEntity {
}

/*
 * Declares IndicatorConsts, a class with no members.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator

class IndicatorConsts

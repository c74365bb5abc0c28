/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.manager

class PerpGuideManager

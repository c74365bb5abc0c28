/*
 * Declares an empty class that holds no state and has no behavior.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.manager

class SpotGuideManager

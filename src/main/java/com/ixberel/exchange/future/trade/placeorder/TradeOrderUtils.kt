/*
 * Declares TradeOrderUtils, an empty class with no members or state.
 */
package com.ixberel.exchange.future.trade.placeorder

class TradeOrderUtils{

}

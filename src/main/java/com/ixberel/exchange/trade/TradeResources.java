/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixberel.exchange.trade;

public final class TradeResources {
}

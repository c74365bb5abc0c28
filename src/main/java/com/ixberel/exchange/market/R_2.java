package com.ixberel.exchange.market;

/**
 * Class providing access to project resources.
 */
public final class R_2 {
}

package com.ixberel.exchange.partner;

/**
 * Class providing access to project resources.
 */
public final class R_2 {
}

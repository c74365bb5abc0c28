package com.ixberel.exchange.trade;

/**
 * Declares no members in this module.
 */
public class BR {
}

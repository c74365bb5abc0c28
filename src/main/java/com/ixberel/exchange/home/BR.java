package com.ixberel.exchange.home;

/**
 * Declares no members, so there is nothing to read from it.
 */
public class BR {
}

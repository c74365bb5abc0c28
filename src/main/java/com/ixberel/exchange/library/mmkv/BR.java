package com.ixberel.exchange.library.mmkv;

/**
 * Declares no members, so there is nothing to read from it.
 */
public class BR {
}

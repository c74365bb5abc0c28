package com.ixberel.exchange.baseui;

/**
 * Declares no members; nothing can be read from this class.
 */
public class BR {
}

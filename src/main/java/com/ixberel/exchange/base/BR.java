package com.ixberel.exchange.base;

/**
 * Declares no members, so code can refer only to the class itself.
 */
public class BR {
}

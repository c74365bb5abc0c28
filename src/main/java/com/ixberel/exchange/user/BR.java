package com.ixberel.exchange.user;

/**
 * Declares no members in this module.
 */
public class BR {
}

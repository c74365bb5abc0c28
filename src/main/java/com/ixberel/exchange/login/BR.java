package com.ixberel.exchange.login;

/**
 * Declares no members, so there is nothing to read from it.
 */
public class BR {
}

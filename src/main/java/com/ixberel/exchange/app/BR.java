package com.ixberel.exchange.app;

/**
 * Declares no binding ids.
 */
public class BR {
}

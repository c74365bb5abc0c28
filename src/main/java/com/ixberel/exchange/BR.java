package com.ixberel.exchange;

/**
 * Declares no binding ids.
 */
public class BR {
}

package com.ixberel.exchange.assets;

/**
 * Holds no binding ids; id names for this module are resolved through InnerBrLookup in the mapper.
 */
public class BR {
}

package com.obvevex.exchange.common.websocket;

/**
 * Declares no binding ids.
 */
public class BR {
}

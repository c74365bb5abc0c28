/*
 * Declares an empty resource class with no nested groups or constants.
 */
package com.obvevex.exchange.common.websocket;

public final class R_2 {
}

/*
 * Declares the final class Net, which has no members.
 */
package com.ixberel.exchange.netWork;

public final class Net {
}

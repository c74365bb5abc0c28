/*
 * Empty final class that declares no members and holds no resources.
 */
package com.ixberel.exchange.base;

public final class BaseR {
}

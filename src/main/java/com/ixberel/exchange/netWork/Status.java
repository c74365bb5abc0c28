/*
 * Declares the class Status, which has no fields or methods.
 */
package com.ixberel.exchange.netWork;

public class Status {
}

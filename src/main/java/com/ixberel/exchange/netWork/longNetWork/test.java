/*
 * Declares the class test, which has no fields or methods.
 */
package com.ixberel.exchange.netWork.longNetWork;

public class test {
}

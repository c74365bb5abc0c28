/*
 * Declares the class MSIUtils, which has no fields or methods.
 */
package com.ixberel.exchange.netWork.longNetWork;

public class MSIUtils  {
}

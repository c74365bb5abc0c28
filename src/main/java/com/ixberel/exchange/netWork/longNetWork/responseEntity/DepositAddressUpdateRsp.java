/*
 * Declares the class DepositAddressUpdateRsp, which has no fields or methods.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity;

public class DepositAddressUpdateRsp {
}

/*
 * Declares an empty class with no properties and no behaviour.
 */
package com.ixberel.exchange.future.copy.data.entity

class CopyDepositRsp {
}

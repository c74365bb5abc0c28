/*
 * Declares an empty class with no fields, members or supertype.
 */
package com.ixberel.exchange.future.copy.data.entity

class CopyTradeCancelTPSLRsp

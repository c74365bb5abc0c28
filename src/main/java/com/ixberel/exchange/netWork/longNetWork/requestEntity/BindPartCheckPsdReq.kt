/*
 * Read-only holder carrying a ticket string alongside an encryptParam string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class BindPartCheckPsdReq(val ticket: String,val encryptParam: String):BaseEntity()

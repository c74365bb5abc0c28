/*
 * Request pairing remark text with an id; equality is by reference.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class updatePartnerRemarkReq (
    val remark: String,
    val id: String,
) : BaseEntity(){}

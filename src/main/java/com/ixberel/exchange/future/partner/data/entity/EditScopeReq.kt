/*
 * Request that names only the partner whose scope is to be edited.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EditScopeReq(
    val partnerId: String
) : BaseEntity()

/*
 * Request that carries a day window and a portfolio id, both as strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class SymbolPreferenceReq(
    var lastDays: String,
    var portfolioId: String
) : BaseEntity()

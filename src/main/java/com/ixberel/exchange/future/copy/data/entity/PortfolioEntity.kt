package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * @Description:组合
 */
open class PortfolioEntity(
    val portfolioId: String,
    val portfolioName:String
) : BaseEntity(), Serializable

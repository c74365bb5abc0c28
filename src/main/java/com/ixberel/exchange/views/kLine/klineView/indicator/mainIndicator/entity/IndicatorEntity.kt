/*
 * Pairs one indicator period with its value at a point, shown as MA followed by param.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity

import com.ixberel.exchange.core.entity.BaseEntity

class IndicatorEntity(
    val param: Int,
    val value: Double
) : BaseEntity()

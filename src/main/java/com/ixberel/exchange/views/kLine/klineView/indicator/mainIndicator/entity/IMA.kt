/*
 * Gives each point its MA values by key, which the moving-average renderer reads.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity

interface IMA {

    //LinkedHashMap 有序
    val mAPrice: LinkedHashMap<String, IndicatorEntity>?
}

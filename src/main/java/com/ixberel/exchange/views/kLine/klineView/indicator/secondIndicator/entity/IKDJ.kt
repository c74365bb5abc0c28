/*
 * Exposes the K, D and J values of the KDJ indicator.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity

/**
 * 基础的KDJ指标接口
 */
interface IKDJ {
    val k: Double
    val d: Double
    val j: Double
}

package com.ixberel.exchange.views.kLine.klineView.entity

/**
 * 持仓收益线需要的持仓相关信息
 */
interface PositionLineImp

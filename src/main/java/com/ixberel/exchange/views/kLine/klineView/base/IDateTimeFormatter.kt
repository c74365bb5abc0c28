package com.ixberel.exchange.views.kLine.klineView.base

/**
 * 格式化时–间
 */
interface IDateTimeFormatter

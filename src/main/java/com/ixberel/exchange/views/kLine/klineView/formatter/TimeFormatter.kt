package com.ixberel.exchange.views.kLine.klineView.formatter

import com.ixberel.exchange.views.kLine.klineView.base.IDateTimeFormatter

/**
 * 格式化时间
 */
class TimeFormatter : IDateTimeFormatter

/*
 * Declares DateFormatter, an IDateTimeFormatter with no members.
 */
package com.ixberel.exchange.views.kLine.klineView.formatter

import com.ixberel.exchange.views.kLine.klineView.base.IDateTimeFormatter

class DateFormatter : IDateTimeFormatter

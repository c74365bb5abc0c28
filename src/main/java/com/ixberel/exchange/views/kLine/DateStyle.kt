package com.ixberel.exchange.views.kLine

/** Date label style of the K-line axis; the order picks the format (TradeChartView.getDateFormatter). */
enum class DateStyle { BelowDay, UpDay, UpHourFormat, BelowHourFormat }

package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity

/**
 * Empty marker interface; it declares no members.
 */
interface IBoll

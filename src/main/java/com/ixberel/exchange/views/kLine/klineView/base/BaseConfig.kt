/*
 * Declares BaseConfig, a class with no members or behavior.
 */
package com.ixberel.exchange.views.kLine.klineView.base

class BaseConfig

/*
 * Declares IAdapter, an interface with no members.
 */
package com.ixberel.exchange.views.kLine.klineView.base

interface IAdapter

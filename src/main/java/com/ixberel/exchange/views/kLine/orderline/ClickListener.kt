/*
 * Declares ClickListener as an empty interface with no methods or properties.
 */
package com.ixberel.exchange.views.kLine.orderline

interface ClickListener

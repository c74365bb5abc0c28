/*
 * Declares an interface with no members for draw-line listeners.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

interface DrawLineListener

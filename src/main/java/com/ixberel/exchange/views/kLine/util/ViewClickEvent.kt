/*
 * A stateless KViewEvent implementation that only its class tells apart.
 */
package com.ixberel.exchange.views.kLine.util

class ViewClickEvent : KViewEvent {
}

/*
 * An empty marker interface, which the predicates cast tested objects to.
 */
package com.ixberel.exchange.views.kLine.util

interface KViewEvent {
}

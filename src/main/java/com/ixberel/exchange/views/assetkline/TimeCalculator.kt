/*
 * Declares TimeCalculator, an empty class with no members or behaviour.
 */
package com.ixberel.exchange.views.assetkline

class TimeCalculator {
}

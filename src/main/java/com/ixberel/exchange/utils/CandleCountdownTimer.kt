/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.ixberel.exchange.utils

object CandleCountdownTimer

/*
 * Divisor that turns FrameMetrics nanosecond values into whole milliseconds.
 */
package com.ixberel.exchange.utils

const val timeOffset = 1000000

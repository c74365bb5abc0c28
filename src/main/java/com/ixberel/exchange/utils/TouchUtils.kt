package com.ixberel.exchange.utils

/**
 * Plain holder for a drag's moving flag and start coordinates, with no logic attached.
 */
class TouchUtils() {
    var isMoving = false
    var startX = 0.0f
    var startY = 0.0f
}

/*
 * Enumerates two orientation values, landscape and portrait, in declaration order.
 */
package com.ixberel.exchange.views.kLine

enum class KlineViewOrientation {
    Landscape,  //横屏
    Portrait,//竖屏
}

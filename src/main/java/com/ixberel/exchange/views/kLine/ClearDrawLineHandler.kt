/*
 * Function object that, when invoked, calls clearDrawLine on its KLineView.
 */
package com.ixberel.exchange.views.kLine

class ClearDrawLineHandler(val kLineView: KLineView) : () -> Unit {
    override fun invoke() {
        kLineView.clearDrawLine()

    }
}

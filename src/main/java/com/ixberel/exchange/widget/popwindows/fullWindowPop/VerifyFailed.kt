/*
 * Implementers receive an integer code when a verification fails.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

interface VerifyFailed {
    fun onVerifyFailed(code:Int)
}

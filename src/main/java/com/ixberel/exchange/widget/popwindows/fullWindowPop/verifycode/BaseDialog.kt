/*
 * Makes the centetWindowPop BaseDialog available under this verify-code package.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode

typealias BaseDialog<VB> = com.ixberel.exchange.widget.popwindows.centetWindowPop.BaseDialog<VB>

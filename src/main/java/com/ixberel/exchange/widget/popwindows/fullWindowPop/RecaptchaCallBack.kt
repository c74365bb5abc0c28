/*
 * Declares an empty callback interface with no members to implement.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

interface RecaptchaCallBack {
}

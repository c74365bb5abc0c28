/*
 * Declares an empty interface, so implementers have no members to provide.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

interface CallBack

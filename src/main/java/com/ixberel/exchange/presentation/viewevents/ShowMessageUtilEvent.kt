/*
 * View event passing a non-null message and a NoticeTipType, with the sender fixed at
 * construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.ViewEvent

class ShowMessageUtilEvent(private val fromClass: Class<*>, val message: String, val noticeType:NoticeTipType): ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass
}

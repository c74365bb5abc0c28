/*
 * Service event carrying a caller-chosen sender class and target, plus a changeCount counter that
 * starts at 0 and that callers may set.
 */
package com.ixberel.exchange.core.event

/**
 * 快捷方式中，市场变换通知event
 */
class FloatMarketChangedEvent(private val fromClass: Class<*>,private val target:String?) : ServiceEvent() {

    /**
     * 标记切换次数
     */
    var changeCount: Int = 0

    override fun getTarget(): String? {
        return target
    }
    override fun getFromClass(): Class<*> {
        return fromClass
    }
}

package com.ixberel.exchange.future.trade.placeorder

import com.ixberel.exchange.core.event.DialogEvent

class OrderPlaceMethodEvent(
    private val fromClass:Class<*>,
    val title: String,
) : DialogEvent() {
    override fun getFromClass() = fromClass

    override fun getTarget(): String? = title

    var options: List<String> = emptyList()
    /**
     * Index into options. It defaults to 0, the first entry.
     */
    var selectedPosition:Int = 0

    /**
     * Null until assigned. It receives the index of the option the user picks.
     */
    var onSelected:((Int)->Unit)? =null

}

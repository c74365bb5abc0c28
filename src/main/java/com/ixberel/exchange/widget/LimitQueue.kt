package com.ixberel.exchange.widget

import java.util.LinkedList

/** A FIFO queue holding at most [limit] items; adding past the limit drops the oldest. */
class LimitQueue<E>(val limit: Int) : LinkedList<E>() {
    val queue: LinkedList<E> get() = this

    /** Adds e and returns the item dropped to stay within the limit, or null. */
    fun offerLimit(e: E): E? {
        add(e)
        return if (size > limit) poll() else null
    }

    fun enqueue(e: E): E? = offerLimit(e)
}

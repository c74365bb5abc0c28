package com.ixberel.exchange.common.appconfiginfo

/** An enum whose JSON form is the value serialize() returns. */
interface GsonEnum<T> {
    fun serialize(): T
}

package com.ixberel.exchange.core.utils

import java.util.Collections

/** Insertion-ordered map that is safe to use from several threads (every call is synchronized). */
class ConcurrentLinkedHashMap<K, V>(
    private val map: MutableMap<K, V> = Collections.synchronizedMap(LinkedHashMap())
) : MutableMap<K, V> by map

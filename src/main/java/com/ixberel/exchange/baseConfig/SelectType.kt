package com.ixberel.exchange.baseConfig

/** Sort state of a list column: 0 none, 1 ascending, 2 descending (cycled with (value + 1) % 3). */
enum class SelectType(val value: Int) {
    None(0),
    Asc(1),
    Desc(2);

    companion object {
        @JvmField val Ascending = Asc
        @JvmField val Increase = Asc
        @JvmField val NORMAL = Asc
        @JvmField val Descending = Desc
        @JvmField val Decrease = Desc
        @JvmField val REVERSE = Desc
        @JvmField val UNCHECKED = None

        @JvmStatic
        fun fromValue(value: Int): SelectType = values().firstOrNull { it.value == value } ?: None
    }
}

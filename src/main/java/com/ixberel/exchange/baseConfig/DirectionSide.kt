package com.ixberel.exchange.baseConfig

/** Position side; value is the exchange's position side. */
enum class DirectionSide(val value: String) {
    Long("long"),
    Short("short"),
    Both("both")
}

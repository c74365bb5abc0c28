package com.ixberel.exchange.baseConfig

/** Notification category; value is the type the message list query sends. */
enum class MsgType(val value: String) {
    ALL("ALL"),
    SYSTEM("SYSTEM"),
    TRADING("TRADING"),
    FOLLOWER("FOLLOWER"),
    EVENTS("EVENTS")
}

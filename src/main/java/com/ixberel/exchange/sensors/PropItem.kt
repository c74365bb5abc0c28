package com.ixberel.exchange.sensors

/** Describes one property of an analytics event. */
annotation class PropItem(val des: String)

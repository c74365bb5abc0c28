package com.ixberel.exchange.sensors

/** Describes an analytics event class. */
annotation class Props(val des: String)

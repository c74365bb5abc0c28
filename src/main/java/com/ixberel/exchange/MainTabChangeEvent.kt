package com.ixberel.exchange

import com.ixberel.exchange.core.event.ViewEvent

/** Asks the main screen to switch its bottom tab; MainTabChangeFromFavoEvent narrows it to the favourites page. */
open class MainTabChangeEvent(override var from: Class<*>, override var to: String?) : ViewEvent()

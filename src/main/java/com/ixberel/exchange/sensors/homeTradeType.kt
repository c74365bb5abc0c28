package com.ixberel.exchange.sensors

/** Trade type reported for a clicked home market row; its name is sent. */
enum class homeTradeType { perpetual, spot }

/*
 * Gson type token for a nullable ConcurrentHashMap with nullable String keys and nullable
 * Instrument values.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.ins.entity.Instrument
import java.util.concurrent.ConcurrentHashMap

class PerpInstrumentMapTypeToken :
    TypeToken<ConcurrentHashMap<String?, Instrument?>?>()

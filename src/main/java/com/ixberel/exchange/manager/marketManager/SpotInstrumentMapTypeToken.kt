/*
 * Gson type token for a nullable ConcurrentHashMap with nullable String keys and nullable
 * Instrument values, used for the cached spot map.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.ins.entity.Instrument
import java.util.concurrent.ConcurrentHashMap

class SpotInstrumentMapTypeToken :
    TypeToken<ConcurrentHashMap<String?, Instrument?>?>()

/*
 * Gson type token for parsing a cached ConcurrentHashMap of String to Instrument with its generic
 * type intact.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.ins.entity.Instrument
import java.util.concurrent.ConcurrentHashMap

class DemoInstrumentMapTypeToken : TypeToken<ConcurrentHashMap<String, Instrument>>()

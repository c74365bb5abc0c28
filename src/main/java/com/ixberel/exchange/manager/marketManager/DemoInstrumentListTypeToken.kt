/*
 * Gson type token for reading a cached ArrayList of Instrument with its generic type intact.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.ins.entity.Instrument

class DemoInstrumentListTypeToken : TypeToken<ArrayList<Instrument>>()

/*
 * Gson type token for a nullable ArrayList of nullable Instrument entries.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.ins.entity.Instrument

class PerpInstrumentListTypeToken : TypeToken<ArrayList<Instrument?>?>()

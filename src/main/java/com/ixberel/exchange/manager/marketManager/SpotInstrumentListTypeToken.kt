/*
 * Gson type token for a nullable ArrayList of nullable Instrument entries, used for the cached
 * spot list.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.ins.entity.Instrument

class SpotInstrumentListTypeToken : TypeToken<ArrayList<Instrument?>?>()

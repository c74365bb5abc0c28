/*
 * Gson type token for ArrayList<KLineSetEntity>, so stored JSON lists are read back with their
 * element type.
 */
package com.ixberel.exchange.views.kLine.set

import com.google.gson.reflect.TypeToken

class UpdateSetPopDefaultDataType : TypeToken<ArrayList<KLineSetEntity?>?>() {
}

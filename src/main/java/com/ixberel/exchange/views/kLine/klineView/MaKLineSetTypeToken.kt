/*
 * Keeps the ArrayList of KLineSetEntity type, generics included, for Gson to parse such a list.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.views.kLine.set.KLineSetEntity

class MaKLineSetTypeToken : TypeToken<ArrayList<KLineSetEntity>>()

package com.ixberel.exchange.views.kLine

import com.google.gson.reflect.TypeToken

// Gson type of the stored period list
class PeriodListTypeToken : TypeToken<ArrayList<String>>()

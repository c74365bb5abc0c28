/*
 * Defines the MMKV key under which DrawLineManager.save stores its JSON.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

const val mDrawKlineDataStoreKey = "mDrawKlineDataStoreKey"

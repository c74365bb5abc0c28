/*
 * Open base giving subclasses a Gson, built lazily on first use, that writes any GsonEnum subtype
 * through GsonEnumSerializer, plus an MMKV helper and a '0' padding character.
 */
package com.ixberel.exchange.netWork.longNetWork

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixberel.exchange.common.appconfiginfo.GsonEnum
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

/**
 *
 *  @类名称     ： BaseManager
 */
@SuppressLint
open class BaseManager {
    val mGson: Gson by lazy {
        GsonBuilder()
            .registerTypeHierarchyAdapter(GsonEnum::class.java, GsonEnumSerializer())
            .create()
    }
    private val mmkvUtil = MMKVUtil.getInstance()
    protected val paddingChar = '0'
}

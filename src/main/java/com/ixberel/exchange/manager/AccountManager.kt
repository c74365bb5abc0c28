package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.library.mmkv.MMKVManager

/** Account feature flags read by the home page; nothing stores them, so each is an MMKV-backed flag defaulting to false. */
class AccountManager(mmkv: MMKVManager) {
    class State(mmkv: MMKVManager) {
        val forceHidden = MutableLiveData(mmkv.decodeBoolWithDefault("forceHidden", false))
        val xinZhiEnabled = MutableLiveData(mmkv.decodeBoolWithDefault("xinZhiEnabled", false))
        val tradingEnabled = MutableLiveData(mmkv.decodeBoolWithDefault("tradingEnabled", false))
    }

    private val current by lazy { State(mmkv) }

    fun state() = current
}

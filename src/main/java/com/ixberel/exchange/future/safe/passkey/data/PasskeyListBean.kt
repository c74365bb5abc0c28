package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

/** One registered passkey: id, name, creation and last-use times (epoch ms, 0 = never used). */
class PasskeyListBean : BaseEntity() {
    @get:JvmName("id") var id: String? = null
    fun getId() = id
    var name: String? = null
    var createTime: Long = 0
    var lastUsedTime: Long = 0
    /** "platform" for a device-bound passkey, else a roaming one. */
    var authenticatorAttachment: String? = null
}

/*
 * Injected singleton that returns the repository's token. When the repository has none, it falls
 * back to a token stored in MMKV under a key prefixed with the app flavor.
 */
package com.ixberel.exchange.common.user.userTokenInfo

import com.ixberel.exchange.library.mmkv.MMKVManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class UserTokenCase
@Inject constructor(
    val userTokenRepository: UserTokenRepository,
    private val mMMKVManager: MMKVManager
) {
    fun getToken(): String? {
        val token = userTokenRepository.getToken()
        if (token==null){
            val appFlavor = mMMKVManager.decodeStringWithDefault("FLAVOR", "orangex")
            // With no stored FLAVOR value, the key is "orangex_mToken". The result may still be
            // null if nothing is stored there.
            val key1 = "${appFlavor}_mToken"
            return mMMKVManager.decodeString(key1)
        }
        return token
    }
}

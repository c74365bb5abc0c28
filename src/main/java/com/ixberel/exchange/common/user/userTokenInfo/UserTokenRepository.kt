package com.ixberel.exchange.common.user.userTokenInfo

import com.ixberel.exchange.utils.LanguageUtils
import javax.inject.Inject
import javax.inject.Singleton

/** In-memory tokens of the signed-in user: access (also read as token), refresh, partner and push tokens. */
@Singleton
class UserTokenRepository @Inject constructor() {
    var access_token: String? = null
    var refresh_token: String? = null
    @set:JvmName("partnerToken") var partnerToken: String? = null
    fun setPartnerToken(t: String?) { partnerToken = t }
    var firebaseFA: String? = null
    @get:JvmName("token") @set:JvmName("token")
    var token: String? by this::access_token
    fun getToken() = access_token
    /** The app's language, sent in the deviceSystemLanguage header. */
    fun getCountryCode(): String = LanguageUtils.getLanguage()
}

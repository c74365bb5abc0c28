package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.utils.LanguageUtils

/** Addresses of the website's pages, in the user's language. */
object WebUrlManager {
    fun getTermsOfUseUrl(domain: String) = domain.trimEnd('/') + "/" + LanguageUtils.getHtmlLanguageTag() + "/terms"
    // path inferred from SpotAccountVm.launchCoinWebPage and the terms page beside it
    fun getCoinUrl(domain: String, coin: String?) = domain.trimEnd('/') + "/" + LanguageUtils.getHtmlLanguageTag() + "/coin/" + coin
}

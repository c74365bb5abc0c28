package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.utils.LanguageUtils

/** Addresses of the website's pages, in the user's language. */
object WebUrlManager {
    fun getTermsOfUseUrl(domain: String) = domain.trimEnd('/') + "/" + LanguageUtils.getHtmlLanguageTag() + "/terms"
}

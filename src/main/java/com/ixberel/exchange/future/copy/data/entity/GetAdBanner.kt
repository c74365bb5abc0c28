/*
 * Request entity whose lang defaults to LanguageUtils.getHtmlLanguageTag() at construction and may
 * be replaced or set to null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.utils.LanguageUtils

class GetAdBanner(
    var lang: String? = LanguageUtils.getHtmlLanguageTag()
) : BaseEntity()

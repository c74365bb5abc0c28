package com.ixberel.exchange.baseConfig

/** How a select-list item's text is resolved: as given, translated, or as a network error code. */
enum class SelectItemContentType {
    TYPE_CONTENT, TYPE_TRANSLATE, TYPE_ERROR_NET
}

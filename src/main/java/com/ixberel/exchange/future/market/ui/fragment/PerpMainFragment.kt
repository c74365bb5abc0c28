package com.ixberel.exchange.future.market.ui.fragment

// ARG
private const val PerpMain_PARAM1 = "PerpChildType"
/**
 * These are argument bundle keys. Rename each one in both the writer and the reader.
 */
private const val PerpMainIsSearch = "PerpChild_isSearch"
private const val PerpMainIsCopy = "PerpMainIsCopy"
private const val PerpMainIsEmbedded = "PerpMainIsEmbedded"

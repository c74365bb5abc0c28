package com.ixberel.exchange.future.market.ui.fragment

// ARG
private const val FragmentTypeKey = "listFragment_key"
/**
 * These are argument bundle keys. The code that writes and the code that reads each value must use
 * the same string.
 */
private const val FragmentTypeChildKey = "listFragment_Childkey"
private const val FragmentIsSearch = "listFragment_isSearch"
private const val FragmentIsCopy = "listFragment_isCopy"

private const val FragmentIsEmbedded = "FragmentIsEmbedded"
private const val MarketPartitioId = "MarketPartitionId"
private const val MarketPartitioName = "MarketPartitionName"

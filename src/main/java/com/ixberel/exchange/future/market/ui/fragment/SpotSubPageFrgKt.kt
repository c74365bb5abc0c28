/*
 * These argument keys hold the same strings that SpotSubPageFrg reads from its arguments.
 */
package com.ixberel.exchange.future.market.ui.fragment

private const val SpotChild_ARG_isSearch= "SpotChild_isSearch"
private const val SpotChild_ARG_isEmbedded= "SpotChild_isEmbedded"

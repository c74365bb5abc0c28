/*
 * String keys naming the all-spot and all-perpetual market lists.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

const val SpotAll = "spot_all"
const val PerpAll = "perp_all"

package com.ixberel.exchange.future.set.ui.viewmodle

/** Selection state a float-market coin dialog event carries. */
interface SelectCoinAction

/*
 * Declares a top-level string constant, SelectCoinType, whose value equals its own name.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

const val SelectCoinType = "SelectCoinType"

/*
 * Defines the intent extra key and the source values that start() sends and onCreate matches.
 */
@file:JvmName("AssetDetailActivityKt")

package com.ixberel.exchange.future.assets.ui.activity

const val FromWallet = "WALLET"

const val FromMargin = "MARGIN"

const val FromSpot   = "SPOT"

const val FromPerpetual   = "PERPETUAL"

const val FromETHDTA   = "ETHDTA"

const val FromBTCDTA   = "BTCDTA"

const val from  = "FROM"

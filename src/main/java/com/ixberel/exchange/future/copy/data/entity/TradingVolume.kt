package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//#	名称	类型	必须	描述
//1	showName	String	true
//2	symbol	String	true
//3	tradingVolume	String	true
//4	winRate	double	true

data class TradingVolume (
    val showName:String,
    val symbol:String,
    val tradingVolume:String,
    val winRate:Double,

):BaseEntity()

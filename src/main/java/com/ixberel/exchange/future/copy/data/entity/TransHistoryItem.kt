package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//#	名称	类型	必须	描述
//1	amount	String	true
//2	asset	String	true
//3	from	String	true	划转来源
//4	portfolioName	String	true	跟单币别名
//5	time	long	true
//6	to	String	true	划转目标

data class TransHistoryItem (
    val amount:String,
    val asset:String,
    val from:String,
    val portfolioName:String,
    val time:Long,
    val to:String,
):BaseEntity()

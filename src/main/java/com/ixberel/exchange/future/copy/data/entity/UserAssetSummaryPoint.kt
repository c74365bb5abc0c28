package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//#	名称	类型	必须	描述
//1	days	int	true
//2	totalPoints	int	true
//3	points	List<Point>	true

data class UserAssetSummaryPoint(

    val days:Int,
    val totalPoints:Int,
    val points:List<Point>
    ):BaseEntity()

package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//#	名称	类型	必须	描述
//1	currentPage	int	true
//2	data	List<TransHistoryItem>	true
//3	pageSize	int	true
//4	total	int	true
//5	totalPage	int	true

 data class TransHistoryRsp (
     val currentPage:Int,
     val `data`: List<TransHistoryItem>,
     val pageSize:Int,
     val total:Int,
     val totalPage:Int,
    ):BaseEntity()

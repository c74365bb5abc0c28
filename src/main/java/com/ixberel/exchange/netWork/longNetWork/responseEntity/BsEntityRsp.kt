/*
 * Holds two Long-keyed maps, one of BsEntityDetail and one of BsEntity lists; nothing here makes
 * their key sets match.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList
import java.util.HashMap

data class BsEntityRsp(
        val resolutionDetail: HashMap<Long, BsEntityDetail>,
        val resolutionOrderData: HashMap<Long,ArrayList<BsEntity>>
        ) :BaseEntity()

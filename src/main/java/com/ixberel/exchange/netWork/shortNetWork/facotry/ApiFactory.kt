package com.ixberel.exchange.netWork.shortNetWork.facotry

/***
 * Api管理
 */
interface ApiFactory {

}

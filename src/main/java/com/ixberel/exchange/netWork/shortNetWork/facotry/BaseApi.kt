package com.ixberel.exchange.netWork.shortNetWork.facotry

/***用来被实现接口使用，将共性进行处理
 *
 */
interface BaseApi{

    //一般申明相同的adapter之类的公共配置
}

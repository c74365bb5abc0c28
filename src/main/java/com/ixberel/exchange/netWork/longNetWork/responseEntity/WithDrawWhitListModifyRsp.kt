package com.ixberel.exchange.netWork.longNetWork.responseEntity

/**
 @Description :添加提币白名单 的返回参数
 */
class WithDrawWhitListModifyRsp {
}

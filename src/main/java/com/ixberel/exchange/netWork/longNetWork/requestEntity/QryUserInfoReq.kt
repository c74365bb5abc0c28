/*
 * Declares an empty user-info request class that, unlike its siblings, is neither a data class nor
 * a BaseEntity, so its instances compare by identity.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

class QryUserInfoReq

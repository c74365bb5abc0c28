/*
 * Request body that carries a country code; it extends BaseEntity.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class CountryEntityReq(val country_code: String) : BaseEntity()

/*
 * Pairs two mutable source strings and, unlike its neighbours, also implements Serializable.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class SourceFromData(
    var entrance_source: String,
    var source_page: String
) : BaseEntity() ,Serializable

/*
 * Carries the source page; also implements java.io.Serializable, unlike the data classes here.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class EnterPage(
    var source_page: String
):BaseEntity(), Serializable

/*
 * Holds mutable forward and source page strings and implements Serializable.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class IdentityAuth(
    var forward_page: String,
    var source_page: String
) : BaseEntity() , Serializable

/*
 * Holds mutable forward page and source function entrance strings and implements Serializable.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class IdentityKYCAuth(
    var forward_page: String,
    var source_function_entrance: String
) : BaseEntity() , Serializable

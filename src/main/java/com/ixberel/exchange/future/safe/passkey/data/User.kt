/*
 * Holds a user's id, display name and name; as a plain class it compares by identity, not by
 * value.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

class User (
    val id:String,
    val displayName:String,
    val name:String,

): BaseEntity()

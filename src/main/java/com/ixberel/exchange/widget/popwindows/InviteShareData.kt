/*
 * Holds an invitation link and the invite code shared with it.
 */
package com.ixberel.exchange.widget.popwindows

data class InviteShareData(
    val link: String,
    val inviteCode: String
)

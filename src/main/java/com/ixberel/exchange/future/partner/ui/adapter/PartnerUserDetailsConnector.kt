package com.ixberel.exchange.future.partner.ui.adapter

/**
 * Details adapter held by UserDetailVm.connector; written from its only caller (a no-argument
 * constructor), which reads no members, so it declares none.
 */
class PartnerUserDetailsConnector

/*
 * Response that is itself a list of invite statistics rows.
 */
package com.ixberel.exchange.future.partner.data.entity

class KolDataInviteRsp(): ArrayList<KolDataInviteItem>()

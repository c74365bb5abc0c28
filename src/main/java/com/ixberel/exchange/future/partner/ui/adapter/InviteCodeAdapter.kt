/*
 * Binds each invitation code into an item_kol_invite_code row with load-more paging, showing the
 * code, its remark and a default-status marker.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.InvitationCode

class InviteCodeAdapter(data: MutableList<InvitationCode>?) :
    BaseQuickAdapter<InvitationCode, BaseViewHolder>(R.layout.item_kol_invite_code, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InvitationCode) {
        // A null remark shows "--", and setVisible(false) hides the marker on non-default codes
        // while keeping its space.
        holder.setText(R.id.inviteCodeValue, item.invitationCode)
            .setText(R.id.inviteCodeRemark, item.remark ?: "--")
            .setVisible(R.id.inviteCodeStatus, item.isDefault)
    }

}

/*
 * Lists managed users with their uid, email, account, registration time and three asset totals,
 * with load-more paging. The tvDetail view of each row is registered as a child-click target so
 * the hosting screen's listener can react to taps on it.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.UserManagementItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class KolUserManageAdapter(data: MutableList<UserManagementItem>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<UserManagementItem, BaseViewHolder>(R.layout.item_user_manage, data),
    LoadMoreModule {
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }

    override fun convert(holder: BaseViewHolder, item: UserManagementItem) {
       holder.setText(R.id.tvId, context.getString(R.string.system_uid)+":"+item.uid)
       holder.setText(R.id.tvEmailValue,item.email)
       holder.setText(R.id.tvAccountValue,item.account)
       // registrationTime is passed as is, with null as the display style, unlike the slash style
       // used for the adjustment history.
       holder.setText(R.id.tvTimeValue, DateUtil.stampToDateWithTime(item.registrationTime, null))
       // These totals use showWithAccuracy(2, ...) rather than the showWithAccuracy(8, ...) used by the commission
       // lists.
       holder.setText(R.id.tvCurTotalValue,mStringManager.showWithAccuracy(2, item.currentTotalAssets))
       holder.setText(R.id.tvDepositTotalValue,mStringManager.showWithAccuracy(2, item.cumulativeTotalRecharge))
       holder.setText(R.id.tvFeeTotalValue,mStringManager.showWithAccuracy(2, item.cumulativeWithdrawalAmount))
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The id is added before bindViewClickListener so that call wires tvDetail on this new
        // holder.
        addChildClickViewIds(R.id.tvDetail)
        bindViewClickListener(viewHolder,viewType)
    }
}

/*
 * Builds rows for an address picker from address query results. Each bind fills an optional
 * subtitle from resourceName and remark and shows memo and chain tags when they are present. It
 * then writes the address, adding a rounded tag after it when the address was created within the
 * last day and the current user's profile has newAddressWithdrawLock set. The selector icon is
 * registered as a child click target when holders are created.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.utils.setJoinedText
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.RadiusBackgroundSpan

class SelectAddressAdapter(dataList: ArrayList<AssetAddressQryRspData>, private val selectorHidden: Boolean,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<AssetAddressQryRspData, BaseViewHolder>(R.layout.item_select_address, dataList), LoadMoreModule {

    /**
     * Read by convert to decide whether the selector icon shows: only the value 0 lets it show,
     * and the value is not compared with the row position.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: AssetAddressQryRspData) {
        // When selectorHidden is true, the icon keeps the visibility its layout defines. Otherwise
        // it is shown for items whose isExit is false while selectedPosition is 0, and made
        // invisible, not gone, in every other case.
        if (!selectorHidden) {
            helper.setVisible(R.id.iv_item_select_address, !item.isExit && selectedPosition == 0)
        }

        // Subtitle rules: with neither value, there is no subtitle line; with only one, that value
        // is shown alone; with both, setJoinedText shows "resourceName-remark". For example,
        // remark "Main" with resourceName null shows "Main".
        if (item.remark.isEmpty() && item.resourceName.isNullOrEmpty()) {
            helper.setGone(R.id.tv_item_select_address_msg, true)
        } else {
            if (item.remark.isEmpty() || item.resourceName.isNullOrEmpty()) {
                helper.setGone(R.id.tv_item_select_address_msg, false)
                if (item.remark.isEmpty() && !item.resourceName.isNullOrEmpty()) {
                    helper.setText(R.id.tv_item_select_address_msg, item.resourceName)
                } else if (item.remark.isNotEmpty()) {
                    if (item.resourceName.isNullOrEmpty()) {
                        helper.setText(R.id.tv_item_select_address_msg, item.remark)
                    } else {
                        helper.setText(R.id.tv_item_select_address_msg, "")
                    }
                } else {
                    helper.setText(R.id.tv_item_select_address_msg, "")
                }
            } else {
                helper.setGone(R.id.tv_item_select_address_msg, false)
                setJoinedText(item.resourceName, "-", item.remark, helper, R.id.tv_item_select_address_msg)
            }
        }

        helper.setVisible(R.id.tv_item_select_address_tag, item.memo.isNotEmpty())
        helper.setText(R.id.tv_item_select_address_tag, item.memo)
        helper.setVisible(R.id.tv_item_select_address_chain, item.main_chain_show.isNotEmpty())
        helper.setText(R.id.tv_item_select_address_chain, item.main_chain_show)

        val address = item.address
        val originalTime = item.create_time
        // Age is measured in whole seconds from create_time, treated as epoch milliseconds. An
        // address created 23 hours ago gives 82800 <= 86400 and counts as new. A create_time in
        // the future gives a negative age and also counts as new.
        val isLessThanOneDay = (System.currentTimeMillis() - originalTime) / 1000 <= 86400 // 一天的秒数

        // The lock flag is read from the profile's current userInfo at bind time, and a null
        // profile means no lock. Nothing here binds rows again when that value later changes.
        val userInfo: QryUserInfoRsp? = UserManager.getInstance().getUserProfileDataStore().userInfo.value
        val address_lock = userInfo != null && userInfo.newAddressWithdrawLock

        if (isLessThanOneDay && address_lock) {
            val context = helper.itemView.context
            // The leading space separates the tag from the address, which is why the span starts
            // at address.length + 1.
            val tagText = " " + stringsManager.getOnlineString(context, R.string.string_854)

            val spannable = SpannableStringBuilder(address)
            spannable.append(tagText)

            // 8 / 2 is integer math, giving a 4dp radius that is converted to pixels, for example
            // 12 at density 3.0.
            val cornerRadius = (8 / 2 * context.resources.displayMetrics.density).toInt()

            val originalTextSize = helper.getView<TextView>(R.id.tv_item_select_address_name).textSize
            // The tag text is 80% of the address text size in pixels, so 42px gives 33.6px.
            val customTextSize = originalTextSize * 0.8f

            // The span covers only the tag, from just after the space to the end.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted at its edges.
            spannable.setSpan(
                RadiusBackgroundSpan(
                    context = context,
                    mColor = context.getColor(com.orangex.base.R.color.brand_bg_variant),
                    mRadius = cornerRadius,
                    textColor = context.getColor(R.color.brand_bg),
                    textSize = customTextSize,
                    typeFace = 0
                ),
                address.length + 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.tv_item_select_address_name, spannable)
        } else {
            // Setting plain text here also clears a tag span left by an earlier item on a recycled
            // holder.
            helper.setText(R.id.tv_item_select_address_name, address)
        }
        // When white_list is true the safe badge is shown; when false it is made invisible rather
        // than gone.
        helper.setVisible(R.id.tv_item_select_address_hasSafe, item.white_list)
        val viewIsSelected = item.isSelected
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // With the icon id registered, a tap on the icon goes to the adapter's child click
        // listener, not the item click listener.
        addChildClickViewIds(R.id.iv_item_select_address)
        // Re-bind so the child click id registered above takes effect
        bindViewClickListener(viewHolder, viewType)
    }
}

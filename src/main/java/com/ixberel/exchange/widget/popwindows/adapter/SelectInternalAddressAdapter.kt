/*
 * Binds saved internal-transfer addresses into the rows of an address picker. For each row,
 * convert sets the add icon's visibility and shows the alias. It appends a rounded tag when the
 * address was created within the last 24 hours and the current user's profile has
 * newAddressWithdrawLock set. It then writes the UID or address value and toggles the whitelist
 * and cancellation icons. The lock flag is read from UserManager's shared profile store on every
 * bind. onBindViewHolder registers the add icon as a child-click target.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.RoundedTextSpan

class SelectInternalAddressAdapter(
    listInternal: ArrayList<InternalAddressQryRspData>,
    private val hideAddAction: Boolean,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<InternalAddressQryRspData, BaseViewHolder>(R.layout.item_address_pop, listInternal),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, data: InternalAddressQryRspData) {

        val addAction = R.id.iv_address_add

        // When hideAddAction is true the add icon stays hidden whatever needToAdd says; otherwise
        // needToAdd alone decides.
        if (!hideAddAction) {
            holder.setVisible(addAction, data.needToAdd)
        } else {
            holder.setVisible(addAction, false)
        }

        // A null or empty alias is shown as "--".
        val name = data.alias.takeUnless { it.isNullOrEmpty() } ?: "--"
        // A missing createTime becomes 0, which puts the address decades in the past, so it never
        // counts as new.
        val createTime = data.createTime ?: 0L
        // The age is in whole seconds and compared against 86400. For example, an address created
        // three hours ago is 10800 s old and counts as new. A createTime in the future gives a
        // negative age and also passes.
        val isLessThanOrEqualTo1Day = (System.currentTimeMillis()-createTime)/1000 <= 24*60*60
        // If the profile value is null the lock reads as false, and no tag is added.
        val isNewAddressLockedRsp = UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        val getNewAddressLocked = isNewAddressLockedRsp?.newAddressWithdrawLock == true
        if(isLessThanOrEqualTo1Day && getNewAddressLocked){
            val context = holder.itemView.context
            // The leading space separates the tag from the name. The span starts one character
            // after the name, so that space keeps the plain style.
            val tagString = " " + stringsManager.getOnlineString(context, R.string.new_address)
            val fullText = SpannableStringBuilder(name).apply { append(tagString) }
            // This is 4 dp converted to pixels; at density 3.0 it gives 12 px of horizontal
            // padding inside the tag background.
            val hPadding = (4 * context.resources.displayMetrics.density).toInt()
            // The tag text is drawn at 80% of the name view's current text size.
            val textSize = holder.getView<TextView>(R.id.tv_address_name).textSize * 0.8f

            val span = RoundedTextSpan(
                context = context,
                bgColor = context.getColor(R.color.yellow_12), // 背景色，如黄色
                bgTextHPadding = hPadding,
                textColor = context.getColor(R.color.color_01e2b2),
                textSize = textSize
            )
            // With the name "Main" (length 4), the span covers index 5 to the end, so it styles
            // only the tag text.
            fullText.setSpan(span, (name?.length ?: 0) + 1, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.setText(R.id.tv_address_name, fullText)
        }else{
            holder.setText(R.id.tv_address_name, name)
        }

        // The match ignores case, so "uid" or "Uid" also selects the UID label; the value follows
        // the label and a colon.
        val addressTypeStr = if (data.type.equals("UID", ignoreCase = true)) {
            "${stringsManager.getOnlineString(context, R.string.uid)}: ${data.value}"
        } else {
            // type 是空或其他，也当成 address
            "${stringsManager.getOnlineString(context, R.string.address)}: ${data.value}"
        }
        holder.setText(R.id.tv_address, addressTypeStr)
        val whiteList = data.whitelist
        // Only an explicit true shows the whitelist icon; false or null hides it.
        holder.setVisible(R.id.iv_address_zhi, whiteList == true)


        // The cancellation icon follows the same rule: only true shows it.
        holder.setVisible(R.id.iv_black,data.cancellation == true)

        val isSelect = data.isSelected
    }

    /**
     * Runs on every bind. It adds the add icon to the child-click ids and then attaches click
     * listeners to this holder, so taps on that icon reach the adapter's child-click callback.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        addChildClickViewIds(R.id.iv_address_add)
        bindViewClickListener(holder, position)
    }
}

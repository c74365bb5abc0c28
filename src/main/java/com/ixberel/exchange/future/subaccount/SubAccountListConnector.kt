/*
 * Binds a list of sub-account entries to item rows and reports taps on three child views. Each
 * bind reads the current user's profile and compares it with the row: whether the viewer is a main
 * account, whether the row is main, whether the row is the viewer's own account, and whether the
 * row's globalState is set. Together these decide the label, the statue visibility, the enabled
 * state of manager and edit, and the colours. Since holders are recycled, each state that a branch
 * changes is set again on every bind.
 */
package com.ixberel.exchange.future.subaccount

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.setViewEnabled
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class SubAccountListConnector(
    list: ArrayList<SubAccountEntity>,
    private val mStringsManager: StringsManager
) : BaseQuickAdapter<SubAccountEntity, BaseViewHolder>(R.layout.item_sub_account, list) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Register the child click ids and bind their listeners on the new holder
        addChildClickViewIds(
            R.id.statue, R.id.edit, R.id.manager
        )
        bindViewClickListener(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: SubAccountEntity) {
        holder.setText(R.id.subAccountName, item.username)
        // The asset total is formatted to 8 decimal places and shown with a fixed " USDT" suffix.
        holder.setText(
            R.id.subAccountTotal, mStringsManager.showWithAccuracy(8, item.assetTotal) + " USDT"
        )
        val edit = holder.getView<CustomTextView>(R.id.edit)
        val manager = holder.getView<CustomTextView>(R.id.manager)
        val item_bg = holder.getView<LinearLayout>(R.id.item_bg)
        val mainOrSub = holder.getView<CustomTextView>(R.id.mainOrSub)
        val toSubAccount = holder.getView<CustomTextView>(R.id.toSubAccount)
        val toMain = holder.getView<CustomTextView>(R.id.toMain)
        val subAccountName = holder.getView<CustomTextView>(R.id.subAccountName)
        val subAccountTotal = holder.getView<CustomTextView>(R.id.subAccountTotal)
        // The profile can be null; then every "main" check below is false, statue is hidden and no
        // row counts as the viewer's own.
        val profileRsp =
            UserManager.getInstance().getUserProfileDataStore().profile.value
        if ("main" == item.type) {
            holder.setText(R.id.mainOrSub, mStringsManager.getOnlineString(context, R.string.str_663))
        } else {
            holder.setText(R.id.mainOrSub, mStringsManager.getOnlineString(context, R.string.str_847))
            // Edit and manager are enabled here only for non-main rows seen by a main account.
            if (profileRsp?.type == "main") {
                edit.isEnabled = true
                manager.isEnabled = true
            }
        }
        //        statue
        if (profileRsp?.type == "main") {
            holder.setVisible(R.id.statue, true)
            if ("main" == item.type) {
                holder.setGone(R.id.statue, true)
            } else {
                holder.setVisible(R.id.statue, true)
            }
        } else {
            holder.setGone(R.id.statue, true)
        }
        // The viewer's own row always gets manager disabled and its own background, whatever else
        // holds.
        if (item.id == profileRsp?.id) {
            manager.isEnabled = false
            item_bg.background = context.getDrawable(R.drawable.activity_ui_method)
        } else {
            manager.isEnabled = true
            item_bg.background = context.getDrawable(R.drawable.bg_tab_tag)
        }
        // When globalState is set the row uses active styling, and manager stays disabled only on
        // the viewer's own row.
        if (item.globalState) {
            edit.setBackgroundResource(R.drawable.bg_dark_lightyellow_25)
            edit.setTextColor(context.resources.getColor(R.color.color_ff101010, null))
            manager.setBackgroundResource(R.drawable.bg_dark_select_button_25)
            manager.isEnabled = item.id != profileRsp?.id
            mainOrSub.setViewEnabled(true)
            toSubAccount.setViewEnabled(true)
            toMain.setViewEnabled(true)
            subAccountName.setViewEnabled(true)
            subAccountTotal.setViewEnabled(true)
            holder.setTint(R.id.statue, context.getColor(R.color.color_ff00c087))

            // On the viewer's own row, the disabled manager also gets the muted text colour.
            if (item.id == profileRsp?.id) {
                manager.setTextColor(context.resources.getColor(R.color.color_disable60, null))
            } else {
                manager.setTextColor(context.resources.getColor(R.color.color_ff2a7eff, null))
            }
        } else {
            // When globalState is off, the row's labels are switched to disabled, edit and manager
            // get the muted backgrounds and text, and statue gets the other tint.
            holder.setTint(R.id.statue, context.getColor(R.color.color_fff6465d))
            mainOrSub.setViewEnabled(false)
            toSubAccount.setViewEnabled(false)
            toMain.setViewEnabled(false)
            subAccountName.setViewEnabled(false)
            subAccountTotal.setViewEnabled(false)
            edit.setBackgroundResource(R.drawable.bg_ff191919_25)
            edit.setTextColor(context.resources.getColor(R.color.color_disable60, null))
            manager.setBackgroundResource(R.drawable.bg_65000000_25)
            manager.setTextColor(context.resources.getColor(R.color.color_disable60, null))
        }
    }
}

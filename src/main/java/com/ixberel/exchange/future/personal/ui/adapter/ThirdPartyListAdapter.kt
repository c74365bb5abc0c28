/*
 * Renders each third-party login binding as a row with a provider icon and title, the bound
 * account email or a "not bound" text, and a bind/unbind button. The button's background and text
 * colour depend on the provider name and the bind state, and its label depends only on the bind
 * state. The button is registered as a child click target per holder. convert reads the adapter's
 * own context, not boundContext.
 */
package com.ixberel.exchange.future.personal.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyBean
import com.ixberel.exchange.utils.StringsManager

class ThirdPartyListAdapter(
    beans: ArrayList<ThirdPartyBean>?,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<ThirdPartyBean, BaseViewHolder>(R.layout.item_third_party, beans) {
    override fun convert(helper: BaseViewHolder, item: ThirdPartyBean) {
            // For a name matching "appleId" in any letter case, the button is always dark with the
            // title colour, whatever the bind state. The name is compared as the receiver's
            // argument, so a null name takes the else branch.
            if ("appleId".equals(item.thirdpartyName, ignoreCase = true)) {
                helper.setBackgroundResource(R.id.bind, R.drawable.shape_btn_dark)
                helper.setTextColor(R.id.bind, context.resources.getColor(R.color.textTitleColor, null))
            } else {
                // binded is compared with true, so both null and false count as unbound.
                if (item.binded == true) {
                    helper.setBackgroundResource(R.id.bind, R.drawable.shape_btn_dark)
                    helper.setTextColor(R.id.bind, context.resources.getColor(R.color.white, null))
                    helper.setText(R.id.bind, stringsManager.getOnlineString(context, R.string.personal_unbind))
                } else {
                    helper.setBackgroundResource(R.id.bind, R.drawable.shape_btn_origin)
                    helper.setTextColor(
                        R.id.bind, context.resources.getColor(R.color.textDefaultColor, null)
                    )
                }
            }

        // This label is set for every provider, including appleId, which the styling branch above
        // leaves unlabelled. For bound non-Apple rows it repeats the text already set there.
        if (item.binded == true) {
            helper.setText(R.id.bind, stringsManager.getOnlineString(context, R.string.personal_unbind))
        } else {
            helper.setText(R.id.bind, stringsManager.getOnlineString(context, R.string.personal_bind))
        }
        val accountValue =  item.providerUserEmail

        // Both null and "" fall back to the "not bind" text. A whitespace-only email is shown as
        // it is.
        if (accountValue.isNullOrEmpty()) {
            helper.setText(R.id.value, stringsManager.getOnlineString(context, R.string.personal_not_bind))
        } else {
            helper.setText(R.id.value, item.providerUserEmail)
        }
        val thirdpartyName = item.thirdpartyName
        // These checks are case-sensitive, unlike the styling check above. Only the exact names
        // "appleId" and "google" set an icon and title.
        if (thirdpartyName == "appleId") {
            helper.setImageResource(R.id.imgIcon, R.mipmap.apple)
            helper.setText(R.id.tvName, stringsManager.getOnlineString(context, R.string.login_with_apple))
        } else if (thirdpartyName == "google"){
            helper.setImageResource(R.id.imgIcon, R.drawable.qr_login)
            helper.setText(R.id.tvName, stringsManager.getOnlineString(context, R.string.login_with_google))
        }
    }

    /** Context handed in by ThirdPartyBindingVm on every load (the application context). */
    var boundContext: Context? = null
    /**
     * Only stores the context in boundContext; nothing in this adapter reads it back.
     */
    fun bindContext(ctx: Context) { boundContext = ctx }

    /**
     * Registers the bind button as a child click id before bindViewClickListener wires this
     * holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.bind)
        bindViewClickListener(viewHolder, viewType)
    }
}

/*
 * Handles a tap on a country row. It takes the RegisterCountryListBean at that position and stores
 * its code on the login request of the holder's dialog. It then shows the bean's name and a flag
 * emoji built from the code, and dismisses the country dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class SelectCountryItemClickListener(private val dialog: SelectCountryDialog) : ItemNoDoubleClickListener() {
    override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = adapter!!.getItem(position) as RegisterCountryListBean

        dialog.chooseCountyHolder.dialog.loginReq?.country = bean.code
        dialog.chooseCountyHolder.dialog.mBinding.googleCountryName.text = bean.name
        dialog.chooseCountyHolder.dialog.mBinding.googleCountryIc.text = CommonUtilsOfSystem.countryCodeToFlagEmoji(bean.code)


        // Closes the dialog even if its state was already saved, instead of throwing.
        dialog.dismissAllowingStateLoss()
    }
}

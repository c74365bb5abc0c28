/*
 * Reacts to LiveData changes on the home page, with selector choosing the reaction;
 * HomePageVmAdapterProvider creates these observers under remapped selectors.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import androidx.lifecycle.Observer
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.net.URI
import kotlin.text.Regex

class HomePageVmObserver(private val vm: HomePageVm, val selector: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (selector) {
        0 -> {
            LogUtil.logMessage("mUserInfoObserver====" + value)
            // The avatar is read from userInfo rather than from value, which is only logged.
            var url = vm.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.avatar
            if (url != null) {
                url = try {
                    val uri = URI(url)
                    URI(uri.scheme, uri.authority, uri.path?.replace(Regex("/{2,}"), "/"), uri.query, uri.fragment).toString()
                } catch (e: Exception) {
                    url
                }
            }
            vm.accountTypeText.set(url)
            vm.refreshKycStatus()
        }
        1 -> {
        val state = value as Boolean
            LogUtil.logMessage("state_observer=====" + state+"==="+ Thread.currentThread())
            vm.refreshKycStatus()
        }
        2 -> vm.refreshBalance()
        else -> {
            // Adds up every entry in the balance map, e.g. funding 10 and spot 5 give 15,
            // multiplies the sum by the exchange rate and formats it with showWithAccuracy at 2
            // and formatSeparated after "≈"; a null map is formatted from 0.0.
            val mutableMap = value as HashMap<String, Double>?
            var total = mutableMap?.values?.sum() ?: 0.0
            with(vm) {
                dialogField.set("≈"+stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, NumberUtils.multiplyDoubleByString(total,marketManager.getExchangeRate()))))
            }
        }
        }
    }
}

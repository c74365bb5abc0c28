/*
 * Replaces the country list in the config manager with the server's list and refreshes the current
 * country selection.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

class CountryListObserver(private val viewModel: LoginViewModel, exceptionManager: ExceptionManager) :
    WebRequestObserver<List<RegisterCountryListBean>>(exceptionManager) {

    override fun onResult(t: List<RegisterCountryListBean>?) {
        with(viewModel) {
            // Cleared before the null check, so a null response leaves the list empty. A repeated
            // call replaces the list instead of adding to it.
            mConfigManager.countries.clear()
            t?.let {
                mConfigManager.countries.addAll(it)
                // Runs only after new countries are added, never on an empty reset.
                initCountrySelection()
            }
        }
    }
}

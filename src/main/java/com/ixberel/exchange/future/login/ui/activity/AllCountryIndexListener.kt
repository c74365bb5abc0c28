/*
 * Moves the country list's selection when a letter on the wave index bar is chosen, matching it
 * against each country's indexName without regard to case.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.views.warebar.WaveIndexBar

class AllCountryIndexListener(private val activity: AllCountryAct) : WaveIndexBar.OnSelectIndexItemListener {

    override fun onSelectIndexItem(index: String) {
        val countries = activity.viewModel.countryList
        val hasCountries = countries.isNotEmpty()
        
        if (hasCountries) {
            for (i in countries.indices) {
                if (index.equals(countries[i].indexName, ignoreCase = true)) {
                    // The first match wins: for indexNames A, B, C and index "b", i is 1; if 1 is
                    // already selected, nothing is posted. No match, or an empty list, also does
                    // nothing.
                    if (activity.viewModel.selectedIndex == i) {
                        return
                    }
                    activity.viewModel.selectedIndex = i
                    activity.binding.countryList.post(DeferredActivityTask(activity, 0))
                    return
                }
            }
        }
    }
}

/*
 * Turns a tap on a country row into a result for the country screen. The tapped
 * RegisterCountryListBean goes into an Intent under "choosedData". That intent is sent as a
 * FinishActivityEvent aimed at the view model's activity, through the view model's event manager.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

class CountryItemClickListener(
    private val viewModel: AllCountryViewModle
) : ItemNoDoubleClickListener() {


    override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row comes from the adapter's current data, which is the filtered list after a
        // search. The !! throws if the adapter is null, and the cast fails if a row is not a
        // RegisterCountryListBean.
        val company : RegisterCountryListBean = adapter!!.data[position] as RegisterCountryListBean
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("choosedData", company);
        intent.putExtras(bundle)
        val event = FinishActivityEvent(
            viewModel.viewModelClass,
            viewModel.activityClass.name
        )
        // The intent carries the chosen country along with the event that finishes the screen.
        event.intent = intent
        viewModel.eventManager.postEvent(event)


    }



}

/*
 * Loads the access log for one device through the user repository and feeds it to a list adapter,
 * while posting loading state as events. init must run first, because it stores the model and
 * client name that every later fetch reuses. A fetch can be started by init, by the
 * two-way-binding refresh listener or by resume. Each fetch shows loading, replaces the list only
 * when the response carries data, then hides loading and installs the empty view once the request
 * completes.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceInfoAct
import com.ixberel.exchange.future.personal.ui.adapter.TrustedDevicesLoginAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

import javax.inject.Inject

/**
 * ViewModel for one trusted device's access log. Loading and navigation go out as events from this
 * class to TrustedDeviceInfoAct.
 */
class TrustedeviceDetailViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager
) : BaseViewModel() {

    /**
     * fromClass and toClass tag every posted event, with this ViewModel as sender and the detail
     * activity's class name as receiver.
     */
    val fromClass: Class<TrustedeviceDetailViewModel>
        get() = TrustedeviceDetailViewModel::class.java
    val toClass: String
        get() = TrustedDeviceInfoAct::class.java.name


    val title: ObservableField<String> = ObservableField("")
    var dataList = ObservableField<List<QryAccessLogRsp>>()
    /**
     * dataList.get() is still null when this runs, because the field starts empty; rows only reach
     * the adapter through setList in getData.
     */
    var trustedAdapter = TrustedDevicesLoginAdapter(this.dataList.get())
    var model: String? = null
    var mClientName: String? = null

    /**
     * Two-way binding fires this listener on pull-to-refresh, which reloads with the stored model
     * and client name.
     */
    fun refreshListener(): InverseBindingListener {
        return InverseBindingListener {
            getData()
        }
    }

    fun init(value: String?, clientName: String?) {
        // A null value keeps the previous model rather than clearing it, while clientName is
        // always overwritten.
        value?.let {
            this@TrustedeviceDetailViewModel.model = it
        }
        this.mClientName = clientName
        // With model "A1" and clientName "c9" the title reads "A1(c9)"; a null part prints as
        // "null" through the string template.
        title.set("$model($clientName)")
        getData()
    }

    fun getData() {
        showLoading(true)
        mUserRepo!!.qryAccessLog(model, mClientName, 10!!)
            .compose<NewQryAccessLogRsp>(observableHelper!!.applyIOThenMainScheduler<NewQryAccessLogRsp>())
            .subscribe(object : WebRequestObserver<NewQryAccessLogRsp>(exceptionManager) {
                // A null response or a null list leaves the previous list in place, though the
                // adapter is still handed the current list.
                override fun onSuccess(data: NewQryAccessLogRsp?) {
                    data?.getData()?.let {
                        this@TrustedeviceDetailViewModel.dataList.set(it)
                    }
                    this@TrustedeviceDetailViewModel.trustedAdapter.setList(this@TrustedeviceDetailViewModel.dataList.get())
                    this@TrustedeviceDetailViewModel.trustedAdapter.notifyDataSetChanged()
                }


                // Loading is hidden here rather than in onSuccess, and the empty-view layout is
                // set after each completed load so an empty list shows the placeholder.
                override fun onComplete() {
                    super.onComplete()
                    this@TrustedeviceDetailViewModel.showLoading(false)
                    this@TrustedeviceDetailViewModel.trustedAdapter.setEmptyView(R.layout.list_emptyview)
                    this@TrustedeviceDetailViewModel.trustedAdapter.notifyDataSetChanged()
                }
            })

    }

    fun showLoading(type: Boolean) {
        val event = LoadingEvent(this@TrustedeviceDetailViewModel.fromClass, this@TrustedeviceDetailViewModel.toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }

    private fun startActivity(toClass: Class<*>) {
        val event = StartActivityEvent(this@TrustedeviceDetailViewModel.fromClass, this@TrustedeviceDetailViewModel.toClass, toClass)
        eventManager.postEvent(event)
    }

    /**
     * Returning to the screen repeats the fetch with the same stored model and client name.
     */
    fun resume() {
        getData()
    }
}

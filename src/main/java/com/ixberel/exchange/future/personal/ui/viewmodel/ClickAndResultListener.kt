/*
 * Refreshes user info when a launched activity returns RESULT_OK, and opens the access-log report
 * when a child view of an access-log row is clicked. The two paths cast viewModel to different
 * types. Results need a PersonalCenterVm and row clicks need an AccessLogVm, so each instance fits
 * only one of the two uses.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp

class ClickAndResultListener (val viewModel: BaseViewModel):
    OnItemChildClickListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (viewModel as PersonalCenterVm).userAccountDataStore.qryUserInfo()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's rows must be QryAccessLogRsp. A row whose id is null is ignored, and no
        // report is opened.
        val item = adapter.getItem(position) as QryAccessLogRsp
        item.id?.let {(viewModel as AccessLogVm).toAccessLogReport(it)}
    }
}

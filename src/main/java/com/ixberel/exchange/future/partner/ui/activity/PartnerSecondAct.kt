/*
 * Shows a partner detail screen: a list backed by the connector of PartnerSecondVm, under a shared
 * header driven by HeaderOperationVm. onCreate inflates the binding, configures the header, sets
 * up the list, and reads the "pid" and "rank" extras into the partner view model. It then wires
 * the load-more and child-click listeners and loads data. onResume reloads data on every resume.
 * Finish, message and start-activity events are routed from the view models to this activity.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.databinding.ActivityPartnerSecondBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondListener
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondVm
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.KEY_USER_ID
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("RestrictedApi")
class PartnerSecondAct() : Hilt_PartnerSecondAct() {


    val partnerSecondVm: PartnerSecondVm by viewModels()

    val headerOperationVm by viewModels<HeaderOperationVm>()
    lateinit var mBinding: ActivityPartnerSecondBinding

    override fun onViewEvents() {
        // ShowMessageUtilEvent is handled only for PartnerSecondVm; the header view model gets
        // finish and start-activity handling only.
        disposeViewModels(partnerSecondVm, headerOperationVm)
        handleEvent<PartnerSecondVm, PartnerSecondAct, FinishActivityEvent>()
        handleEvent<PartnerSecondVm, PartnerSecondAct, ShowMessageUtilEvent>()
        handleEvent<PartnerSecondVm, PartnerSecondAct, StartActivityEvent>()
        handleEvent<HeaderOperationVm, PartnerSecondAct, FinishActivityEvent>()
        handleEvent<HeaderOperationVm, PartnerSecondAct, StartActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPartnerSecondBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // 设置 binding 变量
        mBinding.viewModel = partnerSecondVm
        // The header starts with its first action visible; a "pid" extra below overrides both
        // header visibilities.
        headerOperationVm.fragmentClass=PartnerSecondAct::class.java
        headerOperationVm.secondLazy.value.set(com.orangexsuperexchange.feature.future.R.string.str_detail)
        headerOperationVm.firstVisible.set(true)
        headerOperationVm.firstLazy.value.set(2131099686)
        mBinding.includeHeadOperate.headerOperationVm=headerOperationVm
        // The same numeric resource id given to the header's firstLazy is passed here as well.
        UIUtils.setupListFull(
            context = this,
            mBinding.recyclerView,
            partnerSecondVm.connector,
            CommonUtilsOfSystem.dpToPx(this@PartnerSecondAct, 4f), 2131099686, isLoading = false, true, false
        )
        if (intent.extras != null && intent.extras!!.containsKey("pid")) {
            partnerSecondVm.partnerId = intent.extras?.getString("pid")
            // A missing "rank" falls back to 1.
            partnerSecondVm.rank = intent.extras?.getInt("rank", 1)
            // Viewing one's own partner page hides the header actions
            if (partnerSecondVm.partnerId.equals(mmkvUtil.getString(KEY_USER_ID))) {
                headerOperationVm.firstVisible.set(false)
                headerOperationVm.secondVisible.set(false)
            }else{
                headerOperationVm.firstVisible.set(true)
                headerOperationVm.secondVisible.set(true)
            }
        }

        // This is assigned before any getData call, including the one in onResume.
        partnerSecondVm.lifecycleOwner = this
        // Load-more and child clicks each get their own PartnerSecondListener around the same view
        // model.
        partnerSecondVm.connector.loadMoreModule.setOnLoadMoreListener(PartnerSecondListener(partnerSecondVm))

        // Without a "pid" extra, onCreate skips loading, but onResume still calls getData.
        if (partnerSecondVm.partnerId != null) {
            partnerSecondVm.getData()
        }
        partnerSecondVm.connector.setOnItemChildClickListener(PartnerSecondListener(partnerSecondVm))
        // This is fully qualified because the imported UIUtils is a different class.
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)

    }

    /**
     * On first launch onResume runs after onCreate, so a screen opened with "pid" calls getData
     * twice.
     */
    override fun onResume() {
        super.onResume()
        partnerSecondVm.getData()
    }

    companion object
}

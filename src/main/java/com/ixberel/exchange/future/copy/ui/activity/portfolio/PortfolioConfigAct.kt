/*
 * Shows the project settings screen: it inflates the settings layout, gives the view model to data
 * binding, loads the request from the launching intent into the view model and has it bind that
 * request.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityPortfolioSettingBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSettingsVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

//项目设置
@AndroidEntryPoint
class PortfolioConfigAct : Hilt_PortfolioConfigAct() {
    private val viewModel: ProjectSettingsVm by viewModels()
    private lateinit var mBinding: ActivityPortfolioSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = ActivityPortfolioSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.viewModel = viewModel
        // The launching intent must carry a PortfolioListReq under the key "set"; if the extra is
        // missing, this non-null cast throws and the screen fails to open.
        viewModel.listReq = intent.extras?.get("set") as PortfolioListReq
        LogUtil.logMessage("set====" + Gson().toJson(viewModel.listReq))
        // Called only after listReq is assigned, so the view model binds the request passed in.
        viewModel.bindRequest()

        // 应用通用边距处理
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Routes FinishActivityEvent from ProjectSettingsVm to this activity.
     */
    override fun onViewEvents() {
        // Finish events from the settings view model are handled by the base activity's default handler
        handleEvent<FinishActivityEvent>(ProjectSettingsVm::class.java, PortfolioConfigAct::class.java)
    }

    companion object
}

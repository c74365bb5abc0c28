/*
 * Builds a search screen whose list, refresh behaviour and search-history tags are all driven by
 * one ProjectSearchVm. onCreate inflates the layout, binds the view model and points the list at
 * the view model's connector. It then stores a refresh callback, a lifecycle owner and a history
 * tag adapter on the view model. Click and load-more listeners go on the connector last.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityPortfolioSearchBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchListener
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchPortfolioAct: Hilt_SearchPortfolioAct() {
    private val viewModel by viewModels<ProjectSearchVm>()
    lateinit var mBinding: ActivityPortfolioSearchBinding
    /**
     * Registers six event types for ProjectSearchVm in this activity, covering dialogs, keyboard
     * hiding, messages, starting or finishing activities, and loading.
     */
    override fun onViewEvents() {
        handleEvent<ProjectSearchVm, SearchPortfolioAct, CommonNewDialogEvent>()
        handleEvent<ProjectSearchVm, SearchPortfolioAct, HideKeyboardEvent>()
        handleEvent<ProjectSearchVm, SearchPortfolioAct, ShowMessageUtilEvent>()
        handleEvent<ProjectSearchVm, SearchPortfolioAct, StartActivityEvent>()
        handleEvent<ProjectSearchVm, SearchPortfolioAct, FinishActivityEvent>()
        handleEvent<ProjectSearchVm, SearchPortfolioAct, LoadingEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPortfolioSearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The layout's bindings read the view model through this variable.
        mBinding.viewModel=viewModel
        // 2131099693 is a color resource id
        UIUtils.setupListFull(this, mBinding.proRcy, viewModel.connector, 0, 2131099693, false, true, false)
        // The soft keyboard shows a search action key for this field.
        mBinding.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Whenever the view model calls this, refreshView turns load-more off and pull-to-refresh
        // on.
        viewModel.refreshCallback = object :
            () -> Unit {
            override fun invoke() {
                mBinding.refreshView.setEnableLoadMore(false)
                mBinding.refreshView.setEnableRefresh(true)
            }
        }
        // apply returns the view model, so the run block below works on the same object after
        // lifecycleOwner and the adapters are set.
        viewModel.apply {
            lifecycleOwner = this@SearchPortfolioAct
            val adapter= TagFlowLayout.MyShearchHisTagAdapter(this@SearchPortfolioAct)
            this.adapter= adapter
            // The same tag adapter instance is stored in both adapter and historyAdapterField.
            historyAdapterField.set(adapter)
        }.run {
            initRecenlyView()
            connector.isUseEmpty = true
            connector.setOnItemClickListener(SingleItemClickListener())
            // Two separate ProjectSearchListener instances are made, one for load-more and one for
            // child clicks, each given the view model.
            connector.loadMoreModule.setOnLoadMoreListener(ProjectSearchListener(this))
            connector.setOnItemChildClickListener(ProjectSearchListener(this))
        }
        mBinding.root.setupWindowInsets()

    }

    companion object
}

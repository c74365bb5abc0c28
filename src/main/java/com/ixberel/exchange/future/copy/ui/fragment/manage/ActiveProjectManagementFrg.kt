/*
 * Fragment that shows a list owned by its view model. It inflates the binding and attaches the
 * view model, then subscribes to three view model event types. In onViewCreated it sets up the
 * list and click handling and starts the first load, and later resumes reload the data. The view
 * model holds the adapter and does the loading, and the fragment passes itself to the view model.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.firebase.inappmessaging.internal.r_2
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentPortfolioManageCurBinding
import com.ixberel.exchange.future.copy.ui.adapter.ActiveProjectListConnector
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveProjectManagementFrg :
    Hilt_ActiveProjectManagementFrg() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentPortfolioManageCurBinding
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment's
     * ViewModelStore.
     */
    private val viewModelDelegate: ActiveProjectManagementVm by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentPortfolioManageCurBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data-binding expressions.
        mBinding.setActiveVm(viewModelDelegate)
        return mBinding.root
    }

    override fun onInitialize() {
        // Each call subscribes to one event type published by the view model, so its dialogs and
        // activity starts are handled here.
        observeEvent(ActiveProjectManagementVm::class.java, CopyStatusDialogEvent::class.java)
        observeEvent(ActiveProjectManagementVm::class.java, StartActivityEvent::class.java)
        observeEvent(ActiveProjectManagementVm::class.java, CommonNewDialogEvent::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spacing is 2dp converted to pixels for the screen density; the cast throws if
        // listConnector holds another adapter type.
        UIUtils.setupListWithLoading(
            requireContext(),
            mBinding.recyclerView, viewModelDelegate.listConnector.value as ActiveProjectListConnector,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 2F), R.color.color_121212, true
        )
        // Set before the listeners are attached and loadData runs, so the view model already has
        // the fragment during those steps.
        viewModelDelegate.fragment = this
        (viewModelDelegate.listConnector.value as ActiveProjectListConnector).setOnItemClickListener(
            r_2(viewModelDelegate, 17))
        // The row's figures and actions (ending the portfolio) go to the same handler.
        (viewModelDelegate.listConnector.value as ActiveProjectListConnector).setOnItemChildClickListener(
            r_2(viewModelDelegate, 17))
        viewModelDelegate.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Skips resumes that come before the view exists, when the binding and adapter are not yet
        // set up.
        if (viewCreated)
            onRefreshEvent()
    }

    /**
     * Repeats the check so that a direct call outside onResume also does nothing before the view
     * exists.
     */
    override fun onRefreshEvent() {
        if (viewCreated) {
            viewModelDelegate.loadData()
        }
    }

    companion object
}

/*
 * Shows a coin list bound to UnifiedCoinListVm. onCreateView inflates the binding and attaches the
 * view model, and onViewCreated wires the RecyclerView to the view model's adapter. Data
 * observation starts on resume and its observer is detached on pause. Both onViewCreated and
 * onResume store false under UNIFIED_COIN_LIST_FLAG_KEY.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentAssetOverviewCoinviewBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.DataSaveUtils.UNIFIED_COIN_LIST_FLAG_KEY
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnifiedCoinListFrg : Hilt_UnifiedCoinListFrg() {

    /**
     * Created lazily and scoped to this fragment, so it outlives configuration changes.
     */
    private val viewModelDelegate: UnifiedCoinListVm by viewModels()
    override fun onInitialize() {
        observeEvent(UnifiedCoinListVm::class.java, CommonNewDialogEvent::class.java)
    }

    /**
     * Starts observation like onResume does, but without writing the flag.
     */
    override fun onFragmentResumed() {
        getViewModel().observeData()
    }

    override fun onFragmentPaused() {
        // Removes the single instance held by observerLazy, and does nothing when combinedLiveData
        // is null.
        getViewModel().combinedLiveData?.removeObserver(getViewModel().observerLazy.value)
    }

    fun getViewModel(): UnifiedCoinListVm {
        return viewModelDelegate
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding:FragmentAssetOverviewCoinviewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding= FragmentAssetOverviewCoinviewBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions read the view model.
        mBinding.setViewModel(getViewModel())
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Routing through onFragmentPaused means the observer is removed each time the fragment
        // leaves the foreground.
        onFragmentPaused()
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared on every resume, not only when the view is first created.
        getViewModel().mmkvUtil.put(false, UNIFIED_COIN_LIST_FLAG_KEY)
        getViewModel().observeData()


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 2131099686: color resource id for the list background
        UIUtils.setupListFull(requireContext(),mBinding.recyclerView,getViewModel().getAdapet(),0,2131099686,true,false,false)
        getViewModel().mmkvUtil.put(false, UNIFIED_COIN_LIST_FLAG_KEY)


    }

    companion object

}

/*
 * Displays a position list backed by PerpetualPositionListVm's positionAdapter and forwards the
 * view model's dialog, loading and activity-start events. onViewCreated sets up the recycler,
 * starts a first refresh and installs click listeners. Each onResume can post a cancelable loading
 * event when the list is empty, and it subscribes to userManager.statusSubject so that every
 * emission calls refresh. The subscription is stored on the view model and disposed in onPause,
 * which limits refreshes to the time the fragment is resumed.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentAssetPositionBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionClickListener
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionListVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class PerpetualPositionListFrg : Hilt_PerpetualPositionListFrg() {
    lateinit var mBinding: FragmentAssetPositionBinding

    private val viewModel by viewModels<PerpetualPositionListVm>()

    companion object {
    }

    override fun onInitialize() {
        observeEvent(PerpetualPositionListVm::class.java, CommonNewDialogEvent::class.java)
        observeEvent(PerpetualPositionListVm::class.java, LoadingEvent::class.java)
        observeEvent(PerpetualPositionListVm::class.java, StartActivityEvent::class.java)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAssetPositionBinding.inflate(inflater, container, false)
        // creates the view model together with the view
        viewModel
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // The subscription is nullable because none exists until the first onResume.
        viewModel.subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The loading event is posted only when no positions are shown yet, so returning to a list
        // that already holds, say, three rows refreshes silently.
        if(viewModel.positionAdapter.items.size == 0) {
            viewModel.eventManager.postEvent(LoadingEvent(PerpetualPositionListVm::class.java, viewModel.fragmentClass).apply {
                cancelable = true
            })
        }
        // Disposing the previous subscription before assigning a new one leaves only one
        // statusSubject subscriber driving refresh.
        viewModel.subscription?.dispose()
        viewModel.subscription = viewModel.userAccountDataStore.userManager.statusSubject.let {
            // The emission is moved to the main thread, so refresh runs there no matter which
            // thread statusSubject emits on.
            it.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    viewModel.refresh()
                }
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 2131099686 is a color resource id
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.positionAdapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f) ,
            2131099686,
            true,
            false,
            false)

        // Both listeners are separate PerpetualPositionClickListener instances around the same
        // view model, so row clicks and child-view clicks are handled by the same class.
        viewModel.positionAdapter.apply {
            viewModel.refresh()
            onItemClickListener = PerpetualPositionClickListener(viewModel)
            onItemChildClickListener = PerpetualPositionClickListener(viewModel)
        }

    }
}

/*
 * Shows a transfer screen driven by SubTransferFragmentViewModle. newInstance packs an optional
 * target account id and a second string into the arguments Bundle, and onCreate reads them back.
 * onCreateView inflates the data-binding layout and attaches the view model, then onViewCreated
 * copies both strings into it and calls its init. onViewEvents registers, through handleEvent, the
 * five event types paired with that view model, and every onResume calls the view model's resume.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentSubTransferBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferFragmentViewModle
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import dagger.hilt.android.AndroidEntryPoint

// Argument keys used by newInstance and read back in onCreate
private const val ARG_PARAM1 = "toUid"
private const val ARG_PARAM2 = "param2"

/**
 * Use the [SubTransferFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class SubTransferFragment : Hilt_SubTransferFragment() {
    /**
     * Null until onCreate reads the arguments, and stays null when toUid was omitted or the
     * fragment was created without arguments.
     */
    private var toAcountId: String? = null
    private var param2: String? = null
    /**
     * The viewModels delegate scopes this instance to the fragment, so it outlives configuration
     * changes and keeps the state init set up.
     */
    val viewModel: SubTransferFragmentViewModle by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSubTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            toAcountId = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSubTransferBinding.inflate(inflater, container, false)
        mBinding.setSubTransferViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These assignments come before init so that init already sees the target account id and
        // param2.
        viewModel.selectedAccountId = toAcountId
        viewModel.param2 = param2
        viewModel.init(this)
    }

    /**
     * Each call pairs the view model class with one event type; an event type not listed here is
     * not registered for this screen.
     */
    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent(
            SubTransferFragmentViewModle::class.java,
            SelectCoinBottomPopEvent::class.java
        )
        handleEvent(
            SubTransferFragmentViewModle::class.java,
            SelectItemDialogEvent::class.java
        )
        handleEvent(
            SubTransferFragmentViewModle::class.java,
            ShowMessageUtilEvent::class.java
        )
        handleEvent(
            SubTransferFragmentViewModle::class.java,
            LoadingEvent::class.java
        )
        handleEvent(
            SubTransferFragmentViewModle::class.java,
            FinishActivityEvent::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // On the first show this runs after onViewCreated, so init has already been called; it
        // then runs again on each return to the foreground.
        viewModel.resume()
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param toUid Target account id.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SubTransferFragment.
         */
        @JvmStatic
        fun newInstance(toUid: String? = null, param2: String? = null) =
            SubTransferFragment().apply {
                // A null value may be stored; getString then returns null, so defaulted arguments
                // reach the view model as null.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, toUid)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

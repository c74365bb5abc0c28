/*
 * Hosts a data-bound transfer page backed by SubTransferFragmentViewModle. A target account id
 * read from the arguments in onCreate is passed to the view model as selectedAccountId in
 * onViewCreated. The same step hands over this fragment, sets the hint text and from-label, clears
 * the amount and requests the transfer accounts. onResume requests the accounts again and sets
 * whether commit is allowed from the stored user profile's type.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentSubTransferBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferFragmentViewModle
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTransferPageFragment : Hilt_SubTransferPageFragment() {
    /**
     * Holds the "toUid" argument from onCreate until onViewCreated; it stays null when there are
     * no arguments or the key is absent.
     */
    private var targetUid: String? = null
    private lateinit var mBinding: FragmentSubTransferBinding

    private val viewModel: SubTransferFragmentViewModle by viewModels()

    /**
     * Relays five event types from the view model to the base fragment's handling.
     */
    override fun onViewEvents() {
        observeEvent(SubTransferFragmentViewModle::class.java, SelectCoinBottomPopEvent::class.java)
        observeEvent(SubTransferFragmentViewModle::class.java, SelectItemDialogEvent::class.java)
        observeEvent(SubTransferFragmentViewModle::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(SubTransferFragmentViewModle::class.java, LoadingEvent::class.java)
        observeEvent(SubTransferFragmentViewModle::class.java, FinishActivityEvent::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            targetUid = it.getString("toUid")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_transfer, container, false)
        // Bound before the root is returned so the layout's expressions resolve against this view
        // model.
        mBinding.subTransferViewModel = viewModel
        // Inflate the layout for this fragment

        return mBinding.root
    }
    override fun onResume() {
        super.onResume()

        viewModel.getTransferAccounts()
        // If the stored user info is null, user is null and the else branch runs; a value of any
        // type other than QryUserInfoRsp makes the cast throw ClassCastException.
        val user =
            viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        if (user?.type == "subaccount") {
            viewModel.commitEnabled.set(false)
            // For that user type, both account icons are cleared along with disabling commit.
            viewModel.fromIcon.set(null)
            viewModel.toIcon.set(null)
        }else{
            viewModel.commitEnabled.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the account request at the end of this method, and null if no "toUid"
        // argument was given.
        viewModel.selectedAccountId = targetUid
        viewModel.apply {
            fragment = this@SubTransferPageFragment
            val inputText = viewModel.inputText
            // inputText is a local alias of the view model's field; the text is looked up through
            // mStringManager using the view model's context.
            inputText.set(viewModel.mStringManager.getOnlineString(viewModel.context,R.string.grid_transfer_tips_2))
            fromLabel.set(viewModel.mStringManager.getOnlineString(viewModel.context,R.string.grid_from_account)) // 转账人
            // Clears any amount left over from an earlier view each time the view is recreated.
            amountInput.set("") // amount

            // onResume runs after this on first display, so getTransferAccounts is called once
            // here and again there.
            getTransferAccounts()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Keys match what onCreate reads: the target account id and a second, unused value. */
        @JvmStatic
        fun newInstance(toUid: String? = null, param2: String? = null) =
            SubTransferPageFragment().apply {
                // A null toUid is stored as a null value, so onCreate reads targetUid as null.
                arguments = Bundle().apply {
                    putString("toUid", toUid)
                    putString("param2", param2)
                }
            }
    }


}

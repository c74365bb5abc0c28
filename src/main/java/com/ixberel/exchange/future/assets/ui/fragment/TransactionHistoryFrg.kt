/*
 * Lists account bill records from TransactionHistoryVm. Whoever creates the fragment may set
 * coinType, and it is read once in onViewCreated. That value picks the account type, the adapter's
 * withdraw flag, and which AssetBillsAct filter supplies the symbol. The first load runs there,
 * and base-class refresh events reload through onRefresh.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.databinding.FragmentAssetBillsBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionHistoryFrg : Hilt_TransactionHistoryFrg() {
    val viewModel: TransactionHistoryVm by viewModels()

    override fun onInitialize() {
        // Hands the view model to the base class's refreshViewModels.
        refreshViewModels(viewModel)
    }

    lateinit var mBinding: FragmentAssetBillsBinding
    /**
     * Must be set before the view is created. "100" selects the first filter in non-withdraw mode;
     * any other value selects the second filter in withdraw mode.
     */
    var coinType = "100"
    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAssetBillsBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view model's adapter with spacing 0.
        UIUtils.setupListWithSpacing(requireActivity(), mBinding.recyclerView, viewModel.getAdapter(),0)
        viewModel.accountType = coinType
        // For example, coinType "100" gives isWithdraw false and the symbol from firstFilter, and
        // any other value gives true and secondFilter.
        viewModel.getAdapter().isWithdraw = coinType != "100"
        if (coinType == "100") {
            viewModel.symbol = AssetBillsAct.firstFilter.coin
        } else {
            viewModel.symbol = AssetBillsAct.secondFilter.coin
        }
        LogUtil.logMessage("viewModle==coinType=" + viewModel.symbol + "===" + AssetBillsAct.firstFilter.coin + "==" + AssetBillsAct.secondFilter.coin)
        // The fragment reference is set and the first load started only after accountType and
        // symbol are assigned above.
        viewModel.apply {
            fragment = this@TransactionHistoryFrg
            onRefresh()
        }
    }

    companion object
}

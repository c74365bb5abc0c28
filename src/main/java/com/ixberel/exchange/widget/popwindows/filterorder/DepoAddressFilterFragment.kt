/*
 * Shows a full-style dialog for editing a deposit-address filter through a view model scoped to
 * this fragment. onViewCreated gives the view model the constructor's entity and callbacks, this
 * fragment and a loading listener. It then seeds the address and chain text and refreshes the
 * main-chain view. Dismissing this dialog also dismisses any loading dialog.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.FragmentDepoAddressFilterBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction
import com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressFilterViewModle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class DepoAddressFilterFragment(val entity: DepoAddressFilterEntity, val confirmCallback: CallbackDispatcher, val backCallback: TradeUiSupplier) :
    Hilt_DepoAddressFilterFragment<FragmentDepoAddressFilterBinding>() {

    override fun getDialogStyle(): DialogStyle? = DialogStyle.FULL
    // 119 is Gravity.FILL.
    override fun getLayoutId(): Int = 119

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDepoAddressFilterBinding {
        return FragmentDepoAddressFilterBinding.inflate(inflater, container, false)
    }

    /**
     * Created lazily on first access, which is the binding assignment in onViewCreated.
     */
    private val viewModelDelegate: DepoAddressFilterViewModle by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls pair the same view model class with an event type, and they are registered
        // before the view exists.
        subscribeEvent(DepoAddressFilterViewModle::class.java, SelectCoinBottomPopEvent::class.java)
        subscribeEvent(DepoAddressFilterViewModle::class.java, SelectPortfolioBottomPopEvent::class.java)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss path, so no loading dialog outlives this one.
        dismissLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModelDelegate
        viewModelDelegate.loadingListener = ViewActionFunction(this, 11)
        viewModelDelegate.filterFragment = this
        viewModelDelegate.filterEntity = entity
        viewModelDelegate.callbackDispatcher = confirmCallback
        viewModelDelegate.perpAdapter = backCallback
        // Locale.ROOT keeps the casing independent of the device locale, so "abc" becomes "ABC". A
        // null address stays null, while a missing chain falls back to an empty string.
        viewModelDelegate.addressText.set(entity.address?.uppercase(Locale.ROOT))
        viewModelDelegate.chainText.set(entity.chainConfig?.main_chain_show ?: "")
        // Runs last so the refresh sees the seeded entity and chain text.
        viewModelDelegate.updateMainChainView()
    }

}

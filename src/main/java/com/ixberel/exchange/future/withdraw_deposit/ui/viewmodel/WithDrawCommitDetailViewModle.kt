/*
 * Holds display state for the withdraw commit detail screen: plain string fields for the
 * withdrawal's amounts, coin, network, transaction id, fee, memo and address, and observable
 * labels for data binding. It has no methods, so other code must fill these fields before the
 * screen shows them. Most labels start with the not-available text, while amountLabel and feeLabel
 * start with the deposit-amount text. Labels marked @JvmField are exposed as plain Java fields
 * rather than getters.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawCommitInfoAct
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class WithDrawCommitDetailViewModle @Inject constructor(
    @ApplicationContext val ctx: Context,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
) : BaseViewModel() {
    /**
     * initialized starts as true and nothing here changes it.
     */
    var initialized = true
    var withdrawAmount: String? = null
    var receiveAmount: String? = null
    var coin: String? = null
    var network: String? = null
    var txId: String? = null
    var fee: String? = null
    var memo: String? = null
    var withdrawAddress: String? = null
    /**
     * activityClass holds the class object of WithdrawCommitInfoAct.
     */
    val activityClass = WithdrawCommitInfoAct::class.java
    @JvmField val titleText = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    @JvmField val subtitleText = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    @JvmField val labelText = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    @JvmField val hintText = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    @JvmField val buttonVisible = ObservableField(true)
    @JvmField val copyVisible = ObservableField(true)
    @JvmField val addressLabel = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    @JvmField val amountLabel = ObservableField(stringsManager.getOnlineString(ctx, R.string.strDepositAmount))
    @JvmField val feeLabel = ObservableField(stringsManager.getOnlineString(ctx, R.string.strDepositAmount))
    @JvmField val networkLabel = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    @JvmField val memoLabel = ObservableField(stringsManager.getOnlineString(ctx, R.string.strNotAvailable))
    /**
     * statusVisibility starts as View.GONE, so the status stays hidden until another caller sets
     * it.
     */
    @JvmField val statusVisibility = ObservableField(View.GONE)
}

/*
 * Shows one kind of asset history, chosen by a HistoryType passed in the launching intent, in a
 * paged list owned by BillStatementQueryVm. onCreate binds the layout to the view-model and
 * attaches its connector to the RecyclerView. It then sets historyType and lifecycleOwner before
 * making any request, and this order matters because getData reads both. The title and time-range
 * labels are chosen per history type, load-more is wired to getData, and the first page is fetched
 * after a loading event is posted.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAssetBillBinding
import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SlideDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetBillStatementAct : Hilt_AssetBillStatementAct() {
    companion object {
        const val KEY_HISTORY_TYPE = "TYPE"

    }

    lateinit var mBinding: ActivityAssetBillBinding
    val viewModelLazy: Lazy<BillStatementQueryVm> = viewModels()
    /**
     * Only events whose source is the view-model class are delivered here, matching the class the
     * view-model puts on its LoadingEvent.
     */
    override fun onViewEvents() {
        handleEvent<LoadingEvent>(BillStatementQueryVm::class.java)
        handleEvent<SelctTimePopEvent>(BillStatementQueryVm::class.java)
        handleEvent<SelectCoinBottomPopEvent>(BillStatementQueryVm::class.java)
        handleEvent<SlideDialogEvent>(BillStatementQueryVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)


        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_bill)
        val viewModel = viewModelLazy.value
        mBinding.setViewModel(viewModel)
        // 调用UIUtils中的方法来设置RecyclerView
        UIUtils.setupListFull(
            this,
            mBinding.recyclerView,
            viewModel.getConnector(),
            0,
            2131100083,
            false,
            true,
            false
        )

        // The launching intent must carry a HistoryType under KEY_HISTORY_TYPE. With no extra,
        // casting null to the non-null type throws.
        viewModel.historyType =
            intent.extras?.getSerializable(KEY_HISTORY_TYPE) as HistoryType

        // Must be assigned before getData, which binds its request to this lifecycle.
        viewModel.lifecycleOwner = this

        // Each listed type maps to its own title string, and any other type falls back to the
        // generic bill title. The chosen text is written into titleText.
        when (viewModel.historyType) {
            HistoryType.Perpetual -> viewModelLazy.value
                .mStringManager
                .getOnlineString(
                    viewModelLazy.value.context2,
                    R.string.string_future_bill
                )

            HistoryType.AssetTransfer -> viewModelLazy.value
                .mStringManager
                .getOnlineString(
                    viewModelLazy.value.context2,
                    R.string.string_future_asset_transfer_title
                )

            HistoryType.Candie -> viewModelLazy.value
                .mStringManager
                .getOnlineString(
                    viewModelLazy.value.context2,
                    R.string.string_future_my_candie
                )

            HistoryType.GiftCollection -> viewModelLazy.value
                .mStringManager
                .getOnlineString(viewModelLazy.value.context2, R.string.string_future_gift_collection)

            HistoryType.PromotionPrize -> viewModelLazy.value
                .mStringManager
                .getOnlineString(viewModelLazy.value.context2, R.string.string_future_promotion_prize)

            HistoryType.WeeklyPrize -> viewModelLazy.value
                .mStringManager
                .getOnlineString(viewModelLazy.value.context2, R.string.string_future_weekly_prize)

            else -> viewModelLazy.value
                .mStringManager
                .getOnlineString(viewModelLazy.value.context2, R.string.string_future_bill)
        }.let { viewModelLazy.value.titleText.set(it) }


        viewModel.getConnector().loadMoreModule.isEnableLoadMore = true

        // Each load-more call fetches whatever page the view-model's pageIndex holds at that
        // moment. That is the next page after a success and the same page after a failure.
        viewModel.getConnector().loadMoreModule.setOnLoadMoreListener { viewModel.getData() }
        // Perpetual history shows an all-types label in the time-range field, and every other type
        // shows the plain time-range label.
        viewModel.timeRangeText.set(
            when (viewModel.historyType) {
                HistoryType.Perpetual -> viewModelLazy.value
                    .mStringManager
                    .getOnlineString(viewModelLazy.value.context2, R.string.string_future_all_type)

                else -> viewModelLazy.value
                    .mStringManager
                    .getOnlineString(viewModelLazy.value.context2, R.string.string_common_time_range)
            }
        )
        // Posts a cancelable loading event. The response callbacks post again with cancelable set
        // to false.
        viewModelLazy.value.showLoading(true)
        viewModelLazy.value.getData()
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }
}

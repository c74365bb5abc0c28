/*
 * Shows a coin picker that opens the deposit or withdraw screen with the picked coin. onCreate
 * builds every list itself: it starts from the coins in marketManager.demoList and folds in
 * funding, spot and perpetual balances through OverviewCoinAggregator. From that it fills the
 * alphabetical index list, the index-bar letters, the list of coins with a positive value, and the
 * recent coins read as JSON from MMKV, all held in fields of SelectCoinViewByWithdrawModle. The
 * three adapters share the same click logic, which reads sourceType to choose the target screen
 * and then calls finishPage.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.databinding.ActivitySelectCoinByWithdrawBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.OverviewCoinAggregator
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewByWithdrawModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.Transfer_history
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.StringWithdrawCoinAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeSet
import java.util.function.BiConsumer
import com.ixberel.exchange.utils.StringsManager

@AndroidEntryPoint
class ChooseCoinForWithdrawAct : Hilt_ChooseCoinForWithdrawAct() {
    val viewModel: SelectCoinViewByWithdrawModle by viewModels()
    companion object {
        // Always passes SelectCoinPopType.withdraw as a Serializable under SelectCoinType;
        // onCreate reduces it to its name and stores that in sourceType.
        fun start(ctx: Context) {
            val type = SelectCoinPopType.withdraw
            val starter = Intent(ctx, ChooseCoinForWithdrawAct::class.java)
            val bundle = Bundle()
            bundle.putSerializable("SelectCoinType", type)
            starter.putExtras(bundle)
            ctx.startActivity(starter)
        }

        // Tab index used when the positive-value list is hidden.
        const val DEFAULT_INDEX = 0
        // Extra under which the picked coin reaches the deposit and withdraw screens.
        const val JumpTransferAfterBindData = "COINTYPE"
    }

    lateinit var mBinding: ActivitySelectCoinByWithdrawBinding

    /**
     * PermissionEvent is the only type taken from AccessControlHandler; the other event types come
     * from the page's view model.
     */
    override fun onViewEvents() {
        handleEvent<StartActivityEvent>(SelectCoinViewByWithdrawModle::class.java)
        handleEvent<PermissionEvent>(AccessControlHandler::class.java)
        handleEvent<CommonNewDialogEvent>(SelectCoinViewByWithdrawModle::class.java)
        handleEvent<FinishActivityEvent>(SelectCoinViewByWithdrawModle::class.java)
        handleEvent<HideKeyboardEvent>(SelectCoinViewByWithdrawModle::class.java)
    }

    /**
     * super is not called, so the back key does only what finishPage does. FinishActivityEvent
     * from that view model is among the handled events.
     */
    override fun onBackPressed() {
        viewModel.finishPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_coin_by_withdraw)
        mBinding.setViewModel(viewModel)
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Accepts either the enum, as start() passes it, or a plain string, and keeps a name
        // string that the click handlers compare with SelectCoinPopType names. With no extra,
        // sourceType stays null and clicks launch no screen.
        viewModel.sourceType = intent.extras?.get("SelectCoinType").let { (it as? SelectCoinPopType)?.name ?: it as? String }
        // The alphabetical list that the index bar and the scroll listener work on.
        mBinding.recyclerView1.apply {
            UIUtils.setupListFull(
                this@ChooseCoinForWithdrawAct,
                this,
                viewModel.indexAdapter,
                0,
                R.color.color_1b2222,
                false,
                false,
                false,
            )
        }

        // The list of coins with a positive value, filled further down.
        mBinding.recyclerView2.apply {
            UIUtils.setupListFull(
                this@ChooseCoinForWithdrawAct,
                this,
                viewModel.coinAdapter,
                0,
                R.color.color_1b2222,
                false,
                false,
                false,
            )
        }

        // Three-column grid for stringCoinAdapter, refreshed again once the recent coins are
        // loaded.
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView3.layoutManager = layoutManager
        mBinding.recyclerView3.adapter = viewModel.stringCoinAdapter.value

        (viewModel.stringCoinAdapter.value as StringWithdrawCoinAdapter).notifyDataSetChanged()
        // Keep the index bar in sync with the first fully visible coin
        mBinding.recyclerView1.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skips updates while the user is touching the index bar, so a bar-driven jump
                    // is not overwritten mid-gesture, and also when there are no items to map.
                    if (mBinding.indexBar.isTouching || viewModel.indexAdapter.data.isEmpty()) {
                        return
                    }
                    // When no item is fully visible the position is -1 (RecyclerView.NO_POSITION),
                    // getOrNull gives null and the selection is left alone.
                    val coinIndex =
                        (recyclerView.layoutManager as LinearLayoutManager?)
                            ?.findFirstCompletelyVisibleItemPosition()
                            ?.let { firstPos ->
                                viewModel.indexAdapter.data.getOrNull(firstPos)?.coin_type
                            }
                    if (coinIndex != null) {
                        val index = CommonUtils.getFirstLetter(coinIndex)
                        // For example, if selectedCoins is [A, B, E] and the first letter is E,
                        // selectedPosition becomes 2. A letter not in the list gives -1 and is
                        // ignored.
                        val newPosition = viewModel.selectedCoins.indexOf(index)
                        if (newPosition >= 0) {
                            viewModel.selectedPosition.set(newPosition)
                        }
                    }
                }
            },
        )

        // Scans for the first item whose index equals the tapped letter and scrolls it to the top
        // with offset 0. If nothing matches, the list does not move.
        mBinding.indexBar.setOnSelectIndexItemListener {
            viewModel.indexAdapter.data.let { items ->
                var index: Int = -1
                for (i in items.indices) {
                    val temp = items[i]
                    if (it == temp.index) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    (mBinding.recyclerView1.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                }
            }
        }

        val userManager = viewModel.userAccountDataStore.userManager
        val assetList = userManager.getAssetDataStore().fundingDetails.value
        val treasureList = userManager.getAssetDataStore().spotDetails.value
        val stopList = userManager.getAssetDataStore().perpetualDetails.value
        // Insertion-ordered map keyed by coin_type, seeded with an empty detail per coin. A coin
        // listed twice in demoList keeps a single entry, the one from its later position.
        val tempMap = linkedMapOf<String, OverViewCoinDetail>()
        for (coinConfig in viewModel.marketManager.demoList) {
            tempMap[coinConfig.coin_type] = OverViewCoinDetail(coinConfig.coin_type)
        }
        // Null balance maps are skipped. Each present map is walked into tempMap by
        // OverviewCoinAggregator, with mode 3 for funding, 4 for spot and 5 for perpetual details.
        assetList?.apply {
            this.forEach(
                BiConsumer(OverviewCoinAggregator(map = tempMap, mode = 3)),
            )
        }
        treasureList?.apply {
            this.forEach(
                BiConsumer(OverviewCoinAggregator(map = tempMap, mode = 4)),
            )
        }
        stopList?.apply {
            this.forEach(
                BiConsumer(OverviewCoinAggregator(
                    map = tempMap,
                    mode = 5,
                )),
            )
        }
        // Alphabetical by coin_type; this is the order kept in tempCoinList.
        val valueAndStatusCoin =
            tempMap.values.sortedBy { it.coin_type }
        // Cleared first, so running onCreate again with the same view model does not append
        // duplicates.
        val sortList =
            viewModel.tempCoinList.apply {
                this.clear()
                this.addAll(valueAndStatusCoin)
            }
        val indexData = TreeSet<String>()
        // Sorted by index letter, then by coin_type. compareBy places a null index before every
        // letter.
        val sortedList =
            sortList.sortedWith(
                compareBy<OverViewCoinDetail> { it.index }.thenBy { it.coin_type },
            )
        viewModel.indexCoinList.clear()
        viewModel.indexCoinList.addAll(sortedList)
        viewModel.indexAdapter.notifyDataSetChanged()

        // The TreeSet keeps each non-empty index once and in sorted order; for example, coins
        // indexed B, B and E give [B, E].
        sortedList.forEach {
            val index = it.index
            if (index.isNullOrEmpty()) return@forEach
            indexData.add(
                it.index,
            )
        }

        val indexArray = indexData.toTypedArray()
        viewModel.selectedCoins.clear()
        viewModel.selectedCoins.addAll(indexArray)
        // The same letter array feeds selectedCoins, which the scroll listener searches, and
        // searchKeyword.
        viewModel.searchKeyword.set(indexArray)
        viewModel.isLoading.set(true)
        // Keeps coins with a value above 0.0, largest first; values 5, 0 and 12 give [12, 5]. An
        // empty result hides the list and yields null.
        val filtered =
            sortList
                .filter { it.value > 0.0 }
                .toMutableList()
                .sortedByDescending { it.value }
                .ifEmpty {
                    viewModel.isListVisible.set(false)
                    null
                }
        // Cleared every time, but refilled and pushed to coinAdapter only when at least one coin
        // passed the filter.
        viewModel.coinDetails.clear()
        if (filtered != null && filtered.size > 0) {
            viewModel.coinDetails.addAll(filtered)
            viewModel.coinAdapter.setNewData(viewModel.coinDetails)
            viewModel.coinAdapter.notifyDataSetChanged()
        }

        // The check != true also treats a null value as hidden.
        if (viewModel.isListVisible.get() != true) {
            viewModel.coinListVisibility.set(View.GONE)
            viewModel.currentTab.set(
                DEFAULT_INDEX,
            )
        } else {
            viewModel.coinListVisibility.set(View.VISIBLE)
            viewModel.currentTab.set(View.GONE)
        }

        // The history is a JSON array of OverViewCoinDetail. A missing key gives an empty string,
        // which skips parsing.
        val coinListStr =
            MMKVUtil.getInstance().getString(Transfer_history) ?: ""
        viewModel.recentCoins.clear()
        if (coinListStr.isNotEmpty()) {
            val list = Gson().fromJson<ArrayList<OverViewCoinDetail>>(
                coinListStr,
                object : TypeToken<ArrayList<OverViewCoinDetail>>() {}.type,
            )

            viewModel.recentCoins.addAll(
                list,
            )
        }
        // hasRecent is only ever set to true here; an empty history leaves its previous value.
        if (viewModel.recentCoins.size > 0) {
            viewModel.hasRecent.set(true)
        }
        (viewModel.stringCoinAdapter.value as StringWithdrawCoinAdapter).notifyDataSetChanged()

        // A click on an item with no coin_type returns before finishPage, so the picker stays
        // open. Otherwise the coin goes under JumpTransferAfterBindData to DepositMainAct or
        // WithdrawNewAct, chosen by sourceType. Any other sourceType launches nothing but still
        // closes the picker.
        viewModel.indexAdapter.setOnItemClickListener { _, _, position ->
            val data =
                viewModel.indexAdapter.getItem(position)?.coin_type
                    ?: return@setOnItemClickListener
            val param = Bundle()
            when (viewModel.sourceType) {
                SelectCoinPopType.deposit.name -> {
                    param.putString(JumpTransferAfterBindData, data)
                    viewModel.startActivity(
                        param, DepositMainAct::class.java
                    )
                }

                SelectCoinPopType.withdraw.name -> {
                    param.putString(JumpTransferAfterBindData, data)
                    viewModel.startActivity(
                        param, WithdrawNewAct::class.java
                    )
                }
            }

            viewModel.finishPage()
        }

        // Same routing as the index list, applied to the positive-value list.
        viewModel.coinAdapter.setOnItemClickListener { _, _, position ->
            val data =
                viewModel.coinAdapter.getItem(position)?.coin_type
                    ?: return@setOnItemClickListener
            val param = Bundle()
            when (viewModel.sourceType) {
                SelectCoinPopType.deposit.name -> {
                    param.putString(JumpTransferAfterBindData, data)
                    viewModel.startActivity(
                        param, DepositMainAct::class.java
                    )
                }

                SelectCoinPopType.withdraw.name -> {
                    param.putString(JumpTransferAfterBindData, data)
                    viewModel.startActivity(
                        param, WithdrawNewAct::class.java
                    )
                }
            }

            viewModel.finishPage()
        }

        (viewModel.stringCoinAdapter.value as StringWithdrawCoinAdapter).setOnItemClickListener { _, _, position ->
            val data =
                (viewModel.stringCoinAdapter.value as StringWithdrawCoinAdapter).getItem(position)?.coin_type
                    ?: return@setOnItemClickListener
            val param = Bundle()
            when (viewModel.sourceType) {
                SelectCoinPopType.deposit.name -> {
                    param.putString(JumpTransferAfterBindData, data)
                    viewModel.startActivity(
                        param, DepositMainAct::class.java
                    )
                }

                SelectCoinPopType.withdraw.name -> {
                    param.putString(JumpTransferAfterBindData, data)
                    viewModel.startActivity(
                        param, WithdrawNewAct::class.java
                    )
                }
            }

            viewModel.finishPage()
        }

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root, false, false, 14)
    }
}

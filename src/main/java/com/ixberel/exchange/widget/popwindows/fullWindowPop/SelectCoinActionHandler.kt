/*
 * Routes SelectCoinDialog's click actions by caseIndex: reset the search, open the crypto coin
 * screen, close the dialog, or clear the search history. Each branch casts p to the view type it
 * expects, so pairing an index with the wrong view throws ClassCastException. Case 2 returns
 * whatever dismiss returns, and the other cases return Unit.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.searchHistoryKey

/**
 * SelectCoinDialog 的回调，按 caseIndex 分派
 */
class SelectCoinActionHandler(
    private val selectCoinDialog: SelectCoinDialog,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p as ImageView
                // 清空搜索并隐藏输入法
                selectCoinDialog.mBinding.searchInput.setText("")
                selectCoinDialog.mBinding.searchInput.clearFocus()
                selectCoinDialog.mBinding.searchClearIcon.visibility = View.GONE
                // The window token comes from the tapped icon, so the keyboard is hidden for the
                // window that icon is attached to.
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(
                    selectCoinDialog.requireActivity(),
                    p.windowToken
                )
                // 充值类型时重新显示
                if (selectCoinDialog.popType == SelectCoinPopType.deposit) {
                    selectCoinDialog.mBinding.depositSection.visibility = View.VISIBLE
                }
                // 重新展示全部币种
                selectCoinDialog.coinListAdapter.setList(selectCoinDialog.allCoins)
                Unit
            }

            1 -> {
                p as RelativeLayout
                CryptoCoinMainAct.start(selectCoinDialog.requireActivity())
                Unit
            }

            2 -> {
                p as ImageView
                selectCoinDialog.dismiss()
            }

            else -> {
                p as ImageView
                // 清理搜索币种记录
                MMKVUtil.getInstance().put("", searchHistoryKey)
                selectCoinDialog.tradeHistory.clear()
                selectCoinDialog.popAdapter.notifyDataSetChanged()
                selectCoinDialog.mBinding.historyLayout.visibility = View.GONE
                selectCoinDialog.loadHotList()
                Unit
            }
        }
    }
}

/*
 * Shows a deposit coin picker with a full coin list in recyclerView1, two three-column grids fed
 * by the view model's popAdapter and hotAdapter, and an index bar. Launch extras "type" and "from"
 * are copied into the view model in onCreate, and the adapters, which the view model owns, are
 * attached before viewModel.init runs. The list and the index bar stay in step both ways:
 * scrolling sets selectedPosition from the first fully visible coin's first letter, and tapping
 * the bar scrolls the list. View-model events and permission events reach the screen through
 * handleEvent.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.databinding.ActivitySelectCoinBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCoinAct : Hilt_ChooseCoinAct() {

    val viewModel: SelectCoinViewModle by viewModels()
    lateinit var mBinding: ActivitySelectCoinBinding

    companion object {
        const val INITIAL_STATE = 0
        /**
         * The type is always SelectCoinPopType.deposit. A null from is still stored under "from",
         * so the containsKey check in onCreate passes and sourceFrom is set to null.
         */
        fun start(context: Context, from: String?) {
            context.apply {
                val intent = Intent(this, ChooseCoinAct::class.java)
                intent.putExtras(Bundle().apply {
                    putSerializable("type", SelectCoinPopType.deposit)
                    putString("from", from)
                })
                startActivity(intent)
            }
        }
    }

    /**
     * super is not called, so leaving relies on closeActivity. When the screen was opened with a
     * non-null from, MainActivity is started first.
     */
    override fun onBackPressed() {
        if (viewModel.sourceFrom != null) {
            viewModel.startTargetActivity(null, MainActivity::class.java)
        }
        viewModel.closeActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_coin)
        mBinding.setViewModel(viewModel)
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        //如果是提币、充币 需要传递类型和from
        viewModel.popType = intent.extras?.getSerializable("type") as SelectCoinPopType?
        if (intent.extras?.containsKey("from") == true) {
            // Only runs when the key exists, so a launch without "from" leaves sourceFrom as the
            // view model already holds it.
            viewModel.sourceFrom = intent.extras?.getString("from")
        }

        UIUtils.setupListFull(
            this@ChooseCoinAct,
            mBinding.recyclerView1,
            viewModel.coinListAdapter,
            INITIAL_STATE,
            R.color.r45divider,
            false,
            false,
            false,
        )
        mBinding.recyclerView3.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView3.adapter = viewModel.popAdapter
        // Forces a redraw with whatever data the adapter holds at attach time, before init has
        // run.
        viewModel.popAdapter.notifyDataSetChanged()
        mBinding.recyclerView2.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView2.adapter = viewModel.hotAdapter
        viewModel.hotAdapter.notifyDataSetChanged()
        mBinding.recyclerView1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Programmatic scrolls triggered by the index bar would otherwise feed back into
                // selectedPosition.
                if (mBinding.indexBar.isSelecting) {
                    // 当前处于 IndexBar 滑动状态时，忽略子类的事件
                    return
                }
                if (viewModel.coinListAdapter.data.isEmpty()) {
                    return
                }
                // The cast is nullable, and the position is -1 when no item is fully visible;
                // takeIf drops that case.
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                val item = position?.takeIf { it >= 0 }?.let {
                    viewModel.coinListAdapter.data[it].coin_type
                }
                item?.let {
                    val value = CommonUtils.getFirstLetter(it)
                    // For coin_type "BTC", the letter returned by getFirstLetter is looked up in
                    // allCoinNames. If it is found at index 2, selectedPosition becomes 2. A
                    // letter not in the list gives -1 and is ignored.
                    val selectedPostion = viewModel.allCoinNames.indexOf(value)
                    if (selectedPostion >= 0) {
                        viewModel.selectedPosition.set(selectedPostion)
                    }
                }
            }
        })

        // The bar's index is shifted differently for each target. For position 3,
        // popAdapter.selectedPosition becomes 4 while smoothMoveToPosition receives 2. Position 0
        // scrolls the list to its very top.
        mBinding.indexBar.setOnSelectIndexItemListener { str, position ->
            viewModel.popAdapter.selectedPosition = position + 1
            viewModel.popAdapter.notifyDataSetChanged()
            if (position == 0) {
                mBinding.recyclerView1.smoothScrollToPosition(0)
            } else {
                viewModel.smoothMoveToPosition(position - 1, mBinding.recyclerView1)

            }
        }
        // Called after every adapter is attached, so data loaded here lands in adapters already
        // bound to their views.
        viewModel.init(this)
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onViewEvents() {
        handleEvent(SelectCoinViewModle::class.java, StartActivityEvent::class.java)
        // Permission events come from AccessControlHandler, while every other event listed comes
        // from the view model.
        handleEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        handleEvent(SelectCoinViewModle::class.java, CommonNewDialogEvent::class.java)
        handleEvent(SelectCoinViewModle::class.java, FinishActivityEvent::class.java)
        handleEvent(SelectCoinViewModle::class.java, HideKeyboardEvent::class.java)
    }
}

/*
 * Handles taps on the hot portfolio list of the student order entry screen. A tap on a row opens
 * that portfolio's info screen, and a tap on its tv_title_10 child opens the copy settings screen;
 * both steps run only when userAccountDataStore.checkLogin returns true.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.HotPortfolioEntity
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct

class StudentOrderClickListener(private val fragment: StudentOrderEntryFrg) :
    OnItemClickListener,
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        with(fragment) {
            // The row is cast before the view id is checked, so any child click, even from an
            // unhandled view, needs a HotPortfolioEntity item.
            val item = (adapter.data[position] as HotPortfolioEntity)
            when (view.id) {
                R.id.tv_title_10 ->
                    if (userAccountDataStore.checkLogin(requireContext())) {
                        val context = requireContext()
                        val intent = Intent(context, CopyStudentSetAct::class.java)
                        val bundle = Bundle()
                        // The portfolio id is passed under the key "PortfolioId" in the intent
                        // extras.
                        bundle.putString("PortfolioId", item.portfolioId)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        with(fragment) {
            if (userAccountDataStore.checkLogin(requireContext())) {
                // Unlike the child handler, the item is read only after the login check passes.
                val item = adapter.data[position] as HotPortfolioEntity
                PortfolioInfoAct.start(requireContext(), item.portfolioId)
            }
        }
    }
}

/*
 * Shows a bottom list of SelectEntityImp items from mData, with an optional search box that
 * filters by showName, and sends taps and the cancel button to the shared PopCallbackDispatcher
 * and BottomWindowClickListener. Unlike the other dialogs here it has no Hilt injection and builds
 * its adapter when the dialog object is constructed. When showSearch is false the search layout is
 * hidden and no watcher is attached, so the list always shows all of mData.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.databinding.PopSelectCoinNameBottom2Binding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2

/**
 * 选择 代币名称的Dialog
 */
class SelectCoinNameDialog2<T : SelectEntityImp>(
    val mData: ArrayList<T>,
    val selectListener: CallBack,
    val showSearch:Boolean
) : MyBaseDialogFragment<PopSelectCoinNameBottom2Binding>() {

    /**
     * Created with the constructor, before any view exists; onViewCreated only attaches it to the
     * RecyclerView.
     */
    val adapter = CommonItemBottomAdapter2(mData)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up with a spacing of 1dp, converted to pixels with the view's context,
        // and the gray_dark2 color.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            adapter,
            CommonUtilsOfSystem.dpToPx(view.context, 1f),
            R.color.gray_dark2,
            false,
            false,
            false
        )
        adapter.setOnItemClickListener(PopCallbackDispatcher(this, 3))
        mBinding.cancel.setDebouncedClickListener((BottomWindowClickListener(this, 5)))
        if(showSearch){
            mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit filters mData afresh by case-insensitive substring on showName, so
                    // "ab" matches a showName of "ABC" or "xAb"; an empty box puts all of mData
                    // back.
                    if (s == null || s.isEmpty()) {
                        adapter.setList(mData)
                    } else {
                        val filteredList =
                            mData.filter { it.showName.contains(s.toString(), ignoreCase = true) }
                        adapter.setList(filteredList.toMutableList())
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }else{
            mBinding.searchLayout.visibility=View.GONE
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return PopSelectCoinNameBottom2Binding.inflate(layoutInflater, viewGroup, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Declares no members, so this class calls nothing on selectListener, which is typed with it.
     */
    interface  CallBack
}

/*
 * Lists the supported card types from mData in a bottom sheet and routes item taps and the close
 * button through the shared PopCallbackDispatcher and BottomWindowClickListener classes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectCardtypeBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectCardTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选择证件类型的 弹窗
 */
@AndroidEntryPoint
class SelectCardTypeDialog(
    val mData: ArrayList<*>,
    val selectListener: SelectCardTypeCallBack
) : Hilt_SelectCardTypeDialog<PopSelectCardtypeBinding>() {

    /**
     * by lazy builds the adapter on its first read in onViewCreated; the cast assumes every
     * element of mData is a CountrySupport, and because of type erasure a wrong element fails only
     * when it is read.
     */
    val adapter: SelectCardTypeAdapter by lazy {
        SelectCardTypeAdapter(mData as ArrayList<CountrySupport>, stringsManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithSpacing(requireContext(), mBinding.recyclerView, adapter, 0)
        // The other dialogs in this package pass different integers to the same two listener
        // classes; this one uses 1 and 3.
        adapter.setOnItemClickListener(PopCallbackDispatcher(this,1))
        mBinding.close.setDebouncedClickListener((BottomWindowClickListener(this,3)))


    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return PopSelectCardtypeBinding.inflate(layoutInflater, viewGroup, false)
    }


    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }
}

/*
 * A bottom dialog that splits a withdraw amount across assets and lists the planned transfers. The
 * first asset's remark is subtracted from amount. Each following asset then contributes either its
 * remark or the amount still needed, and each contribution becomes a WithDrawInnerBean. The
 * adapter shows these rows in list d. assetList is changed in place, because onViewCreated removes
 * its first element.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.PopWithdrawTransferBinding
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.WithDrawInnerBean
import com.ixberel.exchange.widget.popwindows.adapter.WithdrawTransferAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WithdrawTransferDialog(val amount:String,val assetList:ArrayList<WithDrawAssetBean>, val onConfirm:()->Unit):Hilt_WithdrawTransferDialog<PopWithdrawTransferBinding >(){

    @Inject lateinit var wadRepository: WADRepository
    @Inject lateinit var exceptionManager: ExceptionManager
    /**
     * Passed to the adapter when the adapter is created, which happens before rows are added
     * below.
     */
    val innerBeans=ArrayList<WithDrawInnerBean>()
    /**
     * Lazy because the injected stringsManager is set only once the dialog is attached.
     */
    private val adapter by lazy { WithdrawTransferAdapter(innerBeans, stringsManager) }
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.BOTTOM

    override fun getLayoutId(): Int =
        80

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopWithdrawTransferBinding =
        PopWithdrawTransferBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds list d to the adapter, with 16dp converted to pixels. This is the first use of
        // adapter, so the adapter is created here.
        UIUtils.setupListFull(requireContext(),mBinding.d,adapter,CommonUtilsOfSystem.dpToPx(requireContext(),16f), dividerColorRes = R.color.color_color_222731, false, false, false)
        var needAmount:String=amount
        // assetList must not be empty; an empty list throws IndexOutOfBoundsException here.
        val firstAsset=assetList[0]
        firstAsset.run {
            // For example, an amount of 100 and a first remark of 30 leave 70 needed.
            needAmount=amount.subtractValues(remark)

        }
        LogUtil.logMessage("needAmount===$needAmount")
        // Removes the first asset from the caller's own list, so the loop sees only the remaining
        // assets.
        assetList.removeAt(0)
        // Each remaining asset covers as much of the still needed amount as it holds
        for(item in assetList){
            var transferAmount=needAmount
            // If the need is at least the remark, the asset gives its whole remark and the need
            // shrinks. Otherwise the asset gives the current need and the need is unchanged.
            // Example: with 70 needed, a remark of 50 gives 50 and leaves 20; a next remark of 40
            // then gives 20.
            if(NumberUtils.isGreaterOrEqualStrings(needAmount,item.remark)){
                needAmount=needAmount.subtractValues(item.remark)
                transferAmount=item.remark
            }
            LogUtil.logMessage("needAmount===$needAmount")
            // Assets without a coinName add no row. Each row holds the transfer amount, the coin
            // name, this asset's code and the first asset's code.
            item.coinName?.let { innerBeans.add( WithDrawInnerBean( transferAmount,it, item.coinCode,firstAsset.coinCode)) }
        }
        mBinding.d.setDebouncedClickListener {

          }
            // b closes the dialog without running onConfirm.
            mBinding.b.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.c.setDebouncedClickListener {

        }

    }


}

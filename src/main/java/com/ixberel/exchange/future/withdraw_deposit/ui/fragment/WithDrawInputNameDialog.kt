/*
 * Bottom dialog that collects withdrawal recipient details, with two tabs that switch between a
 * form layout and a footer layout. onViewCreated fills the view model's name and address fields
 * from the constructor values and fills in the limit hint. It then builds the tab navigator and
 * sets up five edit texts so that a long press pastes clipboard text. ConfirmClickCallback handles
 * the commit response. On a result with a precondition key, it packs the view-model fields and
 * edit-text contents into a WithdrawRecipientInfo for eventCallback. On either a result or an
 * error, it posts a LoadingEvent and dismisses the dialog.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dpToPxInt
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.PopWithdrawInputNameBinding
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.manager.tradeManager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * commitRequest supplies toUserType, entityId and vaspName fill the view-model fields, and
 * eventCallback is the only receiver of the collected WithdrawRecipientInfo.
 */
@AndroidEntryPoint
class WithDrawInputNameDialog(
    val commitRequest: WithDrawCommitReq,
    private val entityId: String?,
    private val vaspName: String?,
    private val eventCallback: InputNameCallBack,
) : Hilt_WithDrawInputNameDialog<PopWithdrawInputNameBinding>() {

    /**
     * The view model is scoped to this dialog, and it is shared by the binding and by
     * ConfirmClickCallback, which reads nameField and addressField from it.
     */
    val recipientViewModel: WithdrawRecipientViewModel by viewModels()

    /**
     * A value of 0 shows formLayout, and any other value shows footerLayout; tab clicks set it to
     * the tapped index.
     */
    var selectedIndex = 0
    /**
     * The list is lazy because getString needs an attached context; index 0 and index 1 are the
     * two tab titles, in order.
     */
    private val titles by lazy {
        arrayListOf(getString(R.string.dialog_wording_102), getString(R.string.dialog_wording_93))
    }

    /**
     * The helper forwards page-selection changes to the indicator attached in onViewCreated.
     */
    val indicatorHelper = FragmentContainerHelper()
    /** 輸入框綁定事件 */
    fun CustomEditText.bindEditText() {
        this.customSelectionActionModeCallback = modeBack
        this.setOnLongClickListener {
            // 長按時貼上剪貼簿內容
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // The chain yields null when the clipboard service is missing, when there is no clip,
            // or when the clip has zero items; otherwise the first item is coerced to text.
            val pasted = clipboard?.primaryClip
                ?.takeIf { clip -> clip.itemCount > 0 }
                ?.getItemAt(0)
                ?.coerceToText(requireContext())
            // An empty or null paste leaves the current text unchanged.
            if (!pasted.isNullOrEmpty()) {
                setText(pasted)
                // Puts the cursor after the pasted text.
                setSelection(length())
            }
            // Returning true consumes the long click, so the default long-press handling does not
            // run.
            true
        }
        this.setOnTouchListener { v, _ ->
            // 避免外層滾動攔截輸入框的觸控
            v.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the edit text still handle the touch itself.
            false
        }
    }
    /** 更新Tab顯示狀態 */
    fun updateTabVisibility() {
        // For example, tapping the second tab sets selectedIndex to 1, which hides formLayout and
        // shows footerLayout.
        if (selectedIndex == 0) {
            mBinding.formLayout.setVisibility(View.VISIBLE)
            mBinding.footerLayout.setVisibility(View.GONE)
        } else {
            mBinding.formLayout.setVisibility(View.GONE)
            mBinding.footerLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Passing false means the inflater does not attach the view to parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) = PopWithdrawInputNameBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mBinding) {
            // 設定 ViewModel Binding
            this.viewModel = this@WithDrawInputNameDialog.recipientViewModel
            // 初始化狀態
            this@WithDrawInputNameDialog.recipientViewModel.nameField.setValue(entityId)
            this@WithDrawInputNameDialog.recipientViewModel.addressField.setValue(vaspName)
            // This runs after both fields are set, so the submit state reflects the values filled
            // in at start.
            this@WithDrawInputNameDialog.recipientViewModel.updateSubmitEnabled()
        }


        // 設定底部提示文字
        val limitConfig = (UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.singleWithdrawLimitConfig
        // The {amount} placeholder becomes the amount and unit joined by a space, e.g. amount 1000
        // and unit USDT give "1000 USDT".
        mBinding.submitTextView.text =
            StringsManager.getOnlineString(stringsManager, context, R.string.Assets_85, 4).replace(
                "{amount}",
                "${limitConfig?.amount} ${limitConfig?.unit}"
            )

        // Tab 設定
        val cn = CommonNavigator(requireContext())
        // With adjust mode on, the titles share the navigator's width.
        cn.isAdjustMode = true
        cn.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows titles, so it is two.
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    setColors(this@WithDrawInputNameDialog.resources.getColor(R.color.color_FBE2AA))
                }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SecondColorTransitionPagerTitleView(context).apply {
                    this.text = titles[index]
                    normalColor = this@WithDrawInputNameDialog.resources.getColor(R.color.color_FEE3AB, null)
                    selectedColor = this@WithDrawInputNameDialog.resources.getColor(R.color.color_FF6248, null)
                    this.setPadding(0, 0, 0, 0)
                    this.selectType = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.normalType = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.selectBack = this@WithDrawInputNameDialog.resources.getDrawable(R.drawable.future_withdraw_input_name_select)

                    // selectedIndex is set before updateTabVisibility reads it; otherwise the
                    // previous tab's content would stay visible.
                    this.setOnClickListener {
                        selectedIndex = index
                        indicatorHelper.handlePageSelected(index)
                        updateTabVisibility()
                    }
                }
        }

        mBinding.tabIndicator.navigator = cn
        // The helper can only drive the indicator once it has been attached here.
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)

        // 初始高亮第几个
        mBinding.tabIndicator.onPageSelected(selectedIndex)
        // Passing false jumps to the starting tab without animating.
        indicatorHelper.handlePageSelected(selectedIndex, false)

        // 根據初始選中狀態顯示/隱藏內容
        updateTabVisibility()

        // 事件扣取
        mBinding.closeIcon.setDebouncedClickListener {
            dismiss()
        }

        // All five inputs get the same paste-on-long-press and touch handling.
        mBinding.nameEditText.bindEditText()
        mBinding.accountEditText.bindEditText()
        mBinding.bankEditText.bindEditText()
        mBinding.remarkEditText.bindEditText()
        mBinding.phoneEditText.bindEditText()

        mBinding.titleTextView.setDebouncedClickListener {
            dismiss()
        }

        subscribeEvent(WithdrawRecipientViewModel::class.java, CommonNewDialogEvent::class.java)
        subscribeEvent(WithdrawRecipientViewModel::class.java, SelectItemDialogEvent::class.java)
        subscribeEvent(WithdrawRecipientViewModel::class.java, ShowMessageUtilEvent::class.java)
        // LoadingEvent is keyed to this dialog's class, which matches the events that
        // ConfirmClickCallback posts.
        subscribeEvent(WithDrawInputNameDialog::class.java, LoadingEvent::class.java)

        val windowSize = XWindowManager.getWindowSizeDp(requireContext())
        // The cap is 80% of the second value of the window size after dpToPxInt; e.g. if that
        // conversion turns 800 into 1600, the cap is 1280.
        mBinding.maxHeightLayout.maxHeight = (windowSize.second.toInt().dpToPxInt() * 0.8f).toInt()
    }

    /**
     * Reports bottom gravity to the base dialog.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    /** 剪貼簿觸發 */
    val modeBack = object : ActionMode.Callback {
        // onCreateActionMode returns true so the selection mode may start; the other methods
        // change no menu items and handle no clicks.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    /**
     * The caller receives the collected recipient details through this interface.
     */
    interface InputNameCallBack {
        fun onConfirm(info: WithdrawRecipientInfo)
    }

    /**
     * The callback keeps a reference to the dialog so it can read its fields and dismiss it;
     * exceptionManager is passed to the base observer.
     */
    class ConfirmClickCallback(
        private val dialog: WithDrawInputNameDialog, exceptionManager: ExceptionManager
    ) : WebRequestObserver<WithDrawCommitRsp>(exceptionManager) {

        override fun onResult(data: WithDrawCommitRsp?) {
            dialog.mEventManager.postEvent(
                LoadingEvent(WithDrawInputNameDialog::class.java, WithDrawInputNameDialog::class.java).apply { cancelable = false }
            )
            // If data or its preconditionKey is null, eventCallback is skipped, but the dialog is
            // still dismissed.
            val preconditionKey = data?.preconditionKey
            if (preconditionKey != null) {
                dialog.eventCallback.onConfirm(WithdrawRecipientInfo().apply {
                    entityId = dialog.recipientViewModel.nameField.value
                    vaspName = dialog.recipientViewModel.addressField.value
                    key = preconditionKey
                    first = dialog.mBinding.nameEditText.text?.toString()
                    last = dialog.mBinding.accountEditText.text?.toString()
                    legalName = dialog.mBinding.bankEditText.text?.toString()
                    // The recipient type comes from the original commit request, not from any
                    // input field.
                    type = dialog.commitRequest.toUserType
                    representativeFirstName = dialog.mBinding.remarkEditText.text?.toString()
                    representativeLastName = dialog.mBinding.phoneEditText.text?.toString()
                })
            }
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved.
            dialog.dismissAllowingStateLoss()
        }

        override fun handleError(errorData: ErrorData) {
            // The base observer handles the error first; then the same LoadingEvent as in onResult
            // is posted and the dialog is dismissed.
            super.handleError(errorData)
            dialog.mEventManager.postEvent(
                LoadingEvent(WithDrawInputNameDialog::class.java, WithDrawInputNameDialog::class.java).apply { cancelable = false }
            )
            dialog.dismissAllowingStateLoss()
        }
    }
}

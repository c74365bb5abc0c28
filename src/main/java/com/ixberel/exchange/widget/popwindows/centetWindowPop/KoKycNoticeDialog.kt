/*
 * Shows a centered KYC notice dialog whose text is picked from the signed-in user's risk level
 * when the view is created. onViewCreated sets up the notice list and both buttons, reads inRisk
 * through the injected user use case, and passes one of two prebuilt DescribleDialogEntity objects
 * to setContent. setContent then shows or hides each view depending on whether the matching field
 * is set. Button clicks are only forwarded to the CallBack given to the constructor, together with
 * this dialog, so any dismissing is left to the callback.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.DialogKycNoticeBinding
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.widget.SafeLinearLayoutManager
import com.ixberel.exchange.widget.popwindows.adapter.DialogNoticeAdapter
import com.ixberel.exchange.widget.popwindows.entity.DescribleDialogEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KoKycNoticeDialog(val type:DialogType?,val mCallBack:CallBack) : Hilt_KoKycNoticeDialog<DialogKycNoticeBinding>() {


    /**
     * Filled by Hilt injection before onViewCreated runs, which reads the user info through it.
     */
    @Inject
    lateinit var mUseCase : UserUseCase

    /**
     * The adapter is built with this list, but setContent later replaces the adapter's data with
     * the entity's notice list through setNewInstance.
     */
    var mDataList = ArrayList<String>()

    /**
     * Created on first use in onViewCreated, so it is bound to mDataList as it stands at that
     * moment.
     */
    private val mAdapter by lazy { DialogNoticeAdapter(R.layout.item_dialog_notice, mDataList) }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): DialogKycNoticeBinding {
        return DialogKycNoticeBinding.inflate(inflater,container,false)
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overscroll is turned off and the item animator removed, so the list redraws without
        // animation when setContent replaces its data.
        mBinding .contentNoticeList.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding .contentNoticeList.layoutManager = SafeLinearLayoutManager(context)
        mBinding.contentNoticeList.adapter = mAdapter
        mBinding.contentNoticeList.itemAnimator = null

        // Each button hands this dialog to the callback, and nothing in this class dismisses it.
        mBinding.btnLeft.clickWithTrigger() {
            mCallBack.onLeftClickListener(this)
        }
        mBinding.btnRight.clickWithTrigger() {
            mCallBack.onRightClickListener(this)
        }

        // An inRisk of 3 or 5 gets the KO KYC text and 4 gets the weak-notice text. Any other
        // value, or a null user info value, skips setContent and leaves the views as the layout
        // defines them.
        if (mUseCase.mUserManager.mUserInfo.mInfo.value?.inRisk == 3 || mUseCase.mUserManager.mUserInfo.mInfo.value?.inRisk == 5){
            setKoKycContent()
        }else if (mUseCase.mUserManager.mUserInfo.mInfo.value?.inRisk ==4){
            setWeakContent()
        }
    }

    /**
     * A null field, or an empty notice list, hides its view with GONE. A value makes the view
     * VISIBLE and fills it, so every view's visibility is set again on each call.
     */
    private fun setContent(content: DescribleDialogEntity){
        if (content.topIv != null) {
            mBinding.topIv .visibility = View.VISIBLE
            mBinding.topIv.setImageDrawable(content.topIv!!)
        }else{
            mBinding.topIv.visibility = View.GONE
        }

        if (content.topTitle != null) {
            mBinding.title .visibility = View.VISIBLE
            mBinding.title.text = content.topTitle
        }else{
            mBinding.title.visibility = View.GONE
        }

        if (content.mainContent != null) {
            mBinding.contentView .visibility = View.VISIBLE
            mBinding.contentView.text = content.mainContent
        }else{
            mBinding.contentView.visibility = View.GONE
        }

        if (content.mNoticeList.isNotEmpty()) {
            mBinding.contentNoticeList.visibility =  View.VISIBLE
            mAdapter .setNewInstance(content.mNoticeList)
        }else{
            mBinding.contentNoticeList.visibility = View.GONE
        }

        if (content.leftBtnText != null) {
            mBinding.btnLeft.visibility = View.VISIBLE
            mBinding.btnLeft.text = content.leftBtnText
        }else{
            mBinding.btnLeft.visibility = View.GONE
        }
        if (content.rightBtnText != null) {
            mBinding.btnRight.visibility = View.VISIBLE
            mBinding.btnRight.text = content.rightBtnText
        }else{
            mBinding.btnRight.visibility = View.GONE
        }
    }

    /**
     * Stored by setAttachActName and returned by getSimpleName; nothing else in this class reads
     * it.
     */
    private var mSimpleName:String? = null

    fun setAttachActName(name:String){
        mSimpleName = name
    }
    fun getSimpleName() = mSimpleName
    /**
     * Fills the same icon, title, two notice lines and button labels as setWeakContent; only
     * mainContent differs, ko_kyc1_info_detail here versus kyc_notice_weak_detail there.
     */
    private fun setKoKycContent(){
        val entity = DescribleDialogEntity()
        entity .topIv = resources.getDrawable(R.mipmap.ic_status_warn,null)
        entity .topTitle = resources.getString(R.string.ko_kyc1_info_title)
        entity.mainContent = resources.getString(R.string.ko_kyc1_info_detail)
        entity.mNoticeList = arrayListOf(
            resources.getString(R.string.ko_kyc1_info_lbl1),
            resources.getString(R.string.ko_kyc1_info_lbl2),
            )
        entity.leftBtnText = resources.getString(R.string.system_cancel)
        entity.rightBtnText = resources.getString(R.string.ko_kyc1_info_go)
        setContent(entity)
    }

    private fun setWeakContent(){
        val entity = DescribleDialogEntity()
        entity .topIv = resources.getDrawable(R.mipmap.ic_status_warn,null)
        entity .topTitle = resources.getString(R.string.ko_kyc1_info_title)
        entity.mainContent = resources.getString(R.string.kyc_notice_weak_detail)
        entity.mNoticeList = arrayListOf(
            resources.getString(R.string.ko_kyc1_info_lbl1),
            resources.getString(R.string.ko_kyc1_info_lbl2),
            )
        entity.leftBtnText = resources.getString(R.string.system_cancel)
        entity.rightBtnText = resources.getString(R.string.ko_kyc1_info_go)
        setContent(entity)
    }


    /**
     * Both methods receive the dialog instance, so the implementer can act on it, for example by
     * reading getSimpleName.
     */
    interface CallBack {
        fun onLeftClickListener(dialog: KoKycNoticeDialog)
        fun onRightClickListener(dialog: KoKycNoticeDialog)
    }

    override fun getGravity() = Gravity.CENTER
    enum class DialogType{
        KOKYC, Common
    }

}

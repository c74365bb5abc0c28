/*
 * Backs an invite screen for partners: it loads the user's commission data, share-link settings
 * and invite codes from PartnerRepository into observable fields and adapters, and turns user
 * actions into events. Copying, sharing, opening pages and showing dialogs are posted through
 * eventManager with this class as sender and InvitePageFrg's class name as target. init() wires
 * the activity adapter's click handlers and then calls onRefresh(), which runs the three network
 * requests only while mIndex is 0. The recommend link depends on two of those requests, so both
 * call updateRecommendCode() and the link is rebuilt whichever answer arrives last.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.ThemeMode
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.entity.GetActivityListRspItem
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoRspItem
import com.ixberel.exchange.future.partner.data.entity.InvitationCode
import com.ixberel.exchange.future.partner.data.entity.PartnerInviteListRsp
import com.ixberel.exchange.future.partner.data.entity.PortfolioAsset
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct
import com.ixberel.exchange.future.partner.ui.adapter.ActivityInviteAdapter
import com.ixberel.exchange.future.partner.ui.adapter.InviteCodeAdapter
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ImageViewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.Invite_CopyLink
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Every dependency is supplied by constructor injection; eventManager, context, observableHelper
 * and mFireBase are used below but come from BaseViewModel.
 */
class KolInviteViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val mPermissionUseCase: PermissionUseCase,
    val mmkvUtil: MMKVUtil,
    val mPartnerRepo:PartnerRepository,
    val mExceptionManager: ExceptionManager,
    val mLocalConfigRepo: AppLocalConfigRepository
) : BaseViewModel() {

    /**
     * Passed to observableHelper.lifecycleTransformer for every request in getUserInviteData, so
     * it needs to be assigned before init() or any refresh runs.
     */
    var lifecycleOwner: LifecycleOwner?=null

    /**
     * This is only the list the adapter starts with; each invite-list load hands a freshly built
     * list to setNewInstance instead of editing this one.
     */
    private var userInviteCodeList: MutableList<InvitationCode> = mutableListOf()
    val mUserInviteCodeAdapter:InviteCodeAdapter by lazy {
        InviteCodeAdapter(data = userInviteCodeList)
    }

    /**
     * Backs mActInviteAdapter, whose items the click listeners in init() read by position.
     */
    private var activityInviteCodeList: MutableList<GetActivityListRspItem> = mutableListOf()
    val mActInviteAdapter:ActivityInviteAdapter by lazy {
        ActivityInviteAdapter(data = activityInviteCodeList)
    }

    /**
     * Target of every posted event; it is sent as the class name, except in showLoading, which
     * passes the class itself.
     */
    val toClass = InvitePageFrg::class.java
    val fromClass = KolInviteViewModle::class.java

    val tempIvVisible = ObservableField<Boolean>(false)
    /**
     * Toggled only by showDemo(), which keeps it in step with the arrow icon in showDemoBg.
     */
    val inviteDemoVisible = ObservableField<Boolean>(false)

    /**
     * Both codes show "--" until getUserInviteData fills them; sharing and copying read them with
     * !!.
     */
    val userInviteCodeText = ObservableField<String>("--")
    val userRecommendCodeText = ObservableField<String>("--")


    val kolInviteEmailText = ObservableField<String>("--")

    val commissionSpotRateValue = ObservableField<String>("--")
    val commissionFeeValue = ObservableField<String>("--")
    val commissionPerpValue = ObservableField<String>("--")

    /**
     * The arrow is ic_down_small_svg while the demo is hidden and ic_up_middle_svg while it is
     * shown.
     */
    val showDemoBg = ObservableField<Int>(R.drawable.ic_down_small_svg)

    /**
     * Lazy because the initial label needs context; after the invite list loads it becomes the
     * label followed by ": " and the remaining count.
     */
    val userInviteAmount: ObservableField<String> by lazy {
        ObservableField<String>(context.getString(R.string.partner_amount_remaining))
    }



    /**
     * Both handlers build the same page URL from the item: with activityType "Campaigns",
     * activityId 7 and invitation code ABC it is websiteUrl/lang/recharge-activity?i=ABC&id=7. Any
     * other type uses trading-competition instead. A missing partner invitation code leaves the i
     * parameter blank.
     */
    fun init() {
        // Of the row's child views, only a tap on kolCopyInviteCode is handled, and it copies the
        // activity link rather than opening it.
        mActInviteAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mActInviteAdapter.data[position]
            when (view.id) {
                R.id.kolCopyInviteCode->{
                    if ("Campaigns" == item.activityType){
                        sendPaste("${AppBuildConfig.websiteUrl}/${SystemUtils.getLocalLangeuage()}/recharge-activity?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()}&id=${item.activityId}")
                    }else{
                        sendPaste("${AppBuildConfig.websiteUrl}/${SystemUtils.getLocalLangeuage()}/trading-competition?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()}&id=${item.activityId}")
                    }
                }
            }
        }
        // A tap on the whole row opens the same link in WebViewActivity, with an empty splash
        // extra.
        mActInviteAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mActInviteAdapter.data[position]
            val url = if ("Campaigns" == item.activityType) {
                "${AppBuildConfig.websiteUrl}/${SystemUtils.getLocalLangeuage()}/recharge-activity?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()}&id=${item.activityId}"
            } else {
                "${AppBuildConfig.websiteUrl}/${SystemUtils.getLocalLangeuage()}/trading-competition?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()}&id=${item.activityId}"
            }
            startAty(WebViewActivity::class.java, Bundle().apply {
                putString(WebViewActivity.keyUrl, url)
                putString(WebViewActivity.keySplash, "")
            })
        }
        // The refresh comes last, so the click handlers are in place before any data arrives.
        onRefresh()
    }
    fun sendPaste(string: String){
        // Events are addressed by InvitePageFrg's class name, so only that screen receives
        // them.
        val param = PasteEvent(fromClass, toClass.name)
        param.pasteStr = (string)
        eventManager.postEvent(param)
    }

    /**
     * Opens a screen by asking InvitePageFrg to start it; a null bundle means no extras, as
     * userInviteCodeSet() passes.
     */
    fun startAty(clazz: Class<out Activity>, bundle: Bundle?){
        val param = StartActivityEvent(fromClass, toClass.name, clazz)
        param.bundle = (bundle)
        eventManager.postEvent(param)
    }

    fun userDoInvite() {
        val param = ShareDialogEvent(fromClass, toClass.name, userInviteCodeText.get()!!,userRecommendCodeText.get()!!, object :ShareDialog.ShareCallBack{
            override fun onShared(uri: Uri) {
                uri?.let {
                    val param = StartActivityEvent(fromClass, toClass.name, null)
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/*"
                    }
                    param.intent = (Intent.createChooser(intent, ""))
                    eventManager.postEvent(param)
                }
            }
        })
        eventManager.postEvent(param)
    }

    /**
     * Shares its name with the userInviteAmount property; Kotlin tells them apart by call syntax.
     * This one shows a one-button dialog that explains invite codes.
     */
    fun userInviteAmount(){
        val param = CommonNewDialogEvent(
            fromClass, DialogShowEntity(
                context.getString(R.string.convert_alert_tip_title),
                context.getString(R.string.partner_invitecode_desc),
            ))
        param.to = toClass.name
        param.style = (CommonDialogNew.DialogShowStyle.One)
        eventManager.postEvent(param)
    }



    fun tempIv() {
        val param = ImageViewDialogEvent(fromClass, toClass.name)
        eventManager.postEvent(param)
    }

    /**
     * A null visibility counts as hidden, so the first call shows the demo and turns the arrow up.
     */
    fun showDemo(){
        if (inviteDemoVisible.get() == true){
            inviteDemoVisible.set(false)
            showDemoBg.set(R.drawable.ic_down_small_svg)
        }else{
            inviteDemoVisible.set(true)
            showDemoBg.set(R.drawable.ic_up_middle_svg)
        }
    }

    fun userInviteCodeSet() {
        startAty(
            MyReferralCodeListAct::class.java, null
        )
    }


     /**
      * On a successful add the data is refreshed, so the new code and remaining count show up, but
      * only while the first section (mIndex 0) is selected.
      */
     fun userInviteAdd(){
         val param = AddInviteCodePopEvent(fromClass, toClass.name, object : AddInviteCodePop.CallBack{
             override fun onSuccess() {
                 onRefresh()
             }
         })
         eventManager.postEvent(param)

    }

    /**
     * Logs the copy with invite_way "referral_code" before copying; the link variant below logs
     * "referral_link".
     */
    fun userInviteCodeCopy(){
        mFireBase.logEvent(SensorsEventName.Invite_CopyLink, Invite_CopyLink(invite_way = "referral_code"))
        sendPaste(userInviteCodeText.get()!!)
    }
    fun userRecommendCodeCopy(){
        mFireBase.logEvent(SensorsEventName.Invite_CopyLink, Invite_CopyLink(invite_way = "referral_link"))
        sendPaste(userRecommendCodeText.get()!!)
    }

    /**
     * With mIndex at any value other than 0, nothing is loaded here beyond what super.onRefresh()
     * does.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (mIndex==0){
            getUserInviteData()
        }

    }

    /**
     * Fires three independent requests whose answers can arrive in any order; each failure is
     * shown to the user as an error message on the invite screen.
     */
    private fun getUserInviteData(){
        mPartnerRepo.portfolioAsset().compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object :WebRequestObserver<PortfolioAsset>(mExceptionManager){
            override fun onSuccess(data: PortfolioAsset?) {
                data?.let {
                    kolInviteEmailText.set(it.transactionAccount)
                    // Each rate is formatted as a percentage with accuracy 2; the fee value also
                    // gets the partner_off text appended after a space.
                    commissionPerpValue.set(mStringManager.formatPercentWithAccuracy(2, it.perpetualCommission))
                    commissionSpotRateValue.set(mStringManager.formatPercentWithAccuracy(2, it.spotCommission))
                    commissionFeeValue.set(mStringManager.formatPercentWithAccuracy(2, it.serviceChargeCommission)+" "+context.getString(
                        R.string.partner_off))
                    userInviteCodeText.set(it.invitationCode)

                    // Written before updateRecommendCode() runs, because that method builds the
                    // link from portfolioAsset's invitation code in the partner data store.
                    mUserRepo.mUserManager.getPartnerDataStore().portfolioAsset.value = it
                    // Also stores the partner id under the "orangex_partnerId" key.
                    mmkvUtil.saveValue("orangex_partnerId",it.partnerId)
                    updateRecommendCode()
                }
            }
            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)

            }
            override fun onComplete() {
                super.onComplete()
            }
        })

        mPartnerRepo.getLinkConfigurationInfo(
            GetLinkConfigurationInfoReq(
                SystemUtils.getLocalLangeuage()
            )
        ).compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object :WebRequestObserver<ArrayList<GetLinkConfigurationInfoRspItem>>(mExceptionManager){
            override fun onSuccess(data: ArrayList<GetLinkConfigurationInfoRspItem>?) {
                data?.let {
                    // The list is cleared and then refilled, so repeated refreshes replace the
                    // settings instead of appending to them.
                    configList.clear()
                    configList.addAll(it)
                    updateRecommendCode()

                }
            }
            override fun onFailure(t: ErrorData) {
                super.onFailure(t)
                showMsgEvent(t.errorMessage, NoticeTipType.ERROR)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })

        mPartnerRepo.getPartnerInviteList().compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object :WebRequestObserver<PartnerInviteListRsp>(mExceptionManager){
            override fun onSuccess(data: PartnerInviteListRsp?) {
                data?.let {
                    // With a remaining count of 3, the label reads "<partner_amount_remaining>:
                    // 3".
                    userInviteAmount.set(context.getString(R.string.partner_amount_remaining)+": "+it.remaidCount)
                    // Default codes go to the front and the others keep their order: [A,
                    // B(default), C] becomes [B, A, C]. If several codes are default, the last one
                    // seen ends up first.
                    val viewT = mutableListOf<InvitationCode>()
                    it.invitationCodeList.forEach { item ->
                        if (item.isDefault){
                            viewT.add(0, item)
                        }else{
                            viewT.add(item)
                        }
                    }
                    mUserInviteCodeAdapter.setNewInstance(viewT)
                    mUserInviteCodeAdapter.notifyDataSetChanged()

                }
            }
            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })

    }

    /**
     * Shared between the link-settings callback, which fills it, and updateRecommendCode(), which
     * uses only its first entry.
     */
    var configList:ArrayList<GetLinkConfigurationInfoRspItem> = arrayListOf()

    /**
     * With first content C and invitation code ABC, the link becomes "C?i=ABC". An empty list
     * leaves the text as it was ("--" before any load), and a missing code leaves the i parameter
     * blank.
     */
    private fun updateRecommendCode(){
        if (configList.size >0){
            userRecommendCodeText.set(configList.first().content+"?i="+ UserManager.instance.getPartnerDataStore().portfolioAsset.value?.invitationCode.orEmpty() )
        }
    }

    /**
     * Visibility of the two sections; switchPages keeps exactly one of them true.
     */
    var userInviteLL = ObservableField<Boolean>(true)
    var activityInviteLL = ObservableField<Boolean>(false)
    var mIndex:Int = 0
    /**
     * Index 0 shows the user-invite section and any other index shows the activity section,
     * and then refreshes.
     */
    fun switchPages(index: Int){
        // Must be set before onRefresh(), since onRefresh() decides from mIndex whether to load.
        mIndex = index
        userInviteLL.set(index == 0)
        activityInviteLL.set(index != 0)
        onRefresh()
    }

    /**
     * Chooses an image by stored language, partner flag and theme. A missing partnerFlag counts as
     * 2, so the kol images are used. A stored theme of 2 is treated like 1, and only 1 sets
     * nightMode. For example, language "ko", partnerFlag 1 and stored theme 2 give partner_kr. Any
     * language not listed falls back to the English images.
     */
    private fun getResID(): Int {
        val partnerType = UserManager.instance.mUserInfo.mInfo.value?.partnerFlag?:2
        val currentNight = mmkvUtil.getIntValue("orangex_theme_mode", ThemeMode.MODE_FOLLOW_SYSTEM.intValue)
        val theme = if (currentNight==2) 1 else currentNight
        val nightMode = theme==1
        when (mmkvUtil.getStringValue("orangex_Language")) {
            Locale.US.language->{
                return if (partnerType==1){
                    if (nightMode){
                        R.mipmap.partner_en
                    }else{
                        R.mipmap.partner_en_dark
                    }

                }else{
                    if (nightMode){
                        R.mipmap.kol_en
                    }else{
                        R.mipmap.kol_en_dark
                    }

                }
            }
            Locale.KOREA.language->{
                return if (partnerType==1){
                    if (nightMode){
                        R.mipmap.partner_kr
                    }else{
                        R.mipmap.partner_kr_dark
                    }

                }else{
                    if (nightMode){
                        R.mipmap.kol_kr
                    }else{
                        R.mipmap.kol_kr_dark
                    }

                }

            }
            Locale.JAPANESE.language->{
                return if (partnerType==1){
                    if (nightMode){
                        R.mipmap.partner_jp
                    }else{
                        R.mipmap.partner_jp_dark
                    }

                }else{
                    if (nightMode){
                        R.mipmap.kol_jp
                    }else{
                        R.mipmap.kol_jp_dark
                    }

                }
            }
            "es"->{
                return if (partnerType==1){
                    if (nightMode){
                        R.mipmap.partner_es
                    }else{
                        R.mipmap.partner_es_dark
                    }

                }else{
                    if (nightMode){
                        R.mipmap.kol_es
                    }else{
                        R.mipmap.kol_es_dark
                    }

                }
            }
            "vi"->{
                return if (partnerType==1){
                    if (nightMode){
                        R.mipmap.partner_vn
                    }else{
                        R.mipmap.partner_vn_dark
                    }

                }else{
                    if (nightMode){
                        R.mipmap.kol_vn
                    }else{
                        R.mipmap.kol_vn_dark
                    }

                }
            }
            else ->{
                return if (partnerType==1){
                    if (nightMode){
                        R.mipmap.partner_en
                    }else{
                        R.mipmap.partner_en_dark
                    }

                }else{
                    if (nightMode){
                        R.mipmap.kol_en
                    }else{
                        R.mipmap.kol_en_dark
                    }

                }
            }
        }
    }




    /**
     * Every request failure in getUserInviteData reports through here; the message is addressed to
     * InvitePageFrg by name.
     */
    fun showMsgEvent(msg: String, msgType: NoticeTipType) {
        val param = ShowMessageUtilEvent(fromClass, msg, msgType)
        param.to = toClass.name
        eventManager.postEvent(param)
    }

    /**
     * Unlike the other events, LoadingEvent receives toClass itself rather than its name.
     */
    fun showLoading(boolean: Boolean) {
        val param = LoadingEvent(fromClass, toClass)
        param.showLoading =  boolean
        eventManager.postEvent(param)
    }
}

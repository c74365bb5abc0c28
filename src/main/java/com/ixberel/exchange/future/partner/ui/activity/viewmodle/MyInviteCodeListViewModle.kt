/*
 * Drives a screen that lists the user's partner invite codes and handles the actions on each row.
 * getData zips the link-configuration and invite-list requests into items that all share one
 * type-to-content map, then sorts default codes to the front and resets the adapter. Taps on row
 * buttons edit the remark, set the default code, share a link of a given type or copy the code.
 * Every UI effect leaves as an event through eventManager, addressed to toClass, and the remark
 * dialog, the add popup and a successful set-default all reload by calling getData. init must run
 * first, because it stores the lifecycleOwner that every request uses and it triggers the first
 * load.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoDetails
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.SetPartnerDefaultInviteLinkReq
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct
import com.ixberel.exchange.future.partner.ui.adapter.MyInviteListAdapter
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent
import com.ixberel.exchange.presentation.viewevents.InviteCodeRemarkChangeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShareInviteCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InviteCodeRemarkChangeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Both list requests and the set-default call come from mPartnerRepo, and exceptionManager is
 * handed to WebRequestObserver for failure handling.
 */
class MyInviteCodeListViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager,
): BaseViewModel(){
    /**
     * fromClass and toClass mark each posted event's sender and receiver; most events take
     * toClass.name, while LoadingEvent and startAty pass the class itself.
     */
    val fromClass = MyInviteCodeListViewModle::class.java
    val toClass = MyReferralCodeListAct::class.java
    /**
     * Set only by init, and read by getData and the set-default request, so calling either before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
        mInviteAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = mInviteAdapter.data[position]
            when(view.id){
                R.id.itemMyInviteRemarkEdit ->{
                    //编辑备注
                    val event = InviteCodeRemarkChangeDialogEvent(fromClass,toClass.name,item.id,
                        object : InviteCodeRemarkChangeDialog.CallBack{
                            override fun refreshList() {
                               // After the remark dialog reports a change, the whole list is
                               // reloaded rather than patching this one row.
                               getData()
                            }
                        })
                    eventManager.postEvent(event)
                }
                R.id.itemMyInviteSetDefault ->{
                    // A row that is already the default ignores the tap and sends no request.
                    if(!item.default) {
                        //设置默认
                        val req = SetPartnerDefaultInviteLinkReq(item.id)
                        val observer = mPartnerRepo.setPartnerDefaultInviteLink(req)
                            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                        observer.subscribe(object : WebRequestObserver<String>(exceptionManager) {
                            override fun onSuccess(data: String?) {
                                // The success tip and reload only happen when the server returns a
                                // non-null body; a null body shows nothing.
                                if (data != null) {
                                    showMsg(context.getString(R.string.system_success), NoticeTipType.SUCCESS)
                                    getData()
                                }
                            }
                            override fun onFailure(errorData: ErrorData) {
                                // The base handling runs first, then the server's message is shown
                                // as an error tip.
                                super.onFailure(errorData)
                                showMsg(errorData.errorMessage, NoticeTipType.ERROR)
                            }
                        })
                    }
                }
                R.id.itemMyInviteRegisterShare->{
                    //注册中心
                    if(null != item.invitationCode){
                        // The link is the content stored under the type key plus "?i=" and the
                        // code, e.g. content X and code AB12 give X?i=AB12; the other share
                        // buttons below repeat this with their own keys.
                        val url = item.detailsMap.get("Register")+"?i="+item.invitationCode
                        share(item.invitationCode!!,url)
                    }
                }
                R.id.itemMyInviteCopyTradingListShare->{
                    //跟单交易
                    if(null != item.invitationCode){
                        val url = item.detailsMap.get("CopyTraderList")+"?i="+item.invitationCode
                        share(item.invitationCode!!,url)
                    }
                }
                R.id.itemMyInvitePerpetualTradingShare->{
                    //永续交易
                    if(null != item.invitationCode){
                        val url = item.detailsMap.get("Perpetual")+"?i="+item.invitationCode
                        share(item.invitationCode!!,url)
                    }
                }
                R.id.itemMyInviteSpotTradingShare->{
                    //现货交易
                    if(null != item.invitationCode){
                        val url = item.detailsMap.get("Spot")+"?i="+item.invitationCode
                        share(item.invitationCode!!,url)
                    }
                }
                R.id.itemMyInviteRewardsCenterShare->{
                    //奖励中心
                    if(null != item.invitationCode){
                        val url = item.detailsMap.get("RewardsLayout")+"?i="+item.invitationCode
                        share(item.invitationCode!!,url)
                    }
                }
                R.id.itemMyInviteNameCopy->{
                    // Copies by sending the code as pasteStr; a null code is passed on as null.
                    val event = PasteEvent(fromClass,toClass.name).apply {
                        pasteStr = item.invitationCode
                    }
                    eventManager.postEvent(event)
                }
            }
        }
        // The first load happens here, after the listener is in place.
        getData()
    }
    fun showLoading(show:Boolean){
        // One event both shows and hides the indicator, chosen by showLoading.
        val event = LoadingEvent(fromClass,toClass)
        event.showLoading = show
        eventManager.postEvent(event)
    }
    fun showMsg(msg:String,type: NoticeTipType){
        val event = ShowMessageUtilEvent(fromClass,msg,type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    /**
     * Handed to the adapter once, when the lazy adapter is created; later loads replace the
     * adapter's data through setList instead of this list.
     */
    private var InviteList :MutableList<GetLinkConfigurationInfoDetails>  = ArrayList()
    /**
     * Created on first access, which is the listener setup in init.
     */
    val mInviteAdapter: MyInviteListAdapter by lazy { MyInviteListAdapter(InviteList)}
    /**
     * Opens the add-code popup, and its success callback reloads the list.
     */
    fun myInviteCodeAdd(){
        val event = AddInviteCodePopEvent(fromClass,toClass.name,
            object : AddInviteCodePop.CallBack{
                override fun onSuccess() {
                    getData()
                }
            })
        eventManager.postEvent(event)
    }
    fun getData(){
            showLoading(true)
            // Both requests must emit before a list is built. If either fails, the loading
            // indicator is hidden, an error tip is shown and the current list stays as it is.
            val observer = Observable.zip(
                mPartnerRepo.getLinkConfigurationInfo(GetLinkConfigurationInfoReq(SystemUtils.getLocalLangeuage())), // 注册中心
                mPartnerRepo.getPartnerInviteList(), // 合伙人
                {webApiResponse1, webApiResponse2 ->
                    var list = ArrayList<GetLinkConfigurationInfoDetails>()
                    // Each link-configuration entry becomes a type-to-content pair; a repeated
                    // type keeps the last entry, and a null result leaves the map empty, so share
                    // links then find no content.
                    val urlList =
                        webApiResponse1.result
                    val map = HashMap<String,String>()
                    if(null != urlList) {
                        for( urlItem in urlList){
                            map.put(urlItem.type,urlItem.content)
                        }
                    }
                    val inviteList =
                        webApiResponse2.result
                    val codeList = inviteList?.invitationCodeList
                    // A null code list yields an empty list, which onNext still sends to the
                    // adapter, clearing the rows.
                    if(null != codeList) {
                        for( inviteItem in codeList){
                            var item = GetLinkConfigurationInfoDetails(id = inviteItem.id)
                            item.apply {
                                this.remark = inviteItem.remark
                                this.invitationCode = inviteItem.invitationCode
                                this.default = inviteItem.isDefault
                                this.detailsMap = map
                            }
                            list.add(item)
                        }
                    }
                    list
                })
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner
                    )
                )
            observer.subscribeBy(
                onError = {
                    showLoading(false)
                    showMsg(it.message ?: it.toString(), NoticeTipType.ERROR)
                },
                onNext = {
                    showLoading(false)
                    //列表数据排序
                    //先把默认的置前
                    var list = ArrayList<GetLinkConfigurationInfoDetails>()
                    for(item in it){
                        // Defaults are moved to the front with add(0), so [A, B*, C] becomes [B*,
                        // A, C]; with two defaults, [A, B*, C, D*] becomes [D*, B*, A, C], putting
                        // the later default first.
                        if(item.default){
                            list.add(0,item)
                        }else{
                            list.add(item)
                        }
                    }
                    mInviteAdapter.setList(list)
                    mInviteAdapter.notifyDataSetChanged()
                }
            )
    }

    private fun share(
        code: String,
        url:String
    ) {
        val event = ShareInviteCodeDialogEvent(
            fromClass,
            toClass.name,
            code,
            url,
            object : ShareDialog.ShareCallBack {
                override fun onShared(uri: Uri) {
                    if (null != uri) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                             uri
                        )
                        intent.type = "image/*"
                        val startAty = StartActivityEvent(fromClass,toClass.name,null)
                        startAty.intent = intent
                        eventManager.postEvent(startAty)
                    }
                }
            }
        )
        eventManager.postEvent(event)
    }
    /**
     * General navigation helper: the event names the target activity and carries the optional
     * bundle.
     */
    fun startAty(target: Class<out Activity>, bundle: Bundle?){
        val event = StartActivityEvent(fromClass,toClass,target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }
}

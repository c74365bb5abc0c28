/*
 * Handles banner clicks and activity results for the home page, with selector choosing the role.
 * Selector 1 forwards banner clicks to vm.onBannerClick, and any other selector treats the clicked
 * item as an announcement. Selector 0 is also the result callback for the scanner started by
 * HomePageVmActionHandler. Results are posted as events on vm.eventManager, handed to
 * vm.deepLinkUseCase, or sent through vm.navigateTo.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.youth.banner.listener.OnBannerListener
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.presentation.viewevents.FidoScanEvent
import com.ixberel.exchange.presentation.viewevents.QrLoginPcDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.App_HomeNoticeClick
import com.ixberel.exchange.sensors.LoginConfirm
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.sign_type

class HomePageVmClickListener(private val vm: HomePageVm, val selector: Int) : ActivityResultCallback<ActivityResult>, OnBannerListener<Any?> {
    override fun OnBannerClick(value: Any?, position: Int) {
        when (selector) {
        1 -> {
        vm.onBannerClick(value as BannerEntity, position)
        }
        else -> {
        val item = value as AnnouncementEntity
            vm.mFireBase.logEvent(SensorsEventName.App_HomeNoticeClick,App_HomeNoticeClick(item.annTitle))
            // An announcement marked outUrl opens through an ACTION_VIEW intent carried by the
            // posted event. Any other announcement is tried as an in-app deep link first and falls
            // back to WebViewAct with its url.
            if(item.inOutUrl=="outUrl"){
                val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(item?.url))
                val event = StartActivityEvent(HomePageVm::class.java, vm.homeFragmentClass.name, null)
                event.intent = intent
                vm.eventManager.postEvent(event)
            }else{
                if(!vm.deepLinkUseCase.goToPage(vm.homeFragmentClass, item.url)){
                    val bundle = Bundle()
                    bundle.putString(WebViewAct.EXTRA_URL, item.url)
                    bundle.putString(WebViewAct.EXTRA_SPLASH, "")
                    vm.navigateTo(bundle, WebViewAct::class.java)
                }

            }
        }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // A result does something only when it carries data and a codedContent extra, so a scan
        // that returns no data is ignored.
        if(result.data!=null){
            val content = result.data!!.getStringExtra("codedContent")
            if(content!=null){
                // FIDO payloads are posted before the login check, so they go out even when the
                // user is logged out. Any other payload needs checkLoggedIn to pass first.
                if(content.startsWith("FIDO:/")){
                    val event = FidoScanEvent()
                    event.sourceClass = vm.viewModelClass
                    event.tag = vm.homeFragmentClass.name
                    event.fidoData = content
                    vm.eventManager.postEvent(event)
                }else{
                    if(vm.accessControlHandler.checkLoggedIn(vm.homeFragmentClass)){
                        // A type extra with any value marks the scan as a desktop-login code. A
                        // login confirmation is logged, and a QR login dialog event is posted with
                        // the raw content.
                        if (result.data!!.getStringExtra("type") != null) {
                            vm.mFireBase.logEvent(
                                SensorsEventName.LoginConfirm,
                                LoginConfirm(
                                    sign_type.login_app_scancode, "", ""
                                )
                            )
                            //登录PC页面qc
                            val event = QrLoginPcDialogEvent(content)
                            event.targetName = vm.homeFragmentClass.name
                            vm.eventManager.postEvent(event)

                        } else {
                            // Otherwise the content is tried as a deep link, and when goToPage
                            // returns false it is opened as a url in WebViewAct.
                            if(!vm.deepLinkUseCase.goToPage(vm.homeFragmentClass, content)){
                            //TO URL
                                val bundle = Bundle()
                                bundle.putString(WebViewAct.EXTRA_URL, content)
                                bundle.putString(WebViewAct.EXTRA_SPLASH, "")
                                vm.navigateTo(bundle, WebViewAct::class.java)
                            }
                        }
                    }
                }
            }
        }
    }
}

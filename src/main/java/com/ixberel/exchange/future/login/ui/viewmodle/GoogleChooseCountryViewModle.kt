/*
 * Runs a country-choice screen whose selected country code goes into a ThirdLoginReq that is
 * returned to the calling screen as an activity result. init must be called first, because it
 * stores the lifecycle owner that both network calls bind to. If the country list shared through
 * ConfigManager is empty, it is fetched, its first entry is shown, and then an IP lookup runs;
 * otherwise only the IP lookup runs. The chosen code is written to loginReq, while the name and
 * flag go to observable fields. Navigation works only by posting events through eventManager.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.GoogleChooseCountyActivity
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectCountryDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.CountryConfirm
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class GoogleChooseCountryViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mConfigRepo: AppConfigRepository,
    private val mConfigManager: ConfigManager,
    @ApplicationContext val ctx: Context,
) :
    BaseViewModel() {
    /**
     * Set by init; reading it before init throws, and both network requests use it to bind to the
     * lifecycle.
     */
    lateinit var lifecycleOwner: LifecycleOwner;
    /**
     * Every country write uses a safe call, so while this is null, selections only update the
     * displayed name and flag.
     */
    var loginReq: ThirdLoginReq? = null

    /**
     * These two classes address every event this view model posts, with toClass naming the
     * receiving screen.
     */
    val toClass = GoogleChooseCountyActivity::class.java
    val fromClass = GoogleChooseCountryViewModle::class.java


    // 隐私政策是否显示更多
    var isShowMore: ObservableField<Boolean> = ObservableField(false)

    // 隐私政策箭头 图标
    var nextImg: ObservableField<Int> = ObservableField(R.drawable.ic_right_down)

    // 选择国家的name 以及 ico
    val googleCountryName: ObservableField<String> = ObservableField<String>()
    val googleCountryIc: ObservableField<String> = ObservableField<String>()

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

        // The list lives in ConfigManager, so a list loaded earlier lets this screen skip the
        // fetch and go straight to the IP match.
        if (mConfigManager.mCountryList.size == 0) {//获取国家代码list
            getCountryListData()
        } else {
            getCountryByIp()
        }
    }


    // 点击用户隐私
    fun clickTip() {
        // Opens WebViewActivity with the terms page, passed under WebViewActivity.keyUrl.
        val etEvent = StartActivityEvent(
            fromClass,
            toClass,
            WebViewActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString(WebViewActivity.keyUrl, "https://policies.google.com/terms")
        etEvent.bundle = bundle
        eventManager.postEvent(etEvent)
    }

    /**
     * Same as clickTip, but passes the privacy page.
     */
    fun clickTip2() {
        val etEvent = StartActivityEvent(
            fromClass,
            toClass,
            WebViewActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString(WebViewActivity.keyUrl, "https://policies.google.com/privacy")
        etEvent.bundle = bundle
        eventManager.postEvent(etEvent)
    }

    /**
     * 跳转页面
     */
    fun startActivity(target: Class<out android.app.Activity>, bundle: Bundle?) {
        // The bundle is attached as given, so a null bundle starts the target with no extras.
        val etEvent = StartActivityEvent(
            fromClass,
            toClass,
            target
        )
        etEvent.bundle = bundle
        eventManager.postEvent(etEvent)
    }

    /**
     * 关闭当前页面
     */
    fun finish() {
        // Closes the screen named by toClass.
        val finishEvent = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(finishEvent)
    }

    /**
     * The start event is posted before the finish event, so the login screen is requested before
     * this one closes.
     */
    fun topToolView() {
        // 返回到 登录页面 ，需要 finsh 当前页面
        startActivity(LoginActivity::class.java, null)
        finish()
    }

    fun showMore() {
        // The icon follows the new value: false becomes true and shows ic_right_up, and true
        // becomes false and shows ic_right_down.
        isShowMore.set(!isShowMore.get()!!)
        nextImg.set(
            if (isShowMore.get() == true) R.drawable.ic_right_up
            else R.drawable.ic_right_down
        )
    }

    fun googleChooseCountry() {

        // The dialog calls onConfirm with the chosen entry, which replaces any IP-based or default
        // choice.
        val event = SelectCountryDialogEvent(fromClass).apply {
            to = toClass.name
            onConfirm = {
                loginReq?.country = it.code
                googleCountryName.set(it.name)
                googleCountryIc.set(SystemUtils.getCountryFlag(it.code))
            }
        }
        eventManager.postEvent(
            event
        )
    }

    fun googleNext() {
        // When loginReq or its country is null, the payload argument becomes null instead of a
        // CountryConfirm.
        mFireBase.logEvent(
            SensorsEventName.CountryConfirm, loginReq?.country?.let {
                CountryConfirm(
                    register_type = "general",
                    register_country = it
                )
            }
        )

        // loginReq is put under the key "login", possibly null, and returned with RESULT_OK on a
        // finish event, so the caller reads it from the result intent.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("login", loginReq)
        val event = FinishActivityEvent(fromClass, toClass.name)
        intent.putExtras(bundle);
        event.intent = (
            intent
        )
        event.resultCode = RESULT_OK
        eventManager.postEvent(
            event
        )
    }

    // 根据IP匹配国家，匹配不到则默认选第一个
    private fun initCountry(entity: IPEntity?) {
        // No IP country, or no list to match against: use the first list entry if there is one,
        // otherwise leave the current choice unchanged.
        if (entity?.country.isNullOrEmpty() || mConfigManager.mCountryList.isEmpty()) {
            if (mConfigManager.mCountryList.isNotEmpty()) {
                val data = mConfigManager.mCountryList[0]
                loginReq?.country = data.code
                googleCountryName.set(data.name)
                googleCountryIc.set(SystemUtils.getCountryFlag(data.code))

            }
            return
        }

        // The match ignores case and takes the first hit, so an IP country "us" selects an entry
        // with code "US".
        val optional =
            mConfigManager.mCountryList.stream().filter { it.code.equals(entity?.country, true) }
                .findFirst()
        if (optional.isPresent) {
            val data: RegisterCountryListBean = optional.get()
            loginReq?.country = data.code
            googleCountryName.set(data.name)
            googleCountryIc.set(SystemUtils.getCountryFlag(data.code))
            return
        }
        // An IP country that is missing from the list falls back to the first entry.
        if (mConfigManager.mCountryList.isNotEmpty()) {
            val data = mConfigManager.mCountryList[0]
            loginReq?.country = data.code
            googleCountryName.set(data.name)
            googleCountryIc.set(SystemUtils.getCountryFlag(data.code))
        }

    }


    private fun getCountryByIp() {
        // A null response is ignored, so any first-entry default set after the list load stays on
        // screen.
        mConfigRepo.queryIpConvertToCountry()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<IPEntity>(exceptionManager) {
                override fun onSuccess(data: IPEntity?) {
                    if (data != null) {
                        initCountry(data)
                    }
                }
            })
    }

    private fun getCountryListData() {

        mConfigRepo.queryCountryRegisterConfig()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<List<RegisterCountryListBean>>(exceptionManager) {
                override fun onSuccess(data: List<RegisterCountryListBean>?) {
                    // Clearing and then adding replaces the shared list for later screens too; a
                    // null response leaves it empty, so nothing is preselected.
                    mConfigManager.mCountryList.clear()
                    if (data != null) {
                        mConfigManager.mCountryList.addAll(data)
                    }
                    if (mConfigManager.mCountryList.isNotEmpty()) {
                        val data1 = mConfigManager.mCountryList[0]
                        loginReq?.country = data1.code
                        googleCountryName.set(data1.name)
                        googleCountryIc.set(SystemUtils.getCountryFlag(data1.code))
                    }

                    // Runs only after the list is filled, so the IP match has entries to search
                    // and can override the first-entry default.
                    getCountryByIp()
                }
            })
    }


}

/*
 * Backs the language picker screen. init loads the language config and keeps entries that are
 * shown or whitelisted for the user. It fills the adapter and marks the stored language as
 * selected. Tapping an entry saves the new language and switches the application resources'
 * locale. It also picks an exchange-rate key, refreshes error codes, and sends the language to the
 * server for logged-in users. Screen effects (loading, messages, finish with result, recreate) are
 * posted as events addressed to LanguageAct. init must run before any selection, because
 * changeAppLanguage reads the lifecycle owner it stores.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.util.DisplayMetrics
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.FirebaseMessaging
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.set.ui.activity.LanguageAct
import com.ixberel.exchange.future.set.ui.adapter.LanguageAdapter
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class LanguageViewModle@Inject constructor(
    private val mUserRepo: UserRepository,
    private val mmkvUtil: MMKVUtil,
    @ApplicationContext val ctx: Context,
    private val mLocalConfigRepo: AppLocalConfigRepository,
    private val mExceptionManager: ExceptionManager,
    private val mMarketManager: MarketManager,
    private val mConfigManager: ConfigManager
):BaseViewModel(){
    /**
     * Cleared and refilled in place by onSuccess, not replaced, and notifyDataSetChanged is called
     * afterwards.
     */
    private var mData=ArrayList<LanguageBean>()
    val languageAdapter  = LanguageAdapter(mData)


    /**
     * Assigned only in init. changeAppLanguage reads it for logged-in users, so calling it before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var lifeycycleOwner:LifecycleOwner

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifeycycleOwner=lifecycleOwner

        // The nullable cast means missing user info yields a null whitelist, leaving only the
        // isShow filter.
        val data=mUserRepo.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?
        val whiteList=data?.whetherSupportPointLang

        // The lifecycle transformer ties the subscription to the given owner.
        mLocalConfigRepo.languageConfig.compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object : WebRequestObserver<LanguageConfig>(mExceptionManager) {
            override fun onSuccess(data: LanguageConfig?) {
                // Cleared first so a repeated emission does not append duplicates.
                mData.clear()
                data?.orangexList?.let {
                    // keep languages marked as shown, plus those the user is allowed to pick
                    val list=it.mapNotNull {
                        // takeIf returns the bean when the condition holds and null otherwise, and
                        // mapNotNull drops the nulls.
                        it.takeIf { bean ->
                            val result= bean.isShow==1||
                                    run lit@{
                                        whiteList?.let {
                                            var result:String?=null

                                            for(i in whiteList){
                                                if(bean.key.equals(i,true)||bean.htmlKey.equals(i,true)){
                                                    result=i
                                                    break
                                                }
                                            }
                                            return@lit result
                                        }
                                        return@lit null
                                    }!=null

                            result
                        }
                    }
                    mData.addAll(list)

                }
                // Maps the stored code onto list keys: "zh" becomes "hk", "aa" becomes "ar", "in"
                // becomes "id". Anything else passes through unchanged.
                val languageStr=run<String>{
                    var temp=mmkvUtil.getStringValue("orangex_Language")
                    if(temp.equals("zh",true)){
                        temp="hk"
                    }
                    if(temp.equals("aa",true)){
                        temp="ar"
                    }
                    if(temp.equals("in",true)){
                        temp="id"
                    }
                    temp
                }


                // indexOfFirst gives -1 when no key matches, so no entry is marked selected.
                languageAdapter.indexSelected=mData.indexOfFirst {
                    it.key.equals(languageStr,true)
                }

                languageAdapter.notifyDataSetChanged()


            }

            override fun onComplete() {
                super.onComplete()
                // Assigned only after the config stream completes.
                languageAdapter.setEmptyView(R.layout.list_emptyview)
            }
        })
        // Order matters. The new language is saved first, then the resources are switched to it,
        // the selection is redrawn, and the screen closes 1500 ms later.
        languageAdapter.setOnItemClickListener { adapter, v, position ->
            showLoading(true)

            changeAppLanguage(SystemUtils.getLocal(languageAdapter.data.get(position).key))
            // Must follow changeAppLanguage, since changeContext reads the "orangex_Language"
            // value that call has just saved.
            changeContext()

                languageAdapter.indexSelected=position
                languageAdapter.notifyDataSetChanged()

            v.postDelayed({
                // Re-reads the key by position when the delay fires and returns it as the result.
                finish(languageAdapter.data.get(position).key)
                showLoading(false)
            }, 1500)

        }
    }

    //修改应用级别的语言
    private fun changeContext(){
        val resources: Resources = ctx.getResources()
        val configuration: Configuration = resources.getConfiguration()

        // Takes the locale from storage rather than from a parameter.
        val local= SystemUtils.getLocal(mmkvUtil.getStringValue("orangex_Language"))

        LogUtil.log("local=="+local.language)
        val localList=LocaleList(local)
        configuration.setLocales(localList)

        val displayMetrics: DisplayMetrics = resources.getDisplayMetrics()
        ctx.getResources().updateConfiguration(configuration, displayMetrics)
    }
    //修改所选语言
    fun changeAppLanguage(locale: Locale) {
        // The topic name is built from SystemUtils.getLocalLangeuage() before the new language is
        // saved.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("notice-" + SystemUtils.getLocalLangeuage())
        var local:String=locale.language
        // Locale language "aa" is stored as "ar", and other languages are stored as-is.
        if(locale.getLanguage().equals("aa")){
            local="ar"
        }

        mmkvUtil.saveValue("orangex_Language", local)
        // Evaluated after the save. Unlisted languages fall back to "usd_usdt"; for example,
        // "ko-kr" gives "krw_usdt".
        when (SystemUtils.getLocalLangeuage()) {
            "en", "en-us" -> mMarketManager.mExchangeRateKey = "usd_usdt"
            "es", "es-es" -> mMarketManager.mExchangeRateKey = "eur_usdt"
            "ja", "ja-jp" -> mMarketManager.mExchangeRateKey = "jpy_usdt"
            "ko", "ko-kr" -> mMarketManager.mExchangeRateKey = "krw_usdt"
            "vi", "vi-vn" -> mMarketManager.mExchangeRateKey= "vnd_usdt"
            else -> mMarketManager.mExchangeRateKey = "usd_usdt"
        }
        // Persists the chosen key under its own storage entry.
        mmkvUtil.saveValue("orangex_exchangeRateKey", mMarketManager.mExchangeRateKey)
        mConfigManager.getErrorCodeByLanguage()
        // Only logged-in users have their language sent to the server, bound to the owner stored
        // by init.
        if (mUserRepo.isLogin) {
            mUserRepo.setUserLanguage().compose(
                observableHelper.lifecycleTransformer(
                    lifeycycleOwner
                )
            ).subscribe(
                ChangeAppLanguageConsumer())
        }

    }
    /**
     * true shows the loading indicator on LanguageAct and false hides it.
     */
    fun showLoading(type:Boolean){
        val event = LoadingEvent(
            LanguageViewModle::class.java,
           LanguageAct::class.java
        )
        event.showLoading = type
        eventManager.postEvent(event)
    }
    fun showMsgEvent(msg:String,type:NoticeTipType){
        val event = ShowMessageUtilEvent(
                this::class.java,
                msg,
                type
        )
        // Routes the message to LanguageAct by class name.
        event.to = LanguageAct::class.java.name
        eventManager.postEvent(event)
    }

    /**
     * The finish event carries an Intent whose "language" extra holds the selected key as the
     * screen's result.
     */
    fun finish(local:String){
        val event = FinishActivityEvent(
                this::class.java,
                LanguageAct::class.java.name
        )
        val intent= Intent()
        intent.putExtra("language",local)
        event.setResult(intent)
        eventManager.postEvent(event)
    }
    fun recreate(){
        // Targets LanguageAct by a literal class name string, not by a class reference.
        val event = RecreateActivityEvent(
            LanguageViewModle::class.java,
            "com.ixberel.exchange.future.set.ui.activity.LanguageAct"
        )
        eventManager.postEvent(event)
    }
}

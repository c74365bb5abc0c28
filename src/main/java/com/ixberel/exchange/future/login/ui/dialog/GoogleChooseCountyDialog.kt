/*
 * Chooses a country for a third-party login request and shows its name and flag in a full-screen,
 * centered dialog. On view creation it either fetches the country list from the server first, when
 * the ConfigManager list is empty, or goes straight to the IP-to-country lookup.
 * CountryListObserver replaces the shared list and then chains the IP lookup, so matching runs
 * against the fresh list. CountryByIpObserver, CountrySelectedCallback and the retain observer all
 * act on the same dialog, writing into loginReq and the binding or showing a RegistRetainDialog.
 */
package com.ixberel.exchange.future.login.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.login.dialog.CountryChooseClickHandler
import app.login.dialog.DismissCountyDialogAction
import app.login.dialog.ViewClickDispatcher
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.databinding.DialogGoogleChooseCountyBinding
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.centetWindowPop.RegistRetainDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCountryDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * loginReq is changed in place: each country pick writes its code into loginReq.country, so
 * holders of the same instance see the choice.
 */
@AndroidEntryPoint
class GoogleChooseCountyDialog(val loginReq: ThirdLoginReq,
                               val mPublicConfigDataStore: PublicConfigDataStore,
                               val onSelected: ((Any) -> Unit)?,
                               val onCancel: (() -> Unit)?
) : Hilt_GoogleChooseCountyDialog<DialogGoogleChooseCountyBinding>(){
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.FULL
    override fun getGravity(): Int
        = Gravity.CENTER
    /**
     * Shared cache whose countryList decides whether the server fetch is needed. Hilt fills this
     * field, and reading it before injection throws, as with any lateinit.
     */
    @Inject
    lateinit var mConfigManager: ConfigManager

    /**
     * Only an empty cached list triggers the server fetch. A non-empty list is reused as it
     * stands, and only the IP lookup runs. Both subscriptions pass through
     * lifecycleTransformer(this, null) before the observers touch mBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* ---------- 1. 先把国家-电话区号组装完成 ---------- */
        val needLoadFromServer = mConfigManager.countryList.size == 0

        if (needLoadFromServer) {
            // 远程拉取 → 内部依次调 IP 接口
            mPublicConfigDataStore.fetchCountryRegisterConfig()
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(CountryListObserver(this, mExceptionManager))
        } else {
            // 本地已缓存 → 直接走 IP 匹配
            (mPublicConfigDataStore.convertIpToCountry() as Observable<WebRequestResponse<IPEntity>>)
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(CountryByIpObserver(this, mExceptionManager))
        }

        /* ---------- 4. UI 事件 ---------- */
        mBinding.topToolView.setBackClicker(ViewClickDispatcher(this, 0))
        // The index tells the shared CountryChooseClickHandler which view fired: 0 for registeTip,
        // 1 for the country row, 2 for the next button.
        mBinding.registeTip.setDebouncedClickListener (CountryChooseClickHandler(this, 0))
        mBinding.googleChooseCountry.setDebouncedClickListener  (CountryChooseClickHandler(this, 1))
        mBinding.googleNext.setDebouncedClickListener (CountryChooseClickHandler(this, 2))
    }

    /* ---------- 2. IP 接口返回 ---------- */
    class CountryByIpObserver(
        private val dialog: GoogleChooseCountyDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<IPEntity>(exceptionManager){
        /**
         * A null response returns before any write, so the country fields keep whatever they
         * already showed.
         */
        override fun onResult(entity: IPEntity?) {
            val tmp = dialog
            val ipEntity = entity ?: return
            val req = tmp.loginReq

            // 用 IP 返回的国家码去匹配本地国家列表
            if (ipEntity.country.isNullOrEmpty()) {
                // 没有国家码就用默认
                if (tmp.mConfigManager.countryList.isNotEmpty()) {
                    // With no IP country code, the first list entry becomes the default. If the
                    // list is empty, nothing is set.
                    val defaults = tmp.mConfigManager.countryList[0]
                    req?.country = defaults.code
                    tmp.mBinding.googleCountryName.text = defaults.name
                    tmp.mBinding.googleCountryIc.text =
                        CommonUtilsOfSystem.countryCodeToFlagEmoji(defaults.code)
                }
                // Returning here keeps the matching block below from running with a blank code.
                return
            }

            if (tmp.mConfigManager.countryList.isNotEmpty()) {
                // Takes the first entry whose code equals the IP code, ignoring case. For example,
                // with a list of [CN, US] and an IP code of "us", US is chosen. If codes are
                // duplicated, the earlier entry wins.
                val map = tmp.mConfigManager.countryList.stream()
                   .filter { it: RegisterCountryListBean? ->
                        it!!.code.equals(
                            ipEntity.country,
                            ignoreCase = true
                        )
                    }.findFirst()
                if (map.isPresent) {
                    val selectBean = map.get()
                    req?.country = selectBean.code
                    tmp.mBinding.googleCountryName.text = selectBean.name
                    tmp.mBinding.googleCountryIc.text =
                        CommonUtilsOfSystem.countryCodeToFlagEmoji(selectBean.code)
                } else if (tmp.mConfigManager.countryList.isNotEmpty()) {
                    // An IP code that is missing from the list falls back to entry 0, the same
                    // default as the blank-code case.
                    val defaults = tmp.mConfigManager.countryList[0]
                    req?.country = defaults.code
                    tmp.mBinding.googleCountryName.text = defaults.name
                    tmp.mBinding.googleCountryIc.text =
                        CommonUtilsOfSystem.countryCodeToFlagEmoji(defaults.code)
                }
            }
        }
    }

    /* ---------- 3. 国家列表返回（本地无缓存场景） ---------- */
    class CountryListObserver(
        private val dialog: GoogleChooseCountyDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<List<RegisterCountryListBean>>(exceptionManager) {
        /**
         * The list is cleared before adding, so old entries never mix with new ones. A null result
         * leaves the list empty. The IP lookup then still runs, but CountryByIpObserver finds no
         * entries and sets nothing.
         */
        override fun onResult(entity: List<RegisterCountryListBean>?) {
            val tmp = dialog
            tmp.mConfigManager.countryList.clear()
            if (entity != null) {
                tmp.mConfigManager.countryList.addAll(entity)
            }

            /* 这里保存了本地缓存，下次直接走 IP 匹配 */

            (tmp.mPublicConfigDataStore.convertIpToCountry() as Observable<WebRequestResponse<IPEntity>>)
                .compose(tmp.mObservableHelper.lifecycleTransformer(tmp, null))
                .subscribe(CountryByIpObserver(tmp, tmp.mExceptionManager))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogGoogleChooseCountyBinding.inflate(inflater, container, false)
    /**
     * Shows a RegistRetainDialog on either outcome of the config request. The
     * DismissCountyDialogAction index records which path was taken: 0 or 1 on success, 2 on error.
     */
    class RegistRetainObserver(private val dialog: GoogleChooseCountyDialog,exceptionManager: ExceptionManager):WebRequestObserver<DialogConfigRsp>(exceptionManager){
        override fun handleError(errorData: ErrorData) {
            // The base error handling runs first. The retain dialog is then still shown, without
            // config data.
            super.handleError(errorData)
            RegistRetainDialog(
                dialog.loginReq.country.equals("KR", ignoreCase = true),
                0,
                null,
                null,
                DismissCountyDialogAction(dialog, 2),
                {}
            ).show(dialog.childFragmentManager, "")
        }

        override fun onResult(entity: DialogConfigRsp?) {
            val tmp = dialog
            val btn = entity
            // Config is passed only when it is non-null and shouldShowRetainDialog() is true.
            // Otherwise the dialog is built with null config and index 1. The first flag is
            // whether loginReq.country equals "KR", ignoring case.
            val retainDialog = if (btn != null && btn.shouldShowRetainDialog()) {
                RegistRetainDialog(
                    tmp.loginReq.country.equals("KR", ignoreCase = true),
                    0,
                    null,
                    btn,
                    DismissCountyDialogAction(tmp, 0),
                    {}
                )
            } else {
                RegistRetainDialog(
                    tmp.loginReq.country.equals("KR", ignoreCase = true),
                    0,
                    null,
                    null,
                    DismissCountyDialogAction(tmp, 1),
                    {}
                )
            }
            // Shown through this dialog's childFragmentManager, so it is tied to this fragment,
            // with an empty tag.
            retainDialog.show(tmp.childFragmentManager, "")
        }

    }
    /* ---------- 5. 内部回调 ---------- */
    class CountrySelectedCallback(private val dialog: GoogleChooseCountyDialog) : SelectCountryDialog.CountrySelectedCallBack {
        /**
         * Applies a manual pick with the same three writes as the IP path: the code into loginReq,
         * then the name and the flag emoji into the binding.
         */
        fun onCountrySelected(selectBean: RegisterCountryListBean, isSuccess: Boolean) {
            dialog.loginReq?.country = selectBean.code
            dialog.mBinding.googleCountryName.text = selectBean.name
            dialog.mBinding.googleCountryIc.text =
                CommonUtilsOfSystem.countryCodeToFlagEmoji(selectBean.code)
        }
    }
}

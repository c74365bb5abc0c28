/*
 * Backs the personal center screen by turning the user's profile, login, KYC and account-risk
 * state into observable fields for data binding, and by posting loading and navigation events
 * through the base event manager. observeData ties the profile LiveData to the hosting activity,
 * loads configuration, checks for an app update and reads joint API support. onRefresh reloads
 * account data and queries user info. Both paths feed refreshUserInfo, which derives the display
 * fields only from the userInfo field, so that field must be set first. PartnerLoginObserver
 * drives setLoading and startActivityIfAllowed from outside.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.di.modules.SchedulerTransformer
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycStatusHelper
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URI
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PersonalCenterVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val mmkvUtil: MMKVUtil,
    val mUserTokenRepository: UserTokenRepository,
    @ApplicationContext val context: Context,
    val mPartnerRepo: PartnerRepository,
    val mStringsManager: StringsManager,
    private val mConfigManager: ConfigManager,
    val accessControlHandler: AccessControlHandler,
    private val localConfigRepo: LocalConfigDataStore
) : BaseViewModel() {
    /**
     * Only assigned in observeData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipboardManager: ClipboardManager
    val themeIcon = ObservableField<Int>()
    val userInfo = ObservableField<QryUserInfoRsp?>()
    val isPartner = ObservableField(false)
    /**
     * Starts with the same placeholder string that refreshUserInfo writes when no profile is
     * loaded; userId below does the same.
     */
    val username = ObservableField(mStringsManager.getOnlineString(context, 2131954522))
    val userId = ObservableField(mStringsManager.getOnlineString(context, 2131954522))
    val avatarInitial = ObservableField<String?>()
    val avatarUrl = ObservableField<String?>()
    val accountTypeLabel = ObservableField<String?>()
    /** The avatar as a bitmap when one is at hand (the header image shows it before avatarUrl). */
    val avatarBitmap = ObservableField<android.graphics.Bitmap?>()
    val subAccountVisible = ObservableField(false)
    val kycPendingVisible = ObservableField(false)
    val kycRejectedVisible = ObservableField(false)
    val kycUnverifiedVisible = ObservableField(false)
    val kycVerifiedVisible = ObservableField(false)
    val accountTypeText = ObservableField<String?>()
    /**
     * Kept as the complement of isLoggedOut, and onRefresh writes the pair together in both
     * branches.
     */
    val isLoggedIn = ObservableField(true)
    val isLoggedOut = ObservableField(false)
    val isNotLoggedInVisible = ObservableField(true)
    val statusColor = ObservableField(2131099803)
    val statusIconColor = ObservableField(2131099804)
    val statusText = ObservableField("")
    val kycTypeText = ObservableField<String?>()
    val isKycFlagSet = ObservableField(false)
    /**
     * Passed as the source class on every event this view model posts, with mainActClass naming
     * the receiving screen.
     */
    val selfClass = PersonalCenterVm::class.java
    val mainActClass = MyMainAct::class.java
    val isMainAccountVisible = ObservableField(false)
    val isStatusVisible = ObservableField(false)
    val statusBgColor = ObservableField(2131099803)
    val statusIconSize = ObservableField(2131099803)
    val statusLabelRes = ObservableField(2131755192)
    val statusTitle = ObservableField("")
    val statusSubtitle = ObservableField("")
    val hasNewVersion = ObservableField(false)
    val isUpdateVisible = ObservableField(false)
    val appVersionName = ObservableField(App.versionName)
    /**
     * Holds KYC_LOADING until refreshUserInfo resolves a status from a non-null profile; a null
     * profile leaves the last value in place.
     */
    var kycStatus: KycStatus = KycStatus.KYC_LOADING
    val isJointApiSupported = ObservableField(false)

    /**
     * Reloads account data, mirrors the login state, copies the cached profile into userInfo and
     * derives the fields at once, so the screen shows cached data before the network query
     * returns.
     */
    override fun onRefresh() {
        val uas = userAccountDataStore
        uas.loadAccountData()
        val um = uas.userManager
        val loginflag = um.isLoggedIn
        if (loginflag) {
            isLoggedIn.set(true)
            isLoggedOut.set(false)
        } else {
            isLoggedIn.set(false)
            isLoggedOut.set(true)
        }
        val profileDataStore = userAccountDataStore.userManager.getUserProfileDataStore()

        userInfo.set(profileDataStore.userInfo.value)
        refreshUserInfo()

        // The callback re-runs refreshUserInfo on whatever userInfo holds when the query finishes.
        // The userInfo observer registered in observeData is what copies new profile values into
        // that field.
        userAccountDataStore.qryUserInfo {
            refreshUserInfo()
        }
    }


    /**
     * Call with the hosting activity before the clipboard is used. The observers are bound to
     * act's lifecycle, so they stop delivering once it is destroyed.
     */
    fun observeData(clipboardManager: ClipboardManager, act: MyMainAct) {
        this.clipboardManager = clipboardManager

        val uas = userAccountDataStore

        uas.userManager.getUserProfileDataStore().accountLive.observe(act, Observer {
        })
        uas.userManager.getUserProfileDataStore().statusLive.observe(act, Observer {
        })
        uas.userManager.getUserProfileDataStore().levelLive.observe(act, Observer {
        })
        // Each change of the cached profile replaces userInfo and recomputes the derived fields.
        uas.userManager.getUserProfileDataStore().userInfo.observe(act, Observer {
            userInfo.set(it)
            refreshUserInfo()
        })
        mConfigManager.loadConfig()
        mConfigManager.refreshConfig()
        // Icon follows the stored theme mode
        themeIcon.set(
            if (mmkvUtil.getIntOrDefault(2, MMKVUtil.themeModeKey) == 0) {
                2131231536
            } else {
                2131231537
            }
        )
        // The update check runs asynchronously. The observer overrides only onResult, so a failure
        // takes the WebRequestObserver defaults and leaves hasNewVersion as it was.
        val localConfigDs = localConfigRepo
        val observer = object : WebRequestObserver<AppVersionEntity>(exceptionManager) {
            override fun onResult(data: AppVersionEntity?) {
                hasNewVersion.set(data != null && App.initTimeMillis < data.versionCode)
            }
        }
        localConfigDs.fetchUpdateFile()
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(observer)
        // Reads the profile LiveData directly, so it reflects whatever profile is cached at this
        // moment.
        refreshJointApiSupport()

    }

    /**
     * Derives the display fields from userInfo in a fixed order: identity and avatar, then the
     * status card from the resolved KYC status, the four KYC badges, the sub-account entry and the
     * account type label. Later steps can override earlier ones; for example, needAddInfo hides
     * the badges after they are chosen.
     */
    fun refreshUserInfo() {
        isPartner.set(userInfo.get()?.isPartner == true)
        val info = userInfo.get()
        // With no profile the method returns here, so avatar, KYC, status and visibility fields
        // keep the values from the previous call.
        if (info == null) {
            username.set(mStringsManager.getOnlineString(context, 2131954522))
            userId.set(mStringsManager.getOnlineString(context, 2131954522))
            return
        }
        username.set(info.username)
        // The id is appended after a colon, so an id of 1024 gives the label text followed by
        // ":1024".
        userId.set(mStringsManager.getOnlineString(context, 2131954533) + ":" + info.id)
        // The first character is uppercased with Locale.ROOT, so the result does not depend on the
        // device locale. An empty username gives an empty initial, and a null one leaves the
        // previous initial.
        info.username?.let { nickname ->
            avatarInitial.set(nickname.take(1).uppercase(Locale.ROOT))
        }
        // The let block ends in set, which returns Unit, so the elvis branch runs only when avatar
        // itself is null and then clears avatarUrl.
        info.avatar?.let { rawUrl ->
            val normalizedUrl = try {
                val uri = URI(rawUrl)
                val fixedPath = uri.path?.replace(Regex("/{2,}"), "/")
                URI(
                    uri.scheme,
                    uri.authority,
                    fixedPath,
                    uri.query,
                    uri.fragment
                ).toString()
            } catch (e: Exception) {
                // A string the URI parser rejects is logged and used unchanged.
                LogUtil.logError("normalizeAvatarUrl", e)
                rawUrl
            }
            avatarUrl.set(normalizedUrl)
        } ?: avatarUrl.set(null)
        // The resolved status is kept in kycStatus so it stays readable after this call, and its
        // ordinal picks the status card branch below.
        kycStatus = KycStatusHelper.resolveKycStatus(info)
        // Reset on every pass, so only the branch that sets it true leaves it set.
        isKycFlagSet.set(false)
        if (info.type == "main") {

            // Branches are keyed by the KycStatus ordinal
            when (kycStatus.ordinal) {
                // Ordinals follow the declaration order of KycStatus, so reordering that enum
                // changes which branch each status takes.
                1 -> {
                    isMainAccountVisible.set(true)
                    isStatusVisible.set(true)
                    statusIconSize.set(2131099804)
                    statusLabelRes.set(2131755190)
                    statusTitle.set(mStringsManager.getOnlineString(context, 2131953132))
                    statusSubtitle.set(
                        mStringsManager.getOnlineString(
                            context,
                            2131953128
                        )
                    )
                    statusBgColor.set(2131099827)
                    statusColor.set(context.getColor(2131099827))
                    statusIconColor.set(2131099804)
                    statusText.set(mStringsManager.getOnlineString(context, 2131953110))
                }

                2 -> {
                    isMainAccountVisible.set(true)
                    isStatusVisible.set(true)
                    statusIconSize.set(2131099803)
                    statusLabelRes.set(2131755193)
                    statusTitle.set(mStringsManager.getOnlineString(context, 2131953134))
                    statusSubtitle.set(
                        mStringsManager.getOnlineString(
                            context,
                            2131953130
                        )
                    )
                    statusBgColor.set(2131100039)
                    statusColor.set(context.getColor(2131100977))
                    statusIconColor.set(2131099805)
                    statusText.set(mStringsManager.getOnlineString(context, 2131953115))
                }

                3 -> {
                    isStatusVisible.set(true)
                    isMainAccountVisible.set(true)
                    statusIconSize.set(2131099804)
                    statusLabelRes.set(2131755192)
                    statusTitle.set(mStringsManager.getOnlineString(context, 2131953133))
                    statusSubtitle.set(
                        mStringsManager.getOnlineString(
                            context,
                            2131953129
                        )
                    )
                    statusBgColor.set(2131099827)
                    statusColor.set(context.getColor(2131099827))
                    statusIconColor.set(2131099804)
                    statusText.set(mStringsManager.getOnlineString(context, 2131953108))
                }

                4 -> {
                    isStatusVisible.set(true)
                    isMainAccountVisible.set(true)
                    statusIconSize.set(2131099806)
                    statusLabelRes.set(2131755191)
                    statusTitle.set(mStringsManager.getOnlineString(context, 2131953131))
                    statusSubtitle.set(
                        mStringsManager.getOnlineString(
                            context,
                            2131953127
                        )
                    )
                    statusBgColor.set(2131099828)
                    statusColor.set(context.getColor(2131099828))
                    statusIconColor.set(2131099806)
                    statusText.set(mStringsManager.getOnlineString(context, 2131953100))
                }

                // Hides the status card and raises isKycFlagSet. It does not write statusIconSize,
                // statusLabelRes, statusBgColor, statusTitle or statusSubtitle, so those keep
                // earlier values.
                5 -> {
                    isStatusVisible.set(false)
                    isMainAccountVisible.set(false)
                    statusColor.set(context.getColor(2131100000))
                    statusIconColor.set(2131100001)
                    statusText.set(mStringsManager.getOnlineString(context, 2131953118))
                    isKycFlagSet.set(true)
                    // A kycType of 2 picks one label; any other value, including null, picks the
                    // other.
                    if (info.kycType == 2) {
                        kycTypeText.set(mStringsManager.getOnlineString(context, 2131953048))
                    } else {
                        kycTypeText.set(mStringsManager.getOnlineString(context, 2131953082))
                    }
                }

                6 -> {
                    isStatusVisible.set(true)
                    isMainAccountVisible.set(true)
                    // A null accountRiskDto yields a null status, which falls to the else branch
                    // like any unlisted status string.
                    when (info.accountRiskDto?.status()) {
                        "awaitReview" -> {
                            statusTitle.set(mStringsManager.getOnlineString(context, 2131953459))
                            statusSubtitle.set(
                                mStringsManager.getOnlineString(
                                    context,
                                    2131953204
                                )
                            )
                            statusText.set(mStringsManager.getOnlineString(context, 2131954860))
                            statusIconSize.set(2131099803)
                            statusLabelRes.set(2131755193)
                            statusBgColor.set(2131100039)
                            statusColor.set(context.getColor(2131100977))
                            statusIconColor.set(2131099805)
                        }

                        "rejection" -> {
                            statusTitle.set(mStringsManager.getOnlineString(context, 2131953192))
                            statusSubtitle.set(
                                mStringsManager.getOnlineString(
                                    context,
                                    2131953199
                                )
                            )
                            statusText.set(mStringsManager.getOnlineString(context, 2131953100))
                            statusIconSize.set(2131099804)
                            statusLabelRes.set(2131755192)
                            statusBgColor.set(2131099827)
                            statusColor.set(context.getColor(2131099827))
                            statusIconColor.set(2131099804)
                        }

                        else -> {
                            statusTitle.set(mStringsManager.getOnlineString(context, 2131953192))
                            statusSubtitle.set(
                                mStringsManager.getOnlineString(
                                    context,
                                    2131953205
                                )
                            )
                            statusText.set(mStringsManager.getOnlineString(context, 2131953100))
                            statusIconSize.set(2131099806)
                            statusLabelRes.set(2131755191)
                            statusBgColor.set(2131099828)
                            statusColor.set(context.getColor(2131099828))
                            statusIconColor.set(2131099806)
                        }
                    }
                }

                else -> {
                    isStatusVisible.set(false)
                    isMainAccountVisible.set(false)
                    statusText.set("")
                }
            }
        } else {
            // Any type other than "main" hides the main-account block and clears the status text.
            isMainAccountVisible.set(false)
            statusText.set("")
        }
        // Without the AccountKyc permission none of the four KYC badge flags is written, so they
        // keep their previous values.
        val permission = accessControlHandler.checkPermission(MyMainAct::class.java, FeatureModuleEnum.AccountKyc, false)
        if (permission) {
            // Badges follow kycStatus only when there is no profile or kycState is below 2. Any
            // other kycState shows the unverified badge.
            if (userInfo.get() == null || userInfo.get()!!.kycState!! < 2) {
                userInfo.get()?.let {
                    // Each case sets exactly one badge true: -2, 4 and 5 give unverified, -1 gives
                    // pending, 0 gives rejected, and any other value, for example 1, gives
                    // verified.
                    when (it.kycStatus) {
                        -2, 4, 5 -> {
                            kycPendingVisible.set(false)
                            kycUnverifiedVisible.set(true)
                            kycRejectedVisible.set(false)
                            kycVerifiedVisible.set(false)
                        }

                        -1 -> {
                            kycPendingVisible.set(true)
                            kycUnverifiedVisible.set(false)
                            kycRejectedVisible.set(false)
                            kycVerifiedVisible.set(false)
                        }

                        0 -> {
                            kycPendingVisible.set(false)
                            kycUnverifiedVisible.set(false)
                            kycRejectedVisible.set(true)
                            kycVerifiedVisible.set(false)
                        }

                        else -> {
                            kycPendingVisible.set(false)
                            kycUnverifiedVisible.set(false)
                            kycRejectedVisible.set(false)
                            kycVerifiedVisible.set(true)
                        }
                    }
                } ?: run {
                    // Reached only when userInfo is null, which shows the unverified badge.
                    kycPendingVisible.set(false)
                    kycUnverifiedVisible.set(true)
                    kycRejectedVisible.set(false)
                    kycVerifiedVisible.set(false)
                }
            } else {
                kycPendingVisible.set(false)
                kycUnverifiedVisible.set(true)
                kycRejectedVisible.set(false)
                kycVerifiedVisible.set(false)
            }
        }
        // Runs after the permission block and overrides it, so a profile with needAddInfo 1 shows
        // no KYC badge at all.
        userInfo.get()?.let {
            if (it.needAddInfo == 1) {
                kycPendingVisible.set(false)
                kycUnverifiedVisible.set(false)
                kycRejectedVisible.set(false)
                kycVerifiedVisible.set(false)
            }
        }
        // Logged-out users always see the sub-account entry. For logged-in users it depends on the
        // AccountSub permission.
        if (userAccountDataStore.userManager.isLoggedIn) {
            val permissionSub = accessControlHandler.checkPermission(MyMainAct::class.java, FeatureModuleEnum.AccountSub, false)
            if (permissionSub) {
                subAccountVisible.set(true)
            } else {
                subAccountVisible.set(false)
            }
        } else {
            subAccountVisible.set(true)
        }
        // Any type other than "main", including a missing profile, is labelled as a sub-account.
        if (userInfo.get()?.type == "main") {
            accountTypeText.set(mStringsManager.localizeTransactionType(context, "main"))
        } else {
            accountTypeText.set(mStringsManager.localizeTransactionType(context, "subaccount"))
        }
    }

    /**
     * True only when support_api equals the string "1"; a missing profile or config gives false.
     */
    fun refreshJointApiSupport() {
        isJointApiSupported.set(
            userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.jointJudgmentConfig?.support_api
                    == "1"
        )
    }

    /**
     * Posts a LoadingEvent from this view model to the main screen, carrying isShow in its
     * cancelable flag; how that flag is used is up to the event's receiver.
     */
    fun setLoading(isShow: Boolean) {
        val event = LoadingEvent(selfClass, mainActClass)
        event.cancelable = isShow
        eventManager.postEvent(event)
    }

    /**
     * Only a requiresLogin of true triggers checks. False or null posts the start event at once,
     * as happens with PartnerLoginObserver's call that passes null.
     */
    fun startActivityIfAllowed(
        targetAct: Class<out android.app.Activity>,
        requiresLogin: Boolean? = false,
        featureModule: FeatureModuleEnum? = null,
        isLeadTrader: Boolean? = false
    ) {
        val eve = StartActivityEvent(selfClass, mainActClass.name, targetAct)
        if (requiresLogin == true) {
            if (accessControlHandler.checkLoggedIn(mainActClass)) {
                // Once login is confirmed, a null featureModule or null isLeadTrader skips the
                // permission check; otherwise the event is posted only if checkPermission passes.
                // A failed login check posts nothing.
                if (featureModule == null || isLeadTrader == null || accessControlHandler.checkPermission(
                        mainActClass,
                        featureModule,
                        isLeadTrader
                    )
                ) {
                    eventManager.postEvent(eve)
                }
            }
        } else {
            eventManager.postEvent(eve)
        }
    }
}

/*
 * Runs the first step of an identity-verification form: it holds data-bound fields for country,
 * names, birthday, document type, document number and front/back photo keys. `init` picks one of
 * three ways to prefill them: a partially approved record, a saved draft, or an earlier
 * submission. It never touches views directly; dialogs, pickers, permission requests, loading
 * overlays and navigation are posted as events addressed to `toClass`. Photos are uploaded through
 * `KycRepository`. On "next", `checkData` validates, the server checks the document number, and a
 * request is bundled for the step-two screen. Call `init`, `initGetFocus` and `initPicker` before
 * any other method, because they fill lateinit members that later calls read.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.appsflyers.AfAfKycLevel
import com.ixberel.exchange.appsflyers.AfEventName
import com.ixberel.exchange.appsflyers.AfSubmitkyc
import com.ixberel.exchange.appsflyers.AppsFlyerUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.HttpProgressRequestBody
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.CountryListAct
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycUtils
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckRsp
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoStepOneActivity
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoStepTwoActivity
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GetExternalFilesDirEvent
import com.ixberel.exchange.presentation.viewevents.KYCRetainEvent
import com.ixberel.exchange.presentation.viewevents.SelectBirthdayEvent
import com.ixberel.exchange.presentation.viewevents.SelectCardTypePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.Identity_VerifyNext_Click
import com.ixberel.exchange.sensors.KycType
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadImage_Click
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observer
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions

/**
 * Repositories supply user, country and KYC data. `ctx` is the application context used for every
 * string and colour lookup in this class.
 */
class KycStepOneViewModel @Inject constructor(
    val mConfigRepo: AppConfigRepository,
    val mLocalConfigRepo: AppLocalConfigRepository,
    private val kycRespository: KycRepository,
    private val exceptionManager: ExceptionManager,
    private val mStringManager: StringsManager,
    private val mUserRepo: UserRepository,
    private val mUserCase: UserUseCase,
    @ApplicationContext val ctx: Context
) :
    BaseViewModel() {
    /**
     * Set by `initPicker`. `clickPickerButton` calls it unguarded, so picking from the gallery
     * before `initPicker` throws an uninitialized-property exception.
     */
    lateinit var mLaunchPicker: () -> Unit
    /**
     * Assigned in `init`. Every `lifecycleTransformer` call and every photo upload reads it, so
     * `init` must run before any request is made.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stays null until `getRegistRetain` succeeds. `backClick` passes whatever it holds at that
     * moment, including null, to the retain event.
     */
    var mRetain: RetainEntity? = null
    /**
     * Called once at the end of `initNeedInfoView` with the list of fields that must be
     * re-entered. `initGetFocus` must set it before the partially approved data arrives.
     */
    private lateinit var fungetFocus: (List<String>) -> Unit

    fun initGetFocus(funfocus: (List<String>) -> Unit) {
        fungetFocus = funfocus
    }

    /**
     * Events posted here carry `fromClass` as their sender and `toClass.name` as their receiver,
     * so only the step-one activity handles them.
     */
    val toClass: Class<KycBasicInfoStepOneActivity> = KycBasicInfoStepOneActivity::class.java
    val fromClass: Class<KycStepOneViewModel> = KycStepOneViewModel::class.java
    val identityVerCountryNameValue: ObservableField<String> = ObservableField()
    val identityVerCountryIcValue: ObservableField<String> = ObservableField()

    //前置照片
    val idCardFrontUrl: ObservableField<String> = ObservableField()
    /**
     * This flag and `isDefautFrontShow` are always set to opposite values, by `showFrontImg` and
     * `ivDeleteFrontClick`: either the uploaded photo with a delete icon is shown, or the
     * placeholder is.
     */
    val ivDeleteFrontShow: ObservableField<Boolean> = ObservableField(false)
    val isDefautFrontShow: ObservableField<Boolean> = ObservableField(true)


    /**
     * Passed on to step two under the key "from" only when it is not empty.
     */
    var from = ""

    /**
     * Set to `Enterprise` when the loaded record's `kycType` is 2, and to `Individual` otherwise.
     */
    var kycType: KycType = KycType.Individual
    val idCardBackUrl: ObservableField<String> = ObservableField()
    val ivDeleteBackShow: ObservableField<Boolean> = ObservableField(false)
    val isDefautBackShow: ObservableField<Boolean> = ObservableField(true)
    val identityVerCardNameValue: ObservableField<String> = ObservableField()
    /**
     * `checkData` resets this to true and sets it false when a required birthday is missing. That
     * case shows no message, so this flag is the only signal.
     */
    val selectBirthRight = ObservableField<Boolean>(true)
    val progress: ObservableField<Int> = ObservableField(0)

    //护照是否只用传一张
    val conSecondPhotoShow = ObservableField(false)
    val mData = ObservableField<VideoDataKyc>(VideoDataKyc(""))
    /**
     * Holds the raw template until `setNewTip`, called from `init`, replaces it with the
     * filled-in, coloured text.
     */
    val tvPhotoTipValue: ObservableField<SpannableStringBuilder> =
        ObservableField(SpannableStringBuilder(ctx.getString(R.string.kyc_new_basic_tip_photo)))

    /**
     * File keys returned by the server for the uploaded front and back images. A blank key means
     * no photo. `checkData` requires the keys and the request builders send them as-is.
     */
    var frontKey = ""
    var backKey = ""

    /**
     * These codes identify which side of the document a photo belongs to. `showPop` stores one in
     * `type`, and `upLoadPhoto` copies it into `mCode`.
     */
    val frontForresultCode = 10001
    val backForresultCode = 10002

    /**
     * Each name and number has a pair of fields. The `Defalut` field receives prefilled values
     * from loaded records, and the `Value` field is written only by the `identityVer*` setters and
     * `removeAllConfirm`. `checkData` and both request builders read only the `Value` fields.
     */
    val identityVerFirstNameValue: ObservableField<String> = ObservableField()
    val identityVerFirstNameDefalut: ObservableField<String> = ObservableField()
    val identityVerMiddleNameValue: ObservableField<String> = ObservableField()
    val identityVerMiddleNameDefalut: ObservableField<String> = ObservableField()
    val identityVerLastNameValue: ObservableField<String> = ObservableField()
    val identityVerLastNameDefalut: ObservableField<String> = ObservableField()
    val identityVerIDNumberValue: ObservableField<String> = ObservableField()
    val identityVerIDNumberDefalut: ObservableField<String> = ObservableField()
    val birthdayDate: ObservableField<String> = ObservableField()
    /**
     * `checkData` resets these flags to true and sets them false on failure. The middle-name flag
     * is never set false in this class.
     */
    val identityVerFirstNameIsRight: ObservableField<Boolean> = ObservableField(true)
    val identityVerMiddleNameIsRight: ObservableField<Boolean> = ObservableField(true)
    val identityVerLastNameIsRight: ObservableField<Boolean> = ObservableField(true)
    val identityVerIDNumberIsRight: ObservableField<Boolean> = ObservableField(true)
    /**
     * Cleared at the start of every `checkData` and filled when `idCardNoCheck` reports that the
     * number already exists.
     */
    val idNumError: ObservableField<String> = ObservableField()
    val idFrontTipValue: ObservableField<String> =
        ObservableField(ctx.getString(R.string.kyc_baseinfo_id_front))
    val identityIdNumTitle: ObservableField<String> =
        ObservableField(ctx.getString(R.string.kyc_title_id_number))
    /**
     * True only when `init` received the string "1". It decides which request builder is used and
     * which country value goes to the ID check.
     */
    var needAddInfo = ObservableField<Boolean>(false)

    /**
     * The record last applied by `showCommonInfo`. `kycOneNewReqAddInfo` reads its `needInfoList`
     * to decide which fields to send.
     */
    var mKycInfo: KycNeedAddInfo? = null
    /**
     * Derived once in `init` from the user's status. `needDraft` reads it to decide on draft
     * loading, saving and face-video forwarding.
     */
    var kycStatus = KycStatus.KYC_LOADING
    /**
     * The raw country code. In the partially approved flow it is sent to `idCardNoCheck` instead
     * of `countryInfo.code`.
     */
    var country: String? = ""
    /**
     * Null until a type is prefilled or chosen, and `checkData` rejects null. It also selects the
     * upload key, the labels in `updateView` and the photo rules.
     */
    private var cardType: UploadType? = null
    /**
     * Taken from the loaded record and later from step two's result. The draft and full requests
     * send the key, and `onIDCheckSuccess` forwards the URL when `needDraft` is true.
     */
    private var kycFaceVideoFileKey: String? = ""
    private var kycFaceVideoUrl = ""
    /**
     * The side code of the most recent upload. The cancel handler in `showLoading` reads it to
     * know which placeholder to restore.
     */
    var mCode: Int = 0
    /**
     * All of these flags start false. `kycInfoDefaultShow` and `initDraftView` set every one to
     * true, while `initNeedInfoView` sets only the listed ones. Click handlers return early and
     * `checkData` skips the matching check while a flag is false.
     */
    var countryIsNeed = ObservableField<Boolean>(false)
    var firstNameIsNeed = ObservableField<Boolean>(false)
    var middleNameIsNeed = ObservableField<Boolean>(false)
    var lastNameIsNeed = ObservableField<Boolean>(false)
    var dateBirthIsNeed = ObservableField<Boolean>(false)
    var chooseCardIsNeed = ObservableField<Boolean>(false)
    var cardValueIsNeed = ObservableField<Boolean>(false)
    var uploadVideoIsNeed = ObservableField<Boolean>(false)
    private var faceVideoUrl: String = ""
    /**
     * The country chosen or matched from `mCountryList`. In the normal flow its code is what gets
     * submitted and checked.
     */
    private var countryInfo: RegisterCountryListBean? = null
    /**
     * Supported document types of the current country, with only the first one marked selected.
     * The card-type popup receives this same list.
     */
    private var cardTypeList = mutableListOf<CountrySupport>()
    var currentPhotoPath: String? = null
    /**
     * The pending side code set by `showPop`. `handlePhotoPickerResult` and `takeSuccess`
     * force-unwrap it, so a photo result that arrives before `showPop` has run throws.
     */
    private var type: Int? = null
    var newPicPath: String? = null
    /**
     * Index 0 of this list leads to the picker or the gallery, and index 1 leads to the camera, as
     * handled in `showPop`.
     */
    val typeList: ArrayList<String> = arrayListOf(
        ctx.getString(R.string.system_cambra),
        ctx.getString(R.string.system_takephoto)
    )
    /**
     * Assigned from outside this class. `selectPhoto` only uses safe calls on it, so it does
     * nothing while this is null.
     */
    var takePhoto: TakePhoto? = null
    var mInvokeParam: InvokeParam? = null

    /**
     * Stays false until the IP lookup succeeds and reports "KR", compared ignoring case. A failed
     * lookup leaves it false.
     */
    var isFromKO = false
    /**
     * The status comes from the profile's `kycStatus` and from the argument parsed as an int. For
     * example, "1" becomes 1, while an empty or non-numeric string becomes null and falls back to
     * the profile's `needAddInfo` value.
     */
    fun init(lifecycleOwner: LifecycleOwner, needAddInfo: String) {
        this.lifecycleOwner = lifecycleOwner
        this.needAddInfo.set(needAddInfo == "1")
        kycStatus = KycUtils.kycStatus(
            mUserRepo.mUserManager.mUserInfo.mInfo.value?.kycStatus,
            needAddInfo.toIntOrNull() ?: mUserRepo.mUserManager.mUserInfo.mInfo.value?.needAddInfo
        )
        setNewTip()
        // Shown with `simpleLoading` set, so it has no cancel handler. Each of the three load
        // paths hides it on both success and failure.
        showLoading(true, true)
        if (needAddInfo == "1") {
            fetchKycInfoPartiallyApproved()
        } else if (needDraft()) {
            // If the draft is missing or fails to load, `fetchKycDraft` falls back to
            // `kycInfoDefaultShow`. It then hides the loading at once, before that fallback
            // request returns.
            fetchKycDraft()
        } else {
            kycInfoDefaultShow()
        }

        // Runs alongside the form load, and its result only feeds `isFromKO`.
        mConfigRepo.queryIpConvertToCountry()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<IPEntity>(exceptionManager) {
                override fun onSuccess(data: IPEntity?) {
                    isFromKO = data?.country.equals("KR", ignoreCase = true)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }
            })
        mLocalConfigRepo.getRegistRetain()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<RetainEntity>(exceptionManager) {
                override fun onSuccess(data: RetainEntity?) {
                    mRetain = data
                }
            })
    }

    /**
     * Clears both halves of every name and number pair, the country, the face video and both
     * photos. It leaves `cardType`, `cardTypeList` and the `IsNeed` flags unchanged.
     */
    private fun removeAllConfirm() {
        identityVerFirstNameValue.set("")
        identityVerFirstNameDefalut.set("")
        identityVerMiddleNameValue.set("")
        identityVerMiddleNameDefalut.set("")
        identityVerLastNameValue.set("")
        identityVerLastNameDefalut.set("")
        identityVerIDNumberValue.set("")
        identityVerIDNumberDefalut.set("")
        identityVerCountryNameValue.set("")
        identityVerCountryIcValue.set("")
        identityVerCardNameValue.set("")
        birthdayDate.set("")

        mKycInfo = null
        country = ""
        kycFaceVideoFileKey = ""
        kycFaceVideoUrl = ""
        faceVideoUrl = ""
        countryInfo = null
        ivDeleteBack()
        ivDeleteFrontClick()
    }

    /**
     * Clears nothing by itself. The fields are wiped only when the user confirms the dialog.
     */
    fun removeAll() {
        val dialogShowEntity = DialogShowEntity(
            title = context.getString(R.string.kyc_remove_all),
            tipShowMsg = ctx.getString(R.string.kyc_remove_all_tips),
            str3 = context.getString(R.string.kyc_remove_all_ok)
        )
        val mDialogEvent =
            CommonNewDialogEvent(fromClass, dialogShowEntity)
        mDialogEvent.to = toClass.name
        mDialogEvent.style = CommonDialogNew.DialogShowStyle.Four
        mDialogEvent.setConfirm {
            removeAllConfirm()
        }
        eventManager.postEvent(mDialogEvent)
    }

    private fun fetchKycInfoPartiallyApproved() {
        mUserRepo.kycDetail()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<KycNeedAddInfo>(exceptionManager) {
                // A null body leaves every field untouched, but the loading overlay is still
                // hidden.
                override fun onSuccess(data: KycNeedAddInfo?) {
                    data?.let {
                        initNeedInfoView(it)
                    }
                    showLoading(false, true)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false, true)
                }
            })
    }

    private fun fetchKycDraft() {
        kycRespository.personalKycDraft()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<KycNeedAddInfo>(exceptionManager) {
                override fun onSuccess(data: KycNeedAddInfo?) {
                    if (data == null) {
                        kycInfoDefaultShow()
                    } else {
                        initDraftView(data)
                    }
                    showLoading(false, true)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    kycInfoDefaultShow()
                    showLoading(false, true)
                }
            })
    }

    /**
     * Unlocks every field and then prefills it from the earlier submission returned by
     * `reviceKyc`.
     */
    private fun kycInfoDefaultShow() {
        countryIsNeed.set(true)
        firstNameIsNeed.set(true)
        middleNameIsNeed.set(true)
        lastNameIsNeed.set(true)
        dateBirthIsNeed.set(true)
        chooseCardIsNeed.set(true)
        cardValueIsNeed.set(true)
        uploadVideoIsNeed.set(true)

        mUserRepo.reviceKyc()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<KycInfo>(exceptionManager) {
                override fun onSuccess(data: KycInfo?) {
                    data?.let {
                        initView(it)
                    }
                    showLoading(false, true)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false, true)
                }
            })
    }

    /**
     * `showCommonInfo` prefills everything first. Then, for each field the server lists, its flag
     * is unlocked and its prefilled value is blanked so the user must enter it again. Unlisted
     * fields stay locked with their prefilled values, and unknown strings are ignored. For
     * example, with ["First Name", "Date of Birth"] only those two fields become editable and
     * empty, while the country and document stay fixed.
     */
    private fun initNeedInfoView(kycInfo: KycNeedAddInfo) {
        showCommonInfo(kycInfo)
        kycInfo.needInfoList.forEach {
            when (it) {
                "Residential Region/Country" -> {
                    countryIsNeed.set(true)
                    country = ""
                    identityVerCountryNameValue.set("")
                    identityVerCountryIcValue.set("")
                }

                "First Name" -> {
                    firstNameIsNeed.set(true)
                    identityVerFirstNameDefalut.set("")
                }

                "Middle Name" -> {
                    middleNameIsNeed.set(true)
                    identityVerMiddleNameDefalut.set("")
                }

                "Last Name" -> {
                    lastNameIsNeed.set(true)
                    identityVerLastNameDefalut.set("")
                }

                "Date of Birth" -> {
                    dateBirthIsNeed.set(true)
                    birthdayDate.set("")
                }

                // The card type is parsed from the list entry itself, replacing the one set in
                // `showCommonInfo`, and the number is cleared. `chooseCardIsNeed` is not set here,
                // so the type picker stays disabled.
                UploadType.IDCARD.value, UploadType.DRIVER.value, UploadType.PASSPORT.value -> {
                    cardType = UploadType.parseOfString(it)
                    cardValueIsNeed.set(true)
                    identityVerIDNumberDefalut.set("")
                    identityVerIDNumberValue.set("")
                    updateView()
                }

                "Upload Video" -> {
                    uploadVideoIsNeed.set(true)
                }
            }
        }
        fungetFocus(kycInfo.needInfoList)
    }

    /**
     * Shared by the partially approved and draft paths. The country falls back to the profile's
     * country when empty and is matched by code ignoring case. Unknown codes show "Other". The
     * card type defaults to the country's first supported type, then `credentialsType` overrides
     * it. Each photo is restored only when both its key and its URL are present.
     */
    private fun showCommonInfo(kycInfo: KycNeedAddInfo) {
        mKycInfo = kycInfo
        kycType = if (kycInfo.kycType == 2) KycType.Enterprise else KycType.Individual
        kycFaceVideoFileKey = kycInfo.faceVideoFileKey
        kycFaceVideoUrl = kycInfo.faceVideo
        country =
            if (kycInfo.country.isNullOrEmpty()) mUserRepo.mUserManager.mUserInfo.mInfo.value?.country else kycInfo.country
        birthdayDate.set(kycInfo.birthday)
        if (!(country).isNullOrEmpty()) {
            val countryInfoOptional =
                mUserRepo.mUserManager.mCountryList.stream()
                    .filter { c: RegisterCountryListBean -> c.code.equals(country, ignoreCase = true) }
                    .findFirst()
            if (countryInfoOptional.isPresent) {
                countryInfo = countryInfoOptional.get()
                identityVerCountryNameValue.set(countryInfo!!.name)
                identityVerCountryIcValue.set(mUserCase.getCountryFlag(countryInfo!!.code))
                // Searches `mCountryList` again by code or name and rebuilds `cardTypeList`, so
                // the first-entry check below sees this country's types.
                updateCardData(countryInfo!!.code)
                if (cardTypeList.isNotEmpty()) {
                    cardType = UploadType.parseOfString(cardTypeList[0].type)
                    cardType?.let {
                        it.value?.let { type ->
                            identityVerCardNameValue.set(
                                mStringManager.getStringByLocalMap(
                                    ctx, type
                                )
                            )
                        }
                    }

                    updateView()
                }
            } else {
                // Only the label changes here. `countryInfo` keeps its previous value, which is
                // null on a first load.
                identityVerCountryNameValue.set("Other")
            }
        }
        identityVerFirstNameDefalut.set(kycInfo.firstName)
        identityVerMiddleNameDefalut.set(kycInfo.middleName)
        identityVerLastNameDefalut.set(kycInfo.lastName)

        // This runs after the first-supported-type default, so a saved document type takes
        // priority over that default.
        kycInfo.credentialsType?.let {
            cardType = UploadType.parseOfString(it)
            identityVerCardNameValue.set(mStringManager.getStringByLocalMap(ctx, it))
            updateView()
        }
        kycInfo.credentialsNo?.let {
            identityVerIDNumberDefalut.set(it)
        }
        showFrontImg(kycInfo.credentialsFrontFileKey, kycInfo.credentialsFront)
        showBackImg(kycInfo.credentialsBackFileKey, kycInfo.credentialsBack)
    }

    /**
     * Unlike the partially approved path, a draft leaves every field editable, prefilled with the
     * draft's values.
     */
    private fun initDraftView(kycInfo: KycNeedAddInfo) {
        showCommonInfo(kycInfo)
        countryIsNeed.set(true)
        firstNameIsNeed.set(true)
        middleNameIsNeed.set(true)
        lastNameIsNeed.set(true)
        dateBirthIsNeed.set(true)
        uploadVideoIsNeed.set(true)
        chooseCardIsNeed.set(true)
        cardValueIsNeed.set(true)
    }

    fun initPicker(launchPicker: () -> Unit) {
        mLaunchPicker = launchPicker
    }

    /**
     * A null path means no image was chosen. Nothing is uploaded and only `newPicPath` is cleared.
     */
    fun handlePhotoPickerResult(path: String?) {
        newPicPath = path
        if (path != null) {
            showLoading(true)
            upLoadPicToNet(path, type!!)
        }
    }

    private fun clickPickerButton() {
        mLaunchPicker()
    }

    //take camera
    fun takeSuccess(result: TResult?) {
        // Uses the compressed file produced by the `TakePhoto` compression configured in
        // `selectPhoto`.
        result?.let {
            newPicPath = it.image?.compressPath
            showLoading(true)
            upLoadPicToNet(it.image.compressPath, type!!)
        }
    }

    /**
     * The first entry whose code or name equals the argument wins. Its supported types replace
     * `cardTypeList`, and only index 0 gets `selected = true`; the list items are changed in
     * place. If nothing matches, `countryInfo` and the list stay as they were.
     */
    private fun updateCardData(countryCode: String?) {
        for (item in mUserRepo.mUserManager.mCountryList) {
            if (countryCode == item.code || countryCode == item.name) {
                countryInfo = item
                identityVerCountryNameValue.set(item.name)
                identityVerCountryIcValue.set(mUserCase.getCountryFlag(item.code))
                val list = mutableListOf<CountrySupport>()
                item.kyc_supports.forEachIndexed { index, countrySupport ->
                    countrySupport.selected = index == 0
                    list.add(countrySupport)
                }
                cardTypeList.clear()
                cardTypeList.addAll(list)
                break
            }
        }
    }

    /**
     * Records which side is being filled before the choice is made. On Android 12 (S) and above,
     * option 0 opens the picker with no permission request. Below that, and for option 1 on every
     * version, a permission request comes first.
     */
    private fun showPop(code: Int) {
        type = code
        val event = SelectItemReturnIndexPopEvent(fromClass, mStringManager, typeList, -1)
        event.to = toClass.name
        event.setSelectItem {
            when (it) {
                0 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        clickPickerButton()
                    } else {
                        checkPermission(0)
                    }
                }

                1 -> {
                    checkPermission(1)
                }
            }

        }
        eventManager.postEvent(event)
    }

    /**
     * From Android 13 (TIRAMISU) only the camera permission is requested; older versions also ask
     * for external storage read and write. The listener receives `kind` so the granted path knows
     * whether to open the gallery or the camera.
     */
    private fun checkPermission(kind: Int) {
        val event = StoragePermissionEvent(fromClass)
        event.to = toClass.name
        event.setPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        })
        event.setHasAllowed(PermissionResultListener(kind, this))

        eventManager.postEvent(event)
    }

    /**
     * The key depends on `cardType` and the stored `type`, not on `code`. For example, DRIVER with
     * `type` 10002 gives "kyc_driver_license_back". A passport uses one key for either side, and a
     * null type or unknown side gives "". `code` only becomes `mCode`. The progress listener is
     * empty, so `progress` never changes.
     */
    private fun upLoadPicToNet(pictureUrl: String, code: Int) {
        // upload key depends on the card type and on which side is being uploaded
        val key = when (cardType) {
            UploadType.DRIVER -> when (type) {
                frontForresultCode -> "kyc_driver_license_front"
                backForresultCode -> "kyc_driver_license_back"
                else -> ""
            }

            UploadType.PASSPORT -> "kyc_passport"

            UploadType.IDCARD -> when (type) {
                frontForresultCode -> "kyc_id_card_front"
                backForresultCode -> "kyc_id_card_back"
                else -> ""
            }

            else -> ""
        }
        upLoadPhoto(
            pictureUrl,
            key,
            Lifecycle.Event.ON_PAUSE,
            observableHelper,
            object : HttpProgressRequestBody.ProgressListener {
                override fun onProgress(currentBytesCount: Long, totalBytesCount: Long) {
                }
            },
            code
        )
    }

    /**
     * Compression is first switched off and then re-enabled with a config that does not keep the
     * raw file. Orientation correction is set before either capture starts.
     */
    fun selectPhoto(kind: Int) {
        takePhoto?.onEnableCompress(null, false)
        val config =
            CompressConfig.Builder().enableReserveRaw(false).create()
        takePhoto?.onEnableCompress(config, true)
        //图片方向校正
        val builder = TakePhotoOptions.Builder()
        builder.setCorrectImage(true)
        takePhoto?.setTakePhotoOptions(builder.create())
        if (kind == 0) {
            takePhoto?.onPickFromGallery()
        } else {
            createImageFile()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile() {
        // Only the day stamp is built here. The activity creates the file through
        // `GetExternalFilesDirEvent` and hands it to `ImageFileCallback`.
        val timeStamp = SimpleDateFormat("yyyyMMdd").format(Date())
        val event = GetExternalFilesDirEvent(fromClass)
        event.to = toClass.name
        event.setGetFile(ImageFileCallback(timeStamp, this))
        eventManager.postEvent(event)
    }

    /**
     * These setters are the only writers of the `Value` fields apart from `removeAllConfirm`.
     */
    fun identityVerIDNumber(s: String?) {
        identityVerIDNumberValue.set(s)
    }

    fun identityVerLastName(s: String?) {
        identityVerLastNameValue.set(s)
    }

    fun identityVerFirstName(s: String?) {
        identityVerFirstNameValue.set(s)
    }

    fun identityVerMiddleName(s: String?) {
        identityVerMiddleNameValue.set(s)
    }

    /**
     * Does nothing while the country is locked. The result arrives as the serializable extra
     * "choosedData" and is cast to `RegisterCountryListBean`. The card type is then reset to the
     * new country's first supported type; if that country supports none, the previous `cardType`
     * stays.
     */
    fun identityVerChooseCountryClick() {
        if (countryIsNeed.get() == true) {
            startActivity(
                CountryListAct::class.java,
                ActivityResultCallback<ActivityResult> {
                    if (it.data?.getSerializableExtra("choosedData") != null) {
                        val data = it.data?.getSerializableExtra("choosedData")
                        data?.let { sele ->
                            countryInfo =
                                (sele as RegisterCountryListBean)
                            country = countryInfo!!.code
                            identityVerCountryNameValue.set(countryInfo!!.name)
                            identityVerCountryIcValue.set(
                                mUserCase.getCountryFlag(
                                    countryInfo!!.code
                                )
                            )
                            updateCardData(countryInfo!!.code)
                            if (cardTypeList.isNotEmpty()) {
                                cardType = UploadType.parseOfString(cardTypeList[0].type)
                                cardType?.let { type ->
                                    type.value?.let { v ->
                                        identityVerCardNameValue.set(
                                            mStringManager.getStringByLocalMap(
                                                ctx, v
                                            )
                                        )
                                    }
                                }
                                updateView()
                            }
                        }
                    }
                },
                null
            )
        }
    }

    /**
     * With no stored birthday, the dialog opens on today's date formatted "yyyy-MM-dd". Only
     * confirming writes `birthdayDate`.
     */
    fun selectBirth() {
        if (dateBirthIsNeed.get() == true) {
            val event = SelectBirthdayEvent(fromClass)
            event.to = toClass.name
            event.setBirthday(
                if (birthdayDate.get()
                        .isNullOrEmpty()
                ) SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                else birthdayDate.get().toString()
            )
            event.setConfirm {
                birthdayDate.set(it)
            }
            event.setCancel {
                SelectBirthCancel.invoke()
            }
            eventManager.postEvent(event)
        }
    }

    /**
     * Confirming stores the chosen type, and `updateView` swaps the photo and number labels to
     * match it.
     */
    fun identityVerChooseCardTypeClick() {
        if (chooseCardIsNeed.get() == true) {
            val event = SelectCardTypePopEvent(fromClass, cardTypeList)
            event.to = toClass.name
            event.setConfirm {
                cardType = it
                updateView()
            }
            eventManager.postEvent(event)
        }
    }

    fun identityNoCountryTip() {
        val dialogShowEntity = DialogShowEntity(
            title = ctx.getString(R.string.my_kyc),
            tipShowMsg = ctx.getString(R.string.kyc_no_country)
        )
        val mDialogEvent =
            CommonNewDialogEvent(fromClass, dialogShowEntity)
        mDialogEvent.to = toClass.name
        mDialogEvent.style = CommonDialogNew.DialogShowStyle.Three
        eventManager.postEvent(mDialogEvent)
    }

    /**
     * In the partially approved flow the plain `country` string goes to the check. Otherwise an
     * analytics event is logged and `countryInfo.code` is used. If the chosen country or the
     * number is null, no check runs and nothing is shown.
     */
    fun kycBasicInfoGoNext() {
        LogUtil.log("countryInfo===" + countryInfo + "====idNum==" + identityVerIDNumberDefalut.get())
        if (checkData()) {
            if (needAddInfo.get() == true) {
                country?.let { countr ->
                    identityVerIDNumberValue.get()?.let {
                        idCardNoCheck(
                            countr, it
                        )
                    }
                }
            } else {
                mFireBase.logEvent(
                    SensorsEventName.Identity_VerifyNext_Click,
                    Identity_VerifyNext_Click("Individual")
                )
                countryInfo?.code?.let { code ->
                    identityVerIDNumberValue.get()?.let { it1 ->
                        idCardNoCheck(
                            code,
                            it1
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignored while documents are locked. Otherwise the click is logged and the source chooser
     * opens for the front side.
     */
    fun idCardFrontClick() {
        if (cardValueIsNeed.get() == true) {
            mFireBase.logEvent(
                SensorsEventName.UploadImage_Click,
                UploadImage_Click("Front", "1", null)
            )
            showPop(frontForresultCode)
        }
    }

    fun idCardBackClick() {
        if (cardValueIsNeed.get() == true) {
            mFireBase.logEvent(
                SensorsEventName.UploadImage_Click,
                UploadImage_Click("Back", "1", null)
            )
            showPop(backForresultCode)
        }
    }

    /**
     * Resets only local state. The server-side file is not touched, and a blank `frontKey` then
     * fails `checkData`.
     */
    fun ivDeleteFrontClick() {
        idCardFrontUrl.set(null)
        ivDeleteFrontShow.set(false)
        isDefautFrontShow.set(true)
        frontKey = ""
    }

    fun ivDeleteBack() {
        idCardBackUrl.set(null)
        ivDeleteBackShow.set(false)
        isDefautBackShow.set(true)
        backKey = ""
    }

    /**
     * The placeholders {jpg}, {png} and {max} are replaced first. The same three substrings are
     * then given the theme colour by `formatListStrColor`.
     */
    fun setNewTip() {
        val kycMaxJpgPng = ctx.getString(R.string.kyc_new_basic_tip_photo)
            .replace("{jpg}", ".jpg、.jpeg")
            .replace("{png}", ".png")
            .replace("{max}", "5M")
        tvPhotoTipValue.set(
            mStringManager.formatListStrColor(
                SpannableStringBuilder(kycMaxJpgPng),
                arrayListOf(".jpg、.jpeg", ".png", "5M"),
                ctx.getColor(R.color.text_theme)
            )
        )
    }

    /**
     * A passport shows the single-photo layout and clears the back image's URL and key, though
     * `isDefautBackShow` is not changed. Driver licences and ID cards use the two-photo layout. A
     * null type changes no labels.
     */
    private fun updateView() {
        when (cardType) {
            UploadType.PASSPORT -> {
                conSecondPhotoShow.set(true)
                ivDeleteBackShow.set(false)
                idCardBackUrl.set(null)
                backKey = ""
                idFrontTipValue.set(ctx.getString(R.string.kyc_passport_info))
                identityIdNumTitle.set(ctx.getString(R.string.kyc_passport_no))
            }

            UploadType.DRIVER -> {
                conSecondPhotoShow.set(false)
                idFrontTipValue.set(ctx.getString(R.string.kyc_baseinfo_id_front))
                identityIdNumTitle.set(ctx.getString(R.string.kyc_driver_no))
            }

            UploadType.IDCARD -> {
                conSecondPhotoShow.set(false)
                idFrontTipValue.set(ctx.getString(R.string.kyc_baseinfo_id_front))
                identityIdNumTitle.set(ctx.getString(R.string.kyc_title_id_number))
            }

            else -> {
            }
        }
        cardType?.let {
            it.value?.let { t ->
                identityVerCardNameValue.set(mStringManager.getStringByLocalMap(ctx, t))
            }
        }
    }

    fun showNoticePop() {
        val dialogShowEntity = DialogShowEntity(
            title = ctx.getString(R.string.my_kyc),
            tipShowMsg = ctx.getString(R.string.kyc_new_basic_upload_tip)
        )
        val mDialogEvent =
            CommonNewDialogEvent(fromClass, dialogShowEntity)
        mDialogEvent.to = toClass.name
        mDialogEvent.style = CommonDialogNew.DialogShowStyle.Three
        eventManager.postEvent(mDialogEvent)
    }

    /**
     * Used for the earlier-submission path. The country falls back only when it is null, not when
     * it is empty, and it is matched with a case-sensitive code compare. Unlike `showCommonInfo`,
     * it does not fall back to "Other" and restores neither photos nor face video.
     */
    private fun initView(kycInfo: KycInfo) {
        kycType = if (kycInfo.kycType == 2) KycType.Enterprise else KycType.Individual
        val country = if (kycInfo.country == null) {
            mUserRepo.mUserManager.mUserInfo.mInfo.value?.country
        } else {
            kycInfo.country
        }
        birthdayDate.set(kycInfo.birthday)
        if (!(country).isNullOrEmpty()) {
            val countryInfoOptional =
                mUserRepo.mUserManager.mCountryList.stream()
                    .filter { c: RegisterCountryListBean -> c.code == country }
                    .findFirst()
            if (countryInfoOptional.isPresent) {
                countryInfo = countryInfoOptional.get()
                identityVerCountryNameValue.set(countryInfo!!.name)
                identityVerCountryIcValue.set(mUserCase.getCountryFlag(countryInfo!!.code))
                updateCardData(countryInfo!!.code)
                if (cardTypeList.isNotEmpty()) {
                    cardType = UploadType.parseOfString(cardTypeList[0].type)
                    cardType?.let {
                        it.value?.let { vv ->
                            identityVerCardNameValue.set(
                                mStringManager.getStringByLocalMap(ctx, vv)
                            )
                        }
                    }
                    updateView()
                }
            }
        }
        identityVerFirstNameDefalut.set(kycInfo.firstName)
        identityVerMiddleNameDefalut.set(kycInfo.middleName)
        identityVerLastNameDefalut.set(kycInfo.lastName)
        kycInfo.credentialsType?.let {
            cardType = UploadType.parseOfString(it)
            identityVerCardNameValue.set(mStringManager.getStringByLocalMap(ctx, it))
            updateView()
        }
        kycInfo.credentialsNo?.let {
            identityVerIDNumberDefalut.set(it)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: country, first name, last name,
     * birthday, card type, number, photos. The middle name is never checked. The number is
     * required even while documents are locked. Photos are checked only when `cardValueIsNeed` is
     * true: a passport needs the front, while a driver licence or ID card also needs the back. For
     * example, an ID card with a blank `backKey` shows the back tip and returns false.
     */
    private fun checkData(): Boolean {
        identityVerFirstNameIsRight.set(true)
        identityVerLastNameIsRight.set(true)
        identityVerIDNumberIsRight.set(true)
        selectBirthRight.set(true)
        idNumError.set("")

        if (countryIsNeed.get() == true) {
            if (identityVerCountryNameValue.get().isNullOrEmpty()) {
                val error = ctx.getString(R.string.kyc_title_choose_country_notice_show)
                showMsgEvent(error, NoticeTipType.NOTICE)
                return false
            }
        }
        if (firstNameIsNeed.get() == true) {
            if (identityVerFirstNameValue.get().isNullOrEmpty()) {
                identityVerFirstNameIsRight.set(false)
                val error = ctx.getString(R.string.kyc_title_first_name_notice)
                showMsgEvent(error, NoticeTipType.NOTICE)
                return false
            }
        }

        if (lastNameIsNeed.get() == true) {
            if (identityVerLastNameValue.get().isNullOrEmpty()) {
                identityVerLastNameIsRight.set(false)
                val error = ctx.getString(R.string.kyc_title_last_name_notice)
                showMsgEvent(error, NoticeTipType.NOTICE)
                return false
            }
        }

        if (dateBirthIsNeed.get() == true) {
            if (birthdayDate.get().isNullOrEmpty()) {
                selectBirthRight.set(false)
                return false
            }
        }

        if (cardType == null) {
            val error = ctx.getString(R.string.kyc_title_cardtype_notice)
            showMsgEvent(error, NoticeTipType.NOTICE)
            return false
        }
        if (StringsManager.isNullOrEmpty(identityVerIDNumberValue.get())) {
            identityVerIDNumberIsRight.set(false)
            val error: String? = when (cardType) {
                UploadType.PASSPORT -> ctx.getString(R.string.kyc_passport_notice)
                UploadType.DRIVER -> ctx.getString(R.string.kyc_driver_notice)
                UploadType.IDCARD -> ctx.getString(R.string.kyc_title_carid_notice)
                else -> null
            }
            error?.let { showMsgEvent(it, NoticeTipType.NOTICE) }
            return false
        }

        if (cardValueIsNeed.get() == true) {
            if (cardType == UploadType.PASSPORT) {
                if (frontKey.isBlank()) {
                    val error = ctx.getString(R.string.kyc_passport_upload_img)
                    showMsgEvent(error, NoticeTipType.NOTICE)
                    return false
                }
            } else {
                if (frontKey.isBlank()) {
                    val error = ctx.getString(R.string.kyc_id_front_tip)
                    showMsgEvent(error, NoticeTipType.NOTICE)
                    return false
                }
            }
            if (cardType == UploadType.DRIVER || cardType == UploadType.IDCARD) {
                if (backKey.isBlank()) {
                    val error: String = ctx.getString(R.string.kyc_id_back_tip)
                    showMsgEvent(error, NoticeTipType.NOTICE)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Both the key and the URL must be non-empty; otherwise the current front state is kept
     * unchanged.
     */
    fun showFrontImg(fileKey: String?, fileUrl: String?) {
        if (!fileKey.isNullOrEmpty() && !fileUrl.isNullOrEmpty()) {
            frontKey = fileKey
            ivDeleteFrontShow.set(true)
            isDefautFrontShow.set(false)
            idCardFrontUrl.set(fileUrl)
        }
    }

    fun showBackImg(fileKey: String?, fileUrl: String?) {
        if (!fileKey.isNullOrEmpty() && !fileUrl.isNullOrEmpty()) {
            backKey = fileKey
            ivDeleteBackShow.set(true)
            isDefautBackShow.set(false)
            idCardBackUrl.set(fileUrl)
        }
    }

    fun onUploadError(errMsg: String?) {
        errMsg?.let {
            showMsgEvent(errMsg, NoticeTipType.ERROR)
        }
    }

    /**
     * `mCode` is set before subscribing so the cancel handler knows which side is uploading. Work
     * runs on IO and results are delivered on the main thread to the single shared `observer`.
     */
    private fun upLoadPhoto(
        file: String,
        key: String,
        event: Lifecycle.Event,
        observableHelper: ObservableHelper,
        lisenter: HttpProgressRequestBody.ProgressListener,
        code: Int
    ) {
        mCode = code
        kycRespository.updatePhoto(
            lifecycleOwner, file, key, event, lisenter
        ).compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(observer)
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun finish() {
        val event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }

    /**
     * Choosing the left button saves a draft, when the status allows one, and then closes the
     * screen.
     */
    fun backClick() {
        val event = KYCRetainEvent(javaClass, isFromKO)
        event.setLeftClick {
            saveDraft()
            finish()
        }
        event.setRegistRetain(mRetain)
        eventManager.postEvent(event)
    }

    /**
     * Without `simpleLoading`, going back while an upload is in flight disposes it and restores
     * that side's placeholder. For example, with `mCode` 10001 the front image is cleared.
     * `frontKey` and `backKey` are not reset here.
     */
    fun showLoading(type: Boolean, simpleLoading: Boolean = false) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = type
        if (!simpleLoading) {
            event.setBack {
                if (observer.mDisposable != null && !observer.mDisposable!!.isDisposed) {
                    observer.mDisposable?.dispose()
                    if (mCode == frontForresultCode) {
                        isDefautFrontShow.set(true)
                        idCardFrontUrl.set(null)
                    } else if (mCode == backForresultCode) {
                        isDefautBackShow.set(true)
                        idCardBackUrl.set(null)
                    }
                    newPicPath = null
                }
            }
        }
        eventManager.postEvent(event)
    }

    /**
     * Created once and reused for every upload. The cancel handler in `showLoading` reads its
     * `mDisposable` to stop the current upload.
     */
    private val observer: PhotoUploadObserver by lazy {
        PhotoUploadObserver(this, exceptionManager)
    }

    /**
     * With a callback the target opens for a result, and without one it opens normally. The bundle
     * is attached only when it is non-null.
     */
    fun startActivity(
        target: Class<*>,
        callback: ActivityResultCallback<ActivityResult>?,
        bundle: Bundle?
    ) {
        val event = StartActivityEvent(fromClass, toClass.name, target)
        if (callback != null) {
            event.setStartActivityForResult(true)
            event.setActivityResultCallback(callback)
        }
        bundle?.let {
            event.bundle = it
        }
        eventManager.postEvent(event)
    }

    /**
     * The draft sends exactly the same fields as a full submission.
     */
    private val kycOneNewReqDraft: KycOneNewReq
        get() = kycOneNewReq

    /**
     * Builds a fresh request on every read, using the typed `Value` fields, the code of
     * `countryInfo` and the current photo keys.
     */
    private val kycOneNewReq: KycOneNewReq
        get() {
            val req = KycOneNewReq()
            req.country = countryInfo?.code
            req.firstName = identityVerFirstNameValue.get()
            req.middleName = identityVerMiddleNameValue.get()
            req.lastName = identityVerLastNameValue.get()
            req.credentialsNo = identityVerIDNumberValue.get()
            req.credentialsType = cardType?.value
            req.credentialsBack = backKey
            req.credentialsFront = frontKey
            req.birthday = birthdayDate.get()
            req.faceVideo = kycFaceVideoFileKey
            return req
        }

    /**
     * Only fields named in `needInfoList` are filled; every other field keeps the default of a new
     * `KycOneNewReq`. "Upload Video" adds nothing here, and with no `mKycInfo` the request stays
     * empty.
     */
    private val kycOneNewReqAddInfo: KycOneNewReq
        get() {
            val req = KycOneNewReq()
            mKycInfo?.let {
                val needInfoList = mKycInfo!!.needInfoList
                for (s in needInfoList) {
                    when (s) {
                        "Residential Region/Country" -> {
                            req.country = countryInfo?.code
                        }

                        "First Name" -> {
                            req.firstName = identityVerFirstNameValue.get()
                        }

                        "Middle Name" -> {
                            req.middleName = identityVerMiddleNameValue.get()
                        }

                        "Last Name" -> {
                            req.lastName = identityVerLastNameValue.get()
                        }

                        "Date of Birth" -> {
                            req.birthday = birthdayDate.get()
                        }

                        UploadType.IDCARD.value, UploadType.DRIVER.value, UploadType.PASSPORT.value -> {
                            req.credentialsNo = identityVerIDNumberValue.get()
                            req.credentialsType = cardType?.value
                            req.credentialsBack = backKey
                            req.credentialsFront = frontKey
                        }

                        "Upload Video" -> {

                        }
                    }
                }
            }
            return req
        }

    /**
     * If the number already exists, the error is shown under the field and the user stays on this
     * step. Otherwise `onIDCheckSuccess` continues. `onFailure` is overridden empty, and the
     * loading is hidden only in `onComplete`.
     */
    private fun idCardNoCheck(
        countryCode: String,
        idNum: String,
    ) {
        showLoading(true)
        val req = IdCardNoCheckReq(countryCode, idNum)
        kycRespository.idCardNoCheck(req)
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<IdCardNoCheckRsp>(exceptionManager) {
                override fun onSuccess(data: IdCardNoCheckRsp?) {
                    LogUtil.log("idCardNoCheck===$data")
                    if (data?.isExist == true) {
                        idNumError.set(ctx.getString(R.string.kyc_step_one_idnum_check))
                        identityVerIDNumberIsRight.set(false)
                    } else {
                        onIDCheckSuccess()
                    }
                }

                override fun onFailure(errorData: ErrorData) {

                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }

    /**
     * The attribution event is sent only when the profile has an id. The bundle carries the
     * request, "needAddInfo" as "1" or "0", "needVideo", "from" and the face-video URL. When
     * `needDraft` is true, step two's result replaces the face-video key and URL, with the URL
     * defaulting to "".
     */
    private fun onIDCheckSuccess() {
        mUserRepo.mUserManager.mUserInfo.mInfo.value?.id?.let { id ->
            AppsFlyerUtils.setEvent(
                ctx,
                AfEventName.submit_kyc,
                AfSubmitkyc(AfAfKycLevel.first.ordinal, id, DateUtil.formatNow())
            )
        }
        val req: KycOneNewReq =
            if (needAddInfo.get() == true) kycOneNewReqAddInfo else kycOneNewReq
        LogUtil.log("content=======" + Gson().toJson(req))
        val bundle = Bundle()
        bundle.putSerializable("req", req)
        bundle.putString("needAddInfo", if (needAddInfo.get() == true) "1" else "0")
        uploadVideoIsNeed.get()?.let { bundle.putBoolean("needVideo", it) }
        if (from.isNotEmpty()) {
            bundle.putString("from", from)
        }
        if (needDraft()) {
            bundle.putString("faceVideoUrl", kycFaceVideoUrl)
        }
        startActivity(KycBasicInfoStepTwoActivity::class.java, {
            if (needDraft()) {
                kycFaceVideoFileKey =
                    it.data?.extras?.getString("faceVideoFileKey")
                kycFaceVideoUrl = it.data?.extras?.getString("faceVideoUrl") ?: ("")

            }
        }, bundle)
    }

    /**
     * Drafts apply only to users who have not yet submitted or were rejected.
     */
    private fun needDraft(): Boolean {
        return (kycStatus == KycStatus.KYC_INIT || kycStatus == KycStatus.KYC_REJECTED)
    }

    /**
     * The request is always built, but it is sent only when `needDraft` is true. Any other status
     * makes this a no-op.
     */
    fun saveDraft() {
        val req = kycOneNewReqDraft
        if (needDraft()) {
            val request = WebRequest<KycOneNewReq>()
            request.params = req
            kycRespository.kycAuthSubmitDraft(
                request
            ).compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(SaveDraftObserver(exceptionManager) as Observer<Any>)
        }
    }
}

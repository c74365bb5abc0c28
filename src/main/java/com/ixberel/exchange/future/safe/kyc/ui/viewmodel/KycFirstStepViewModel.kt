/*
 * Drives the first step of personal KYC. It prefills the observable fields the screen binds, from
 * one of three sources. It then takes and uploads ID photos, validates the entries on Next and
 * checks the ID number with the server. After that it either opens the second step or submits
 * directly. Results come back through separate observer classes that write this model's public
 * fields, so uploadType, selectedCountry, the file keys and the required flags are state shared
 * with them. Loading, tips, pickers and navigation are posted as events aimed at
 * KycBasicInfoFirstAct. lifecycleOwner must be assigned before init, because every request
 * composes with it.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ApiConsts
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.NetworkProgressRequestBody
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycUtils
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckRsp
import com.ixberel.exchange.future.safe.kyc.data.entity.IfNeedVideoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoSecondAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GetExternalFilesDirEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowKycTipEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.Identity_VerifyNext_Click
import com.ixberel.exchange.sensors.SensorsEventName
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.TakePhotoOptions
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class KycFirstStepViewModel @Inject constructor(
    val mConfigRepo: PublicConfigDataStore,
    val mLocalConfigRepo: LocalConfigDataStore,
    val kycRepository: KycRepository,
    val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val userAccountDataStore: UserAccountDataStore,
    val mUserCase: UserSessionManager,
    private val configManager: ConfigManager,
    @ApplicationContext val context: Context
) : BaseViewModel() {
    /**
     * Its name is the target of the events posted here, so the screen can pick out the events
     * meant for it.
     */
    val activityClass: Class<KycBasicInfoFirstAct> = KycBasicInfoFirstAct::class.java
    /**
     * Passed as the source class of ShowKycTipEvent after a successful submit.
     */
    val viewModelClass: Class<KycFirstStepViewModel> = KycFirstStepViewModel::class.java
    /**
     * Assigned by the screen; reading it before assignment throws
     * UninitializedPropertyAccessException, and init, uploads and the ID check all read it.
     */
    lateinit var lifecycleOwner: KycBasicInfoFirstAct
    /**
     * Called by KycPartiallyApprovedObserver with the list of fields to re-enter, so it must be
     * assigned before that result arrives.
     */
    lateinit var fungetFocus: (List<String>) -> Unit
    /**
     * Tag of the side being picked, stored by showSelectPopup; upLoadPicToNet compares it with
     * frontTag and backTag to name the upload's kyc type.
     */
    var selectedIndex: Int? = null
    /**
     * Null until a draft, the profile or a country's supports set it; onNextClick stops with a tip
     * while it is null.
     */
    var uploadType: UploadType? = null
    /**
     * Compared by code in selectCountry so the video check is not repeated for the same country;
     * its code is the country sent in requests.
     */
    var selectedCountry: RegisterCountryListBean? = null

    /**
     * Every call goes through ?., so while this is null the picker methods do nothing.
     */
    var takePhoto: TakePhoto? = null


    val countryName = ObservableField<String?>()
    val countryFlag = ObservableField<String?>()

    /**
     * Preview state for the front side; setFrontImage keeps frontUploaded and frontNotUploaded
     * opposite, and the back fields below follow the same rule.
     */
    val frontImageUrl = ObservableField<String?>()
    val frontUploaded = ObservableField(false)
    val frontNotUploaded = ObservableField(true)
    /**
     * Forwarded to the second step under the key from, only when non-empty.
     */
    var from: String = ""
    /**
     * Written by KycInitIpObserver and read by KycRetainDialogObserver as the dialog's showAgain
     * flag.
     */
    var isKorea: Boolean = false
    val backImageUrl = ObservableField<String?>()
    val backUploaded = ObservableField(false)
    val backNotUploaded = ObservableField(true)
    val uploadTypeText = ObservableField<String?>()
    val birthdayValid = ObservableField(true)

    /**
     * Set true only when updateUploadLabels handles a passport; driver licence and ID card set it
     * false.
     */
    val uploadEnabled = ObservableField(false)

    /**
     * The hint text is fetched once, when the model is built.
     */
    val hintText = ObservableField(SpannableStringBuilder(mStringManager.getOnlineString(context, R.string.custom_3557)))

    /**
     * Server file keys of the uploaded sides; empty means not uploaded, which onNextClick tests
     * with isBlank, and they are sent as credentialsFront and credentialsBack.
     */
    var frontFileKey: String = ""
    var backFileKey: String = ""
    /**
     * Tags 10001 and 10002 are compared against uploadTag and selectedIndex to tell the front side
     * from the back.
     */
    val frontTag = 10001
    val backTag = 10002
    /**
     * Set by upLoadPicToNet before each request; the shared KycUploadFileObserver reads it to
     * decide which side a result belongs to.
     */
    var uploadTag = 0

    /**
     * Prefill writes the ...Field values, while validation and the request builders read
     * firstName, middleName, lastName and credentialsNo.
     */
    val firstName = ObservableField<String?>()
    val firstNameField = ObservableField<String?>()
    val middleName = ObservableField<String?>()
    val middleNameField = ObservableField<String?>()
    val lastName = ObservableField<String?>()
    val lastNameField = ObservableField<String?>()
    val credentialsNo = ObservableField<String?>()
    val credentialsNoField = ObservableField<String?>()
    val birthday = ObservableField<String?>()
    /**
     * Error flags use true for no error; onNextClick resets them to true and sets one false when
     * its check fails.
     */
    val firstNameError = ObservableField(true)
    val middleNameError = ObservableField(true)
    val lastNameError = ObservableField(true)
    val credentialsNoError = ObservableField(true)
    val credentialsNoErrorText = ObservableField<String?>()

    val uploadTitle = ObservableField(mStringManager.getOnlineString(context, R.string.custom_2994))
    val uploadSubtitle = ObservableField(mStringManager.getOnlineString(context, R.string.custom_3129))
    /**
     * Set by KycInitRetainObserver; the retain dialog uses it when the server dialog config is
     * absent or should not be shown.
     */
    var retainEntity: RetainEntity? = null
    /**
     * True only when init received "1"; it makes buildSubmitRequest send just the listed fields
     * and makes a direct submit use the add-info endpoint.
     */
    val needAddInfoFlag = ObservableField(false)

    /**
     * KYC_LOADING until init computes it; getKycLoadingStatusCheck treats only KYC_INIT and
     * KYC_REJECTED as draft states.
     */
    var kycStatus: KycStatus = KycStatus.KYC_LOADING
    /**
     * While true, a passed ID check opens the second step with the built request; when false, the
     * request is submitted from here.
     */
    var isFirstSubmit: Boolean = true
    val pendingTitle = ObservableField(mStringManager.getOnlineString(context, R.string.custom_4464))

    /**
     * Stored by initFromNeedAddInfo; its needInfoList decides which fields buildSubmitRequest
     * fills in add-info mode.
     */
    var needAddInfo: KycNeedAddInfo? = null
    /**
     * Country taken from the draft or detail; in add-info mode onNextClick checks the ID number
     * against this code rather than selectedCountry.
     */
    var countryCode: String? = ""
    /**
     * The video key goes into every draft request; the URL is forwarded to the second step only in
     * draft states.
     */
    var faceVideoFileKey: String? = ""
    var faceVideoUrl: String? = ""
    /**
     * All false until kycInfoDefaultShow or a result observer sets them; onNextClick skips the
     * country, name, birthday and photo checks whose flag is false.
     */
    val countryRequired = ObservableField(false)
    val firstNameRequired = ObservableField(false)
    val middleNameRequired = ObservableField(false)
    val lastNameRequired = ObservableField(false)
    val birthdayRequired = ObservableField(false)
    val credentialsRequired = ObservableField(false)
    val frontRequired = ObservableField(false)
    val videoRequired = ObservableField(false)
    /** Hint under the video step: recording hint when a video is needed, else the video rule. */
    val videoCheckTip = ObservableField<String?>()
    /** Row state the step-one layout binds; nothing narrows it yet, so rows start enabled and their errors empty. */
    val countryEnable = ObservableField(true)
    val cardTypeEnable = ObservableField(true)
    val cardTypeSelectable = ObservableField(true)
    val birthdayEnable = ObservableField(true)
    val nameInputEnable = ObservableField(true)
    val locationEnable = ObservableField(true)
    val cityEnable = ObservableField(true)
    val startTimeEnable = ObservableField(true)
    val certificateUploadEnable = ObservableField(true)
    val editable = ObservableField(true)
    val nameInputError = ObservableField<String?>()
    val locationError = ObservableField<String?>()
    val cityError = ObservableField<String?>()
    val startTimeError = ObservableField<String?>()
    val detailHint = ObservableField<String?>()
    val submitText = ObservableField<String?>()
    val tipVisible = ObservableField(false)
    val uploadTipShow = ObservableField(false)
    val cardTipShow = ObservableField(true)
    val optionalShow = ObservableField(true)
    /**
     * One observer instance, built on first use, receives every photo upload and tells the sides
     * apart through uploadTag.
     */
    val observer by lazy {
        KycUploadFileObserver(
            this,
            exceptionManager
        )
    }

    /**
     * Card types the selected country supports, refilled in place by selectCountryByCode; when
     * prefilling, the first entry becomes the default uploadType.
     */
    val countrySupports = ArrayList<CountrySupport>()
    /**
     * Two picker options: index 0 opens the gallery in openPhotoPicker, any other index opens the
     * camera.
     */
    val uploadTypeOptions =
        arrayListOf(mStringManager.getOnlineString(context, R.string.custom_3391), mStringManager.getOnlineString(context, R.string.custom_3547))

    /** Set by the screen; moves its pager to the second page once step one succeeds. */
    var successNext: (() -> Unit)? = null
    /** Set by the screen through setKYCRetain; posts the screen's own retain dialog. */
    var kycRetain: (() -> Unit)? = null

    fun setKYCRetain(retain: () -> Unit) {
        kycRetain = retain
    }

    /**
     * needAddInfo "1" loads the partially approved detail; INIT or REJECTED loads the saved draft;
     * anything else shows the default form. The IP lookup and retain config load alongside.
     */
    @Suppress("UNCHECKED_CAST")
    fun init(needAddInfo: String) {
        // Cached profile info, cast without a check (hence the suppression); a null profile leaves
        // the status and country fallbacks null.
        val info = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        needAddInfoFlag.set(needAddInfo == "1")
        // A numeric argument wins over the profile's needAddInfo: "1" gives 1, while "" or any
        // non-number falls back to the profile value.
        kycStatus = KycUtils.kycStatus(info?.kycStatus, needAddInfo.toIntOrNull() ?: info?.needAddInfo)
        // Every branch later posts showLoading(false, true), the default branch doing so from its
        // request callbacks.
        showLoading(true, true)
        if (needAddInfo == "1") {
            kycRepository.kycDetail().compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(KycPartiallyApprovedObserver(this, exceptionManager))
        } else if (getKycLoadingStatusCheck()) {
            kycRepository.personalKycDraft().compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(KycFetchKycDraftObserver(this, exceptionManager))
        } else {
            kycInfoDefaultShow()
        }
        (mConfigRepo.convertIpToCountry() as Observable<WebRequestResponse<IPEntity>>)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(KycInitIpObserver(this, exceptionManager))
        // The retain JSON path is appended to the local config base URL.
        mLocalConfigRepo.localConfigApi.fetchRetain(mLocalConfigRepo.mUrl.getAppLocalBaseUrl() + "/android/api/registRetain.json")
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(KycInitRetainObserver(this, exceptionManager))
    }

    fun openPhotoPicker(type: Int) {
        // Compression is first switched off with a null config, then switched on with a config
        // that does not keep the raw image.
        takePhoto?.onEnableCompress(null, false)
        takePhoto?.onEnableCompress(
            CompressConfig.Builder()
                .enableReserveRaw(false)
                .create(),
            true
        )

        val builder = TakePhotoOptions.Builder()
        builder.setCorrectImage(true)
        takePhoto?.setTakePhotoOptions(builder.create())
        // Type 0 picks from the gallery; every other type captures with the camera.
        when (type) {
            0 -> {
                takePhoto?.onPickFromGallery()
                return
            }

            else -> {
                // The capture file name is the current day in yyyyMMdd form plus .jpg.
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
                val fileName = simpleDateFormat.format(Date())
                val event = GetExternalFilesDirEvent()
                event.fromClass = this::class.java
                event.target = activityClass.name
                // The screen resolves a directory and calls this back; with a null dir,
                // java.io.File treats the name as a relative path.
                event.dirConfig = fun(dir: File?) {
                    val imgFile = File(dir, "$fileName.jpg")
                    takePhoto?.onPickFromCapture(Uri.fromFile(imgFile).path)
                }
                eventManager.postEvent(event)
            }
        }
    }

    /**
     * Copies every field whatever the required flags say; a side not uploaded goes out as an empty
     * file key, and a missing card type as a null credentialsType.
     */
    fun buildDraftRequest(): KycOneNewReq {
        return KycOneNewReq().apply {
            country = selectedCountry?.code
            firstName = this@KycFirstStepViewModel.firstName.get()
            middleName = this@KycFirstStepViewModel.middleName.get()
            lastName = this@KycFirstStepViewModel.lastName.get()
            credentialsNo = this@KycFirstStepViewModel.credentialsNo.get()
            credentialsType = uploadType?.value
            credentialsBack = backFileKey
            credentialsFront = frontFileKey
            birthday = this@KycFirstStepViewModel.birthday.get()
            faceVideo = faceVideoFileKey
        }
    }

    fun buildSubmitRequest(): KycOneNewReq {
        // In add-info mode only fields named in needInfoList are filled, and the rest keep
        // KycOneNewReq defaults. For example, ["First Name", "Passport"] sets firstName plus the
        // credential number, type and both file keys. "Upload Video" has no branch, so faceVideo
        // stays unset, and a null needAddInfo yields an empty request.
        if (needAddInfoFlag.get() == true) {
            return KycOneNewReq().apply {
                needAddInfo?.let { info ->
                    info.needInfoList?.forEach { item ->
                        when (item) {
                            "Residential Region/Country" -> country = selectedCountry?.code
                            "First Name" -> firstName = this@KycFirstStepViewModel.firstName.get()
                            "Middle Name" -> middleName = this@KycFirstStepViewModel.middleName.get()
                            "Last Name" -> lastName = this@KycFirstStepViewModel.lastName.get()
                            "Date of Birth" -> birthday = this@KycFirstStepViewModel.birthday.get()
                            "Government-Issued ID Card", "Drivers License", "Passport" -> {
                                credentialsNo = this@KycFirstStepViewModel.credentialsNo.get()
                                credentialsType = uploadType?.value
                                credentialsBack = backFileKey
                                credentialsFront = frontFileKey
                            }
                        }
                    }
                }

            }
        }
        // Outside add-info mode the full draft is what gets submitted.
        return buildDraftRequest()
    }

    fun saveDraft() {
        val draft = buildDraftRequest()
        // Only the INIT or REJECTED states save a draft; the response is ignored and errors get
        // only the base handling.
        val shouldSaveDraft = getKycLoadingStatusCheck()
        if (shouldSaveDraft) {
            val req = WebRequest<KycOneNewReq>()
            req.params = draft
            ioThenMain(observableHelper, kycRepository.saveKycDraft(req))
                .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                    override fun onResult(result: String?) {

                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                    }
                })
        }
    }

    fun getKycLoadingStatusCheck(): Boolean {
        return kycStatus == KycStatus.KYC_INIT || kycStatus == KycStatus.KYC_REJECTED
    }
    fun onNextClick() {
        // Every error mark is reset first, so marks from an earlier tap do not linger; the checks
        // below then stop at the first failure.
        firstNameError.set(true)
        lastNameError.set(true)
        credentialsNoError.set(true)
        birthdayValid.set(true)
        credentialsNoErrorText.set("")
        if (countryRequired.get() == true && countryName.get().isNullOrEmpty()) {
            showTip(mStringManager.getOnlineString(context, R.string.custom_3374), NoticeTipType.NOTICE)
            return
        }
        if (firstNameRequired.get() == true && firstName.get().isNullOrEmpty()) {
            firstNameError.set(false)
            showTip(mStringManager.getOnlineString(context, R.string.custom_3458), NoticeTipType.NOTICE)
            return
        }
        if (lastNameRequired.get() == true && lastName.get().isNullOrEmpty()) {
            lastNameError.set(false)
            showTip(mStringManager.getOnlineString(context, R.string.custom_1082), NoticeTipType.NOTICE)
            return
        }
        // A missing birthday only flips birthdayValid; no tip is posted for it.
        if (birthdayRequired.get() == true) {
            if (birthday.get().isNullOrEmpty()) {
                birthdayValid.set(false)
                return
            }
        }
        // Card type and number are checked whether or not credentialsRequired is set.
        if (uploadType == null) {
            showTip(mStringManager.getOnlineString(context, R.string.custom_3378), NoticeTipType.NOTICE)
            return
        }
        if (StringsManager.isNullOrEmpty(credentialsNo.get())) {
            credentialsNoError.set(false)
            when (uploadType) {
                UploadType.DRIVER -> {
                    showTip(mStringManager.getOnlineString(context, R.string.custom_2096), NoticeTipType.NOTICE)
                }

                UploadType.PASSPORT -> {
                    showTip(mStringManager.getOnlineString(context, R.string.custom_2311), NoticeTipType.NOTICE)
                }

                UploadType.IDCARD -> {
                    showTip(mStringManager.getOnlineString(context, R.string.custom_3379), NoticeTipType.NOTICE)
                }

                else -> {}
            }
            return
        }
        // A passport needs only a front image and has its own tip; driver licences and ID cards
        // need both sides.
        if (frontRequired.get() == true) {
            if (uploadType == UploadType.PASSPORT) {
                if (frontFileKey.isBlank()) {
                    showTip(mStringManager.getOnlineString(context, R.string.custom_2313), NoticeTipType.NOTICE)
                    return
                }
            } else {
                if (frontFileKey.isBlank()) {
                    showTip(mStringManager.getOnlineString(context, R.string.custom_3120), NoticeTipType.NOTICE)
                    return
                }
            }
            if (uploadType == UploadType.DRIVER || uploadType == UploadType.IDCARD) {
                if (backFileKey.isBlank()) {
                    showTip(mStringManager.getOnlineString(context, R.string.custom_11045), NoticeTipType.NOTICE)
                    return
                }
            }
        }
        // Add-info mode checks the number against countryCode from the prefill and logs no
        // analytics. Otherwise the click is logged and the selected country's code is used. If the
        // code or the number is null, no check is sent.
        if (needAddInfoFlag.get() == true) {
            countryCode?.let { code ->
                credentialsNo.get()?.let { id ->
                    idCardNoCheck(code, id)
                }
            }
        } else {
            mFireBase.logEvent(
                SensorsEventName.Identity_VerifyNext_Click,
                Identity_VerifyNext_Click("Individual")
            )
            selectedCountry?.code?.let { code ->
                credentialsNo.get()?.let { id ->
                    idCardNoCheck(code, id)
                }
            }
        }
    }
    fun idCardNoCheck(countryCode: String, idCardNo: String) {
        // Every outcome below posts showLoading(false, false) again.
        showLoading(true, false)
        kycRepository.idCardNoCheck(IdCardNoCheckReq(countryCode, idCardNo))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<IdCardNoCheckRsp>(exceptionManager) {
                // Base handling is not called here; a tip appears only when the error code maps to
                // a non-empty localized string.
                override fun handleError(errorData: ErrorData) {
                    showLoading(false, false)
                    val code = mStringManager.getLocalizedString(errorData.code, "")
                    if (code.isNotEmpty()) {
                        showTip(code, NoticeTipType.ERROR)
                    }
                }

                override fun onResult(result: IdCardNoCheckRsp?) {
                    LogUtil.logMessage("idCardNoCheck===$result")
                    showLoading(false, false)
                    // An ID number that already exists is reported under the field, and the flow
                    // stops there.
                    if (result?.isExist == true) {
                        credentialsNoErrorText.set(mStringManager.getOnlineString(context, R.string.custom_2160))
                        credentialsNoError.set(false)
                    } else {
                        if (isFirstSubmit) {
                            val bundle = Bundle()
                            // The request travels as Serializable under "req", with needAddInfo as
                            // "1" or "0".
                            bundle.putSerializable("req", buildSubmitRequest())
                            bundle.putString("needAddInfo", if (needAddInfoFlag.get() == true) "1" else "0")
                            videoRequired.get()?.let { required ->
                                bundle.putBoolean("needVideo", required)
                            }
                            if (from.isNotEmpty()) {
                                bundle.putString("from", from)
                            }
                            // The saved video URL is passed on only in draft states.
                            if (getKycLoadingStatusCheck()) {
                                bundle.putString("faceVideoUrl", faceVideoUrl)
                            }
                            startActivity(
                                KycBasicInfoSecondAct::class.java,
                                ActivityResultCallback<ActivityResult> { activityResult ->
                                    if (activityResult.resultCode == Activity.RESULT_OK) {
                                        finishActivity()
                                    }
                                },
                                bundle
                            )
                        } else {
                            val req = WebRequest<KycOneNewReq>().apply {
                                params = buildSubmitRequest()
                            }
                            if (needAddInfoFlag.get() == true) {

                                // Any successful add-info response shows the KYC tip and finishes
                                // the screen; errors show the localized message, and onComplete
                                // posts showLoading(false, false).
                                kycRepository.kycAddAuthInfoSubmit(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(object: WebRequestObserver<String>(exceptionManager) {
                                    override fun handleError(errorData: ErrorData) {
                                        super.handleError(errorData)
                                        showTip(mStringManager.getLocalizedString(errorData.errorMessage, ""), NoticeTipType.ERROR)
                                    }
                                    override fun onResult(result: String?) {
                                        eventManager.postEvent(ShowKycTipEvent(viewModelClass, KycStatusViewModel::class.java.name))
                                        finishActivity()
                                    }

                                    override fun onComplete() {
                                        showLoading(false, false)
                                    }
                                })
                            }  else {
                                kycRepository.kycAuthSubmit(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(object: WebRequestObserver<String>(exceptionManager){
                                    override fun handleError(errorData: ErrorData) {
                                        super.handleError(errorData)
                                        showTip(mStringManager.getLocalizedString(errorData.errorMessage, ""), NoticeTipType.ERROR)
                                    }
                                    override fun onResult(result: String?) {
                                        // Unlike the add-info path, the plain submit proceeds only
                                        // when the body equals "ok", ignoring case.
                                        if(result.equals("ok", true)) {
                                            eventManager.postEvent(ShowKycTipEvent(viewModelClass, KycStatusViewModel::class.java.name))
                                            finishActivity()
                                        }


                                    }
                                    override fun onComplete() {

                                        showLoading(false, false)
                                    }
                                })
                            }


                        }
                    }
                }
            })
    }
    fun initFromNeedAddInfo(info: KycNeedAddInfo) {
        needAddInfo = info
        faceVideoFileKey = info.faceVideoFileKey
        faceVideoUrl = info.faceVideo

        // An empty or null country falls back to the profile's country.
        val nationality = info.country.takeIf { !it.isNullOrEmpty() }
            ?: (userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.country
        countryCode = nationality
        birthday.set(info.birthday)
        if (!(countryCode).isNullOrEmpty()) {
            // For an exact code match, selectCountry runs twice, the second time through
            // selectCountryByCode, but that call skips the video check because the code is
            // unchanged.
            val nation = configManager.countryList.stream()
                .filter { it.code == countryCode }.findFirst()
            if (nation.isPresent) {
                val match = nation.get()
                selectCountry(match)
                countryName.set(match.name)
                countryFlag.set(UserSessionManager.toFlagEmoji(match.code))
                selectCountryByCode(selectedCountry?.code)
                // The country's first supported card type becomes the default, and
                // info.credentialsType below can override it.
                if (countrySupports.isNotEmpty()) {
                    val type = countrySupports[0]
                    uploadType = UploadType.parseOfString(type.type)
                    uploadTypeText.set(mStringManager.localizeTransactionType(context, uploadType?.value ?: ""))
                    updateUploadLabels()
                }
            } else {
                // An unknown code keeps countryCode but shows the name "Other" and leaves
                // selectedCountry as it was.
                countryName.set("Other")
            }
        }
        firstNameField.set(info.firstName)
        middleNameField.set(info.middleName)
        lastNameField.set(info.lastName)
        // A saved card type overrides the country default set above.
        info.credentialsType?.let { type ->
            uploadType = UploadType.parseOfString(type)
            uploadTypeText.set(mStringManager.localizeTransactionType(context, type))
            updateUploadLabels()
        }
        info.credentialsNo?.let { credentialsNoField.set(it) }
        // Each side is restored only when both its file key and URL are present.
        setFrontImage(info.credentialsFrontFileKey, info.credentialsFront)
        setBackImage(info.credentialsBackFileKey, info.credentialsBack)
    }

    fun kycInfoDefaultShow() {
        // Every field becomes required, including middle name and video, before the profile KYC
        // info is fetched.
        countryRequired.set(true)
        firstNameRequired.set(true)
        middleNameRequired.set(true)
        lastNameRequired.set(true)
        birthdayRequired.set(true)
        credentialsRequired.set(true)
        frontRequired.set(true)
        videoRequired.set(true)

        userAccountDataStore.kycAuthInfoRevive()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<KycInfo>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false, true)
                }
                override fun onResult(result: KycInfo?) {
                    result?.let { info ->
                        val kycStatuses = info.kycType

                        // Here only a null country falls back to the profile; an empty one skips
                        // the country prefill, and an unknown code leaves the country blank rather
                        // than "Other".
                        val nationality = info.country
                            ?: (userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.country
                        birthday.set(info.birthday)

                        if ((nationality).isNullOrEmpty().not()) {
                            val nation = configManager.countryList.stream()
                                .filter { it.code == nationality }.findFirst()
                            if (nation.isPresent) {
                                val match = nation.get()
                                selectCountry(match)
                                countryName.set(match.name)
                                countryFlag.set(
                                    UserSessionManager.toFlagEmoji(
                                        match.code
                                    )
                                )
                                selectCountryByCode(selectedCountry?.code)
                                if (countrySupports.isNotEmpty()) {
                                    val type = countrySupports[0]
                                    uploadType = UploadType.parseOfString(type.type)
                                    uploadTypeText.set(
                                        mStringManager.localizeTransactionType(
                                            context,
                                            uploadType?.value ?: ""
                                        )
                                    )
                                    updateUploadLabels()
                                }
                            }
                        }
                        firstNameField.set(info.firstName)
                        middleNameField.set(info.middleName)
                        lastNameField.set(info.lastName)
                        info.credentialsType?.let { type ->
                            uploadType = UploadType.parseOfString(type)
                            uploadTypeText.set(
                                mStringManager.localizeTransactionType(context, type)
                            )
                            updateUploadLabels()
                        }
                        info.credentialsNo?.let {
                            credentialsNoField.set(it) }
                    }
                    // Posted for any result, null included, so this loading event is always sent
                    // after a response.
                    showLoading(false, true)
                }
            })
    }
    fun upLoadPicToNet(tag: Int, f: String?) {
        // The kyc type comes from uploadType and selectedIndex, not from tag. A passport is always
        // kyc_passport. An unknown card type or side leaves the string empty, and it is still
        // sent.
        var kycType: String = ""
        when (uploadType) {
            UploadType.DRIVER -> {
                selectedIndex?.let { index ->
                    if (index == frontTag)
                        kycType = "kyc_driver_license_front"
                    else if (index == backTag) kycType = "kyc_driver_license_back"
                }
            }

            UploadType.PASSPORT -> {
                kycType = "kyc_passport"
            }

            UploadType.IDCARD -> {
                selectedIndex?.let { index ->
                    if (index == frontTag)
                        kycType = "kyc_id_card_front"
                    else if (index == backTag) kycType = "kyc_id_card_back"
                }
            }

            else -> {}
        }
        // Progress callbacks are received but not shown.
        val listener = object : NetworkProgressRequestBody.ProgressListener {
            override fun onProgress(current: Long, total: Long) {

            }
        }

        // Stored before the request so the shared observer can match the result to its side.
        uploadTag = tag
        // A null path makes java.io.File throw NullPointerException before anything is sent.
        val file = File(f)
        // The multipart form has two text parts, "kyc" and the kyc type, plus the image under the
        // field name files, labelled image/png.
        val typeRequestBody: RequestBody =
            "kyc".toRequestBody("text/plain".toMediaTypeOrNull())
        val kycTypeRequestBody: RequestBody =
            kycType.toRequestBody("text/plain".toMediaTypeOrNull())
        val fileRequestBody: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())
        val requestFile: RequestBody =
            NetworkProgressRequestBody(fileRequestBody, listener)
        val body = MultipartBody.Part.createFormData("files", file.name, requestFile)
        val url = AppBuildConfig.getUploadUrl()
        val observable = kycRepository.kycService
            .uploadKycFile(
                url,
                typeRequestBody,
                kycTypeRequestBody,
                body
            )
            .compose(kycRepository.observableHelper.lifecycleTransformer(lifecycleOwner, Lifecycle.Event.ON_PAUSE))
        // Results reach the lazily built KycUploadFileObserver.
        ioThenMain(observableHelper, observable)
            .subscribe(observer)
    }

    fun setFrontImage(fileKey: String?, imageUrl: String?) {
        // Both key and URL must be non-empty; otherwise this side's earlier state is left
        // untouched.
        if (fileKey.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
            return
        }
        frontFileKey = fileKey
        frontUploaded.set(true)
        frontNotUploaded.set(false)
        frontImageUrl.set(imageUrl)
    }

    fun setBackImage(fileKey: String?, imageUrl: String?) {
        // Same rule as setFrontImage, applied to the back side.
        if (fileKey.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
            return
        }
        backFileKey = fileKey
        backUploaded.set(true)
        backNotUploaded.set(false)
        backImageUrl.set(imageUrl)
    }

    fun selectCountry(country: RegisterCountryListBean) {
        // The video requirement is fetched only for a non-empty code that differs from the current
        // one; its answer goes to KycFirstStepDispatcher, and errors are dropped.
        if (!country.code.isNullOrEmpty() && country.code != selectedCountry?.code) {
            kycRepository.ifNeedVideoCheck(IfNeedVideoCheckReq(country.code)).request(
                errorType = ApiConsts.API_IF_NEED_VIDEO_CHECK,
                onRequestErrorCallback = { },
                onDataListener = { needVideo -> KycFirstStepDispatcher(this, 0).invoke(needVideo) }
            )
        }
        // Assigned even when the code is empty, and before any video answer arrives.
        selectedCountry = country
    }

    fun selectCountryByCode(countryCode: String?) {
        // Matches on code or on name; the first match wins and returns, and no match changes
        // nothing.
        configManager.countryList.forEach { country ->
            if (countryCode == country.code || countryCode == country.name) {
                selectCountry(country)
                countryName.set(country.name)
                countryFlag.set(UserSessionManager.toFlagEmoji(country.code))
                val list = ArrayList<CountrySupport>()
                // Only the first supported card type is marked selected.
                country.kyc_supports.forEachIndexed { index, it ->
                    it.isSelected = index == 0
                    list.add(it)
                }
                // Cleared and refilled in place, so anything holding this list sees the new
                // entries.
                countrySupports.apply {
                    clear()
                    addAll(list)
                }
                return
            }
        }
    }

    // Sets the upload hints for the document type; a passport has no back side
    fun updateUploadLabels() {
        when (uploadType) {
            UploadType.DRIVER -> {
                uploadEnabled.set(false)
                uploadTitle.set(mStringManager.getOnlineString(context, R.string.custom_2994))
                uploadSubtitle.set(mStringManager.getOnlineString(context, 2131953045))
            }

            UploadType.PASSPORT -> {
                uploadEnabled.set(true)
                // Switching to a passport drops any back image, so buildDraftRequest then sends an
                // empty back key.
                backUploaded.set(false)
                backNotUploaded.set(true)
                backImageUrl.set(null)
                backFileKey = ""
                uploadTitle.set(mStringManager.getOnlineString(context, 2131953077))
                uploadSubtitle.set(mStringManager.getOnlineString(context, 2131953078))
            }

            UploadType.IDCARD -> {
                uploadEnabled.set(false)
                uploadTitle.set(mStringManager.getOnlineString(context, R.string.custom_2994))
                uploadSubtitle.set(mStringManager.getOnlineString(context, R.string.custom_3129))
            }

            else -> {}
        }
        // For a null uploadType neither the branches above nor this line change anything.
        uploadType?.let { type ->
            uploadTypeText.set(mStringManager.localizeTransactionType(context, type.value))
        }
    }

    fun finishActivity() {
        // Posted to this screen by its class name.
        val event = FinishActivityEvent(this::class.java, activityClass.name)
        eventManager.postEvent(event)
    }

    fun showLoading(cancelable: Boolean, continueAction: Boolean) {
        // The first argument only becomes the event's cancelable flag; when continueAction is
        // false an empty dismiss action is attached, otherwise the event keeps its default.
        val event = LoadingEvent(this::class.java, activityClass)
        event.cancelable = cancelable
        if (!continueAction) {
            event.dismissAction = {
            }
        }
        eventManager.postEvent(event)
    }

    fun showTip(content: String?, msgType: NoticeTipType) {
        // The content fills both text arguments, with "msg" between them; a null content is passed
        // through as is.
        val event =
            OrderDetailUtils.createShowMessageEvent(
                content,
                "msg",
                this::class.java,
                content,
                msgType
            )
        event.target = activityClass.name
        eventManager.postEvent(event)
    }


    fun showSelectPopup(selectedIndex: Int) {
        // Stores the side for upLoadPicToNet before the popup opens.
        this.selectedIndex = selectedIndex
        val options = uploadTypeOptions
        val event = SelectItemReturnIndexPopEvent(
            this::class.java, mStringManager, options,
            -1
        )
        event.target = activityClass.name

        // The chosen index is forced non-null, so a null index throws NullPointerException.
        event.onSelected = { index: Int? ->
            openPhotoPicker(index!!)
        }
        eventManager.postEvent(event)
    }


    fun requestStoragePermission(tag: Int) {
        val event = StoragePermissionEvent(this::class.java)
        event.target = activityClass.name
        // From Android 13 (API 33) only the camera permission is requested; older versions also
        // request external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            event.permissions =
                arrayOf("android.permission.CAMERA")
        } else {
            event.permissions =
                arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
        }
        // Denial does nothing; only a grant opens the picker popup for this side.
        event.callback = { result: Boolean ->
            if (result) {
                showSelectPopup(tag)
            }
        }
        eventManager.postEvent(event)
    }

    fun startActivity(target: Class<*>, resultCallback: ActivityResultCallback<ActivityResult>?, options: Bundle?) {
        // The target class is cast to an Activity class; the result callback and the optional
        // extras travel on the event.
        val intent = StartActivityEvent(this::class.java, activityClass.name, target as Class<out Activity?>)
        intent.handled = true
        intent.resultCallback = resultCallback
        // Null options leave the event's default options in place.
        if (options != null)
            intent.options = options
        eventManager.postEvent(intent)
    }
}

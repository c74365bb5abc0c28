/*
 * Binds the first KYC basic-information screen to a KycFirstStepViewModel: it mirrors thirty-three
 * observable fields of the view model into the layout's inputs, icons and labels, and sends taps
 * and typed text back to the view model. Each observable change sets one bit in mDirtyFlags
 * through onFieldChange; setViewModel sets bit 33 and invalidateAll sets bit 34, and the rebind
 * each of them requests makes the framework call executeBindings. executeBindings takes and clears
 * the bits under the object lock, re-reads and re-registers only the fields whose bit, or bit 33
 * or 34, is set, then writes just those results into the views. The nested action classes are
 * reused click handlers that hold the current view model and, when invoked, post UI events, start
 * a screen or reset upload state. The generated callback listeners send text edits to
 * onEditTextAfterChanged and the navigation bar back tap to onViewClicked.
 */
package com.ixberel.exchange.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.style.SingletonFactory
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepAction
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepDispatcher
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepResultHandler
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithdrawSettingDto
import com.ixberel.exchange.presentation.viewevents.BindEmailWarnEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectBirthdayEvent
import com.ixberel.exchange.presentation.viewevents.SelectCardTypePopEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadImage_Click
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.loadImage
import com.ixberel.exchange.views.binding.setAfterTextChanged
import com.ixberel.exchange.views.binding.setEditBackground
import com.ixberel.exchange.views.binding.setEditHint
import com.ixberel.exchange.views.binding.setEditStyle
import com.ixberel.exchange.views.binding.setEditText
import com.ixberel.exchange.views.binding.setErrorText
import com.ixberel.exchange.views.binding.setErrorVisible
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.binding.setVisibleOrGone
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import java.text.SimpleDateFormat

/**
 * Private primary constructor: it receives the array filled by mapBindings and passes the
 * superclass each view by its slot index, cast to the expected type, so an empty slot passes null.
 * Slots 15 and 21 are not passed to the superclass; this class keeps them as mboundView0 and
 * bottomTextButton. Slot 27 becomes the ViewPager2. This class also implements both generated
 * listener interfaces, so every callback created in init reports back to this one instance.
 */
open class ActivityKycBaseinfoStepOneBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityKycBaseinfoStepOneBinding(component, root, bindings[0] as LinearLayout?, bindings[19] as CardView?, bindings[9] as EditTvItemNew?, bindings[23] as CustomTextView?, bindings[20] as ImageView?, bindings[14] as ImageView?, bindings[17] as CustomTextView?, bindings[2] as ImageView?, bindings[11] as TextView?, bindings[10] as RelativeLayout?, bindings[3] as RelativeLayout?, bindings[4] as CustomTextView?, bindings[5] as TextView?, bindings[6] as EditTvItemNew?, bindings[12] as EditTvItemNew?, bindings[8] as EditTvItemNew?, bindings[7] as EditTvItemNew?, bindings[22] as ImageView?, bindings[16] as ImageView?, bindings[24] as ImageView?, bindings[18] as ImageView?, bindings[13] as ImageView?, bindings[26] as TextView?, bindings[1] as NavigationBarWidget?, bindings[25] as CustomTextView?, bindings[27] as androidx.viewpager2.widget.ViewPager2?),
    OnClickListener.Listener, EditTextAfterTextChangedListener.Listener
{
    // Click handler holders are created on the first bind that has a view model and are then
    // reused. Later binds only replace the view model they hold, so the views keep the same
    // handler objects.
    var bindEmailAction: BindEmailAction? = null
    var selectCardTypeAction: SelectCardTypeAction? = null
    var countryListAction: CountryListAction? = null
    var showCommonDialogAction: ShowCommonDialogAction? = null
    var frontImageClickAction: FrontImageClickAction? = null
    var birthdaySelectAction: BirthdaySelectAction? = null
    var clearFrontImageAction: ClearFrontImageAction? = null
    var backImageClickAction: BackImageClickAction? = null
    var clearBackImageAction: ClearBackImageAction? = null
    var showCommonDialog2Action: ShowCommonDialog2Action? = null
    // Bits 0 to 32 mark observable fields by their registration id, bit 33 marks a new view model
    // and bit 34 marks a full invalidation. The -1 start value is replaced by invalidateAll before
    // construction ends. Every access takes the object lock, so field callbacks and setViewModel
    // can add bits while executeBindings takes and clears them.
    var mDirtyFlags: Long = -1L
    var mDirtyFlagsExt: Long = -1L
    // These two views are not handed to the superclass constructor. executeBindings only sets
    // their visibility, and both always get the same value, uploadTipVisible.
    val mboundView0: CustomTextView
    val bottomTextButton: CustomTextView
    // The ids given to these callbacks come back as sourceId. Id 1 is the navigation bar back tap,
    // handled in onViewClicked. Ids 2 to 5 are the afterTextChanged callbacks of four edit items,
    // routed in onEditTextAfterChanged.
    val mCallback1: OnClickListener
    val mCallback2: EditTextAfterTextChangedListener
    val mCallback5: EditTextAfterTextChangedListener
    val mCallback3: EditTextAfterTextChangedListener
    val mCallback4: EditTextAfterTextChangedListener

    // Public entry point. mapBindings walks the inflated root and fills a 30-slot array: tagged
    // views go into their slots, and the views listed in sViewsWithIds go into the slots mapped
    // there. The null argument means no include layouts are mapped.
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 30, null, sViewsWithIds)
    )

    init {
        // Clears the binding lookup tags once the views are mapped. setRootTag then links the root
        // view back to this binding.
        contentLayout.setTag(null)
        cardView.setTag(null)
        nameInput.setTag(null)
        titleText.setTag(null)
        backIcon.setTag(null)
        helpIcon.setTag(null)
        stepText.setTag(null)
        closeIcon.setTag(null)
        hintText.setTag(null)
        headerLayout.setTag(null)
        footerLayout.setTag(null)
        submitButton.setTag(null)
        errorText.setTag(null)
        birthInput.setTag(null)
        addressInput.setTag(null)
        cityInput.setTag(null)
        postcodeInput.setTag(null)
        cameraIcon.setTag(null)
        albumIcon.setTag(null)
        frontIcon.setTag(null)
        backIdIcon.setTag(null)
        selfieIcon.setTag(null)
        tipText.setTag(null)
        // These casts are non-null, so construction throws if the layout does not supply a view in
        // slot 15 or slot 21.
        mboundView0 = bindings[15] as CustomTextView
        mboundView0.setTag(null)
        bottomTextButton = bindings[21] as CustomTextView
        bottomTextButton.setTag(null)
        navigationBar.setTag(null)
        nextButton.setTag(null)
        setRootTag(root)
        // Each number here must match a branch of the when blocks in onViewClicked and
        // onEditTextAfterChanged, because it is handed back as the sourceId.
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = EditTextAfterTextChangedListener(this, 2)
        mCallback5 = EditTextAfterTextChangedListener(this, 5)
        mCallback3 = EditTextAfterTextChangedListener(this, 3)
        mCallback4 = EditTextAfterTextChangedListener(this, 4)
        // Sets only bit 34 and requests a rebind. The first executeBindings therefore reads every
        // field and also attaches the hints, text listeners and back clicker, which are bound only
        // under that bit.
        invalidateAll()
    }

    // Marks the observable field registered under localFieldId dirty when its whole value changed (fieldId 0).
    public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Local id n maps to bit 1 shl n, the same id that executeBindings passes to
        // updateRegistration. For example, a change to backUploaded (registered as id 20) sets
        // 0x100000. The next bind then re-reads backUploaded and editable and updates frontIcon's
        // visibility. Ids outside 0 to 32 report no change.
        when (localFieldId) {
            0 -> return onObservableFieldChange(fieldId, 0x1L)
            1 -> return onObservableFieldChange(fieldId, 0x2L)
            2 -> return onObservableFieldChange(fieldId, 0x4L)
            3 -> return onObservableFieldChange(fieldId, 0x8L)
            4 -> return onObservableFieldChange(fieldId, 0x10L)
            5 -> return onObservableFieldChange(fieldId, 0x20L)
            6 -> return onObservableFieldChange(fieldId, 0x40L)
            7 -> return onObservableFieldChange(fieldId, 0x80L)
            8 -> return onObservableFieldChange(fieldId, 0x100L)
            9 -> return onObservableFieldChange(fieldId, 0x200L)
            10 -> return onObservableFieldChange(fieldId, 0x400L)
            11 -> return onObservableFieldChange(fieldId, 0x800L)
            12 -> return onObservableFieldChange(fieldId, 0x1000L)
            13 -> return onObservableFieldChange(fieldId, 0x2000L)
            14 -> return onObservableFieldChange(fieldId, 0x4000L)
            15 -> return onObservableFieldChange(fieldId, 0x8000L)
            16 -> return onObservableFieldChange(fieldId, 0x10000L)
            17 -> return onObservableFieldChange(fieldId, 0x20000L)
            18 -> return onObservableFieldChange(fieldId, 0x40000L)
            19 -> return onObservableFieldChange(fieldId, 0x80000L)
            20 -> return onObservableFieldChange(fieldId, 0x100000L)
            21 -> return onObservableFieldChange(fieldId, 0x200000L)
            22 -> return onObservableFieldChange(fieldId, 0x400000L)
            23 -> return onObservableFieldChange(fieldId, 0x800000L)
            24 -> return onObservableFieldChange(fieldId, 0x1000000L)
            25 -> return onObservableFieldChange(fieldId, 0x2000000L)
            26 -> return onObservableFieldChange(fieldId, 0x4000000L)
            27 -> return onObservableFieldChange(fieldId, 0x8000000L)
            28 -> return onObservableFieldChange(fieldId, 0x10000000L)
            29 -> return onObservableFieldChange(fieldId, 0x20000000L)
            30 -> return onObservableFieldChange(fieldId, 0x40000000L)
            31 -> return onObservableFieldChange(fieldId, 0x80000000L)
            32 -> return onObservableFieldChange(fieldId, 0x100000000L)
        }
        return false
    }

    // Returning true tells the framework the binding is dirty, and the framework then schedules a
    // rebind. Any other property id on the field returns false and leaves the bits unchanged.
    private fun onObservableFieldChange(fieldId: Int, flag: Long): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    // Bit 33 is in every read mask, so the next bind re-reads and re-registers every field of the
    // new model and rebuilds the click handlers. It does not redo the hint and listener setup,
    // which needs bit 34. A property change with id 9 is also posted to this binding's listeners.
    final override fun setViewModel(viewModel: KycFirstStepViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    // Wired in executeBindings as follows: birthInput reports id 2 into firstName, postcodeInput
    // reports id 3 into middleName, cityInput reports id 4 into lastName and addressInput reports
    // id 5 into credentialsNo. Text typed while no view model is bound is dropped, and unknown ids
    // are ignored.
    override fun onEditTextAfterChanged(sourceId: Int, text: String?)
    {
        when (sourceId)
        {
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) viewModel.firstName.set(text)
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) viewModel.middleName.set(text)
            }
            4 -> {
                val viewModel = viewModel
                if (viewModel != null) viewModel.lastName.set(text)
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null) viewModel.credentialsNo.set(text)
            }
        }
    }

    // Only mCallback1, the navigation bar back clicker, is routed here, so sourceId is not
    // checked. With no view model bound, the tap does nothing.
    override fun onViewClicked(sourceId: Int, callbackArg: View?)
    {
        val viewModel = viewModel
        if (viewModel != null)
        {
            val language = LanguageUtils.getLanguage()
            var countryCode = viewModel.countryCode
            // If the view model has no country code, the code falls back to the country of the
            // cached user profile. If there is no profile, it stays null.
            if (countryCode == null)
            {
                val userInfo = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                countryCode = if (userInfo != null) userInfo.country else null
            }
            // The dialog config is requested for the current language. Its schedulers are tied to
            // the view model's lifecycleProvider, and ShowKycRetainDialogWithConfig1 handles the
            // result.
            // The screen's own back handling makes this same KYC_RETENTION request and shows the retain dialog.
            viewModel.lifecycleOwner.onBackPressed()
        }
    }

    // The bits are copied and zeroed in one locked step. A change that arrives during the bind
    // therefore sets fresh bits and causes another pass rather than being lost. The method has two
    // phases. First it computes each value whose field bit, bit 33 or bit 34 is set; a mask such
    // as 0x600000001 is field bit 0 plus those two. Then it writes to views only the values whose
    // masks matched. Values whose bits are clear keep a null, false or 0 default and are never
    // written.
    public final override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            mDirtyFlagsExt = 0L
            flags
        }
        // The view model is read once, so the whole pass uses one model. A setViewModel call
        // during the pass sets bit 33 and causes another pass.
        val viewModel = viewModel
        var countryListActionValue: CountryListAction?
        var startTimeTextColor: Int
        var cityTextColor: Int
        var cardTipVisible: Boolean
        var detailTextColor: Int
        var clearFrontVisible: Boolean
        var clearBackVisible: Boolean
        var locationTextColor: Int
        var nameInputTextColor: Int
        var submitTextValue: String?
        var nameInputBackground: Drawable?
        var tipVisibleValue: Boolean?
        var uploadTipVisible: Boolean
        var detailBackground: Drawable?
        var bindEmailActionValue: BindEmailAction?
        var startTimeBackground: Drawable?
        var countryBackground: Drawable?
        var frontImageClickActionValue: FrontImageClickAction?
        var clearFrontImageActionValue: ClearFrontImageAction?
        var backImageClickActionValue: BackImageClickAction?
        var clearBackImageActionValue: ClearBackImageAction?
        var birthdaySelectActionValue: BirthdaySelectAction?
        var startTimeErrorVisible: Boolean
        var detailInitTextValue: String?
        var cardTypeBackground: Drawable?
        var titleTextValue: String?
        var cardTypeTextColor: Int
        var showCommonDialogActionValue: ShowCommonDialogAction?
        var cityEnableValue: Boolean?
        var cityBackground: Drawable?
        var startTimeErrorValue: String?
        var backImageUrlValue: String?
        var countryTextColor: Int
        var frontImageUrlValue: String?
        var detailErrorVisible: Boolean
        var editableValue: Boolean?
        var selectCardTypeActionValue: SelectCardTypeAction?
        var detailErrorValue: String?
        var countryNameValue: String?
        var locationErrorVisible: Boolean
        var cityErrorValue: String?
        var cardTypeNameValue: String?
        var cardTipTextValue: String?
        var cityErrorVisible: Boolean
        var locationEnableValue: Boolean?
        var locationBackground: Drawable?
        var locationErrorValue: String?
        var descriptionValue: SpannableStringBuilder?
        var startTimeEnableValue: Boolean?
        var showCommonDialog2ActionValue: ShowCommonDialog2Action?
        var detailHintValue: String?
        var optionalVisible: Boolean
        var nameInputErrorVisible: Boolean
        var nameInputErrorValue: String?
        var backImagePlaceholder: Drawable?
        var frontImagePlaceholder: Drawable?
        if ((0x7ffffffffL and dirtyFlags) != 0L) {
            val startTimeFlags = dirtyFlags and 0x600000001L
            // Starts as the drawable id used for an enabled row. The disabled branch below
            // replaces it with the disabled drawable id.
            var countryBackgroundRes = 2131230929
            if (startTimeFlags != 0L) {
                // updateRegistration observes startTimeEnable under local id 0, so its changes
                // reach onFieldChange. Passing null when no view model is bound removes the
                // earlier observer. safeUnbox turns a null Boolean into false, so a missing value
                // styles postcodeInput as disabled.
                val startTimeEnableField = viewModel?.startTimeEnable
                updateRegistration(0, startTimeEnableField)
                startTimeEnableValue = startTimeEnableField?.get()
                val startTimeEnabled = ViewDataBinding.safeUnbox(startTimeEnableValue)
                if (startTimeFlags != 0L) {
                    // Sets bit 38 (enabled) or bit 37 (disabled) in the local copy of the flags
                    // only, to record which branch was taken; mDirtyFlags is not touched. Every
                    // enable-driven block below does the same with its own pair of high bits.
                    dirtyFlags = dirtyFlags or (if (startTimeEnabled) 274877906944L else 137438953472L)
                }
                // Enabled inputs get one colour resource and disabled inputs another. The same
                // colour pair, and the same pair of background drawables, is used for every
                // enable-driven input below.
                startTimeTextColor = if (startTimeEnabled) {
                    ViewDataBinding.getColorFromResource(postcodeInput, 2131101053)
                } else {
                    ViewDataBinding.getColorFromResource(postcodeInput, 2131101048)
                }
                if ((dirtyFlags and 0x600000001L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (startTimeEnabled) 1152921504606846976L else 576460752303423488L)
                }
                startTimeBackground = if (startTimeEnabled) {
                    AppCompatResources.getDrawable(postcodeInput.context, 2131230929)
                } else {
                    AppCompatResources.getDrawable(postcodeInput.context, 2131230957)
                }
            } else {
                startTimeTextColor = 0
                startTimeEnableValue = null
                startTimeBackground = null
            }
            // credentialsNoField supplies addressInput's initial text. Typing writes to
            // credentialsNo, a different field, so typing does not start a rebind that writes this
            // text back into the input.
            if ((dirtyFlags and 0x600000002L) != 0L) {
                val detailInitTextField = viewModel?.credentialsNoField
                updateRegistration(1, detailInitTextField)
                detailInitTextValue = detailInitTextField?.get()
            } else {
                detailInitTextValue = null
            }
            // Country row: countryEnable picks the text colour of errorText, which shows
            // countryName. It also picks the background of footerLayout, which opens the country
            // list when tapped.
            val countryFlags = dirtyFlags and 0x600000004L
            if (countryFlags != 0L) {
                val countryEnableField = viewModel?.countryEnable
                updateRegistration(2, countryEnableField)
                val countryEnabled = ViewDataBinding.safeUnbox(countryEnableField?.get())
                if (countryFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (countryEnabled) 4503599627370496L else 2251799813685248L)
                }
                countryTextColor = if (countryEnabled) {
                    ViewDataBinding.getColorFromResource(errorText, 2131101053)
                } else {
                    ViewDataBinding.getColorFromResource(errorText, 2131101048)
                }
                if ((dirtyFlags and 0x600000004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (countryEnabled) 1099511627776L else 549755813888L)
                }
                val context: Context
                if (countryEnabled) {
                    context = footerLayout.context
                } else {
                    context = footerLayout.context
                    countryBackgroundRes = 2131230957
                }
                countryBackground = AppCompatResources.getDrawable(context, countryBackgroundRes)
            } else {
                countryTextColor = 0
                countryBackground = null
            }
            // Handlers depend only on which view model is bound, so they are rebuilt only on bit
            // 33 or 34. With no view model, every handler value is null and the views get null
            // click handlers. The first four holders are filled by direct assignment, the rest
            // through setValue, which returns the holder itself for a non-null model.
            if ((dirtyFlags and 0x600000000L) != 0L && viewModel != null) {
                var bindEmail = this.bindEmailAction
                if (bindEmail == null) {
                    bindEmail = BindEmailAction()
                    this.bindEmailAction = bindEmail
                }
                bindEmail.value = viewModel
                bindEmailActionValue = bindEmail
                var selectCardType = this.selectCardTypeAction
                if (selectCardType == null) {
                    selectCardType = SelectCardTypeAction()
                    this.selectCardTypeAction = selectCardType
                }
                selectCardType.value = viewModel
                selectCardTypeActionValue = selectCardType
                var countryList = this.countryListAction
                if (countryList == null) {
                    countryList = CountryListAction()
                    this.countryListAction = countryList
                }
                countryList.value = viewModel
                countryListActionValue = countryList
                var showCommonDialog = this.showCommonDialogAction
                if (showCommonDialog == null) {
                    showCommonDialog = ShowCommonDialogAction()
                    this.showCommonDialogAction = showCommonDialog
                }
                showCommonDialog.value = viewModel
                showCommonDialogActionValue = showCommonDialog
                var frontImageClick = this.frontImageClickAction
                if (frontImageClick == null) {
                    frontImageClick = FrontImageClickAction()
                    this.frontImageClickAction = frontImageClick
                }
                frontImageClickActionValue = frontImageClick.setValue(viewModel)
                var birthdaySelect = this.birthdaySelectAction
                if (birthdaySelect == null) {
                    birthdaySelect = BirthdaySelectAction()
                    this.birthdaySelectAction = birthdaySelect
                }
                birthdaySelectActionValue = birthdaySelect.setValue(viewModel)
                var clearFrontImage = this.clearFrontImageAction
                if (clearFrontImage == null) {
                    clearFrontImage = ClearFrontImageAction()
                    this.clearFrontImageAction = clearFrontImage
                }
                clearFrontImageActionValue = clearFrontImage.setValue(viewModel)
                var backImageClick = this.backImageClickAction
                if (backImageClick == null) {
                    backImageClick = BackImageClickAction()
                    this.backImageClickAction = backImageClick
                }
                backImageClickActionValue = backImageClick.setValue(viewModel)
                var clearBackImage = this.clearBackImageAction
                if (clearBackImage == null) {
                    clearBackImage = ClearBackImageAction()
                    this.clearBackImageAction = clearBackImage
                }
                clearBackImageActionValue = clearBackImage.setValue(viewModel)
                var showCommonDialog2 = this.showCommonDialog2Action
                if (showCommonDialog2 == null) {
                    showCommonDialog2 = ShowCommonDialog2Action()
                    this.showCommonDialog2Action = showCommonDialog2
                }
                showCommonDialog2ActionValue = showCommonDialog2.setValue(viewModel)
            } else {
                showCommonDialog2ActionValue = null
                birthdaySelectActionValue = null
                showCommonDialogActionValue = null
                selectCardTypeActionValue = null
                countryListActionValue = null
                bindEmailActionValue = null
                frontImageClickActionValue = null
                clearFrontImageActionValue = null
                backImageClickActionValue = null
                clearBackImageActionValue = null
            }
            // nameInputError supplies the error text of nameInput. Whether that error shows is
            // decided separately by birthdayValid (id 21).
            if ((dirtyFlags and 0x600000008L) != 0L) {
                val nameInputErrorField = viewModel?.nameInputError
                updateRegistration(3, nameInputErrorField)
                nameInputErrorValue = nameInputErrorField?.get()
            } else {
                nameInputErrorValue = null
            }
            if ((dirtyFlags and 0x600000010L) != 0L) {
                val startTimeErrorShowField = viewModel?.middleNameError
                updateRegistration(4, startTimeErrorShowField)
                // The error shows only when middleNameError holds false. A true value, a null
                // value or no view model hides it. The same == false test is used for every error
                // flag below.
                startTimeErrorVisible = startTimeErrorShowField?.get() == false
            } else {
                startTimeErrorVisible = false
            }
            if ((dirtyFlags and 0x600000020L) != 0L) {
                val detailHintField = viewModel?.detailHint
                updateRegistration(5, detailHintField)
                detailHintValue = detailHintField?.get()
            } else {
                detailHintValue = null
            }
            // frontUploaded is read before the editable block because the two are combined there.
            // Its mask includes bit 17, so a change of editable alone also re-reads it.
            // uploadTipShow, cardTipShow and optionalShow follow the same rule.
            val frontClearShow: Boolean
            if ((dirtyFlags and 0x600020040L) != 0L) {
                val frontImageClearShowField = viewModel?.frontUploaded
                updateRegistration(6, frontImageClearShowField)
                frontClearShow = ViewDataBinding.safeUnbox(frontImageClearShowField?.get())
            } else {
                frontClearShow = false
            }
            // Same enable pattern as above, applied to hintText's colour and headerLayout's
            // background. The only difference is that just the not-selectable case marks a high
            // bit, bit 63 (Long.MIN_VALUE).
            val cardTypeFlags = dirtyFlags and 0x600000080L
            if (cardTypeFlags != 0L) {
                val cardTypeSelectableField = viewModel?.cardTypeSelectable
                updateRegistration(7, cardTypeSelectableField)
                val cardTypeSelectable = ViewDataBinding.safeUnbox(cardTypeSelectableField?.get())
                if (cardTypeFlags != 0L && !cardTypeSelectable) {
                    dirtyFlags = dirtyFlags or Long.MIN_VALUE
                }
                cardTypeTextColor = ViewDataBinding.getColorFromResource(hintText, if (cardTypeSelectable) 2131101053 else 2131101048)
                if ((dirtyFlags and 0x600000080L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (cardTypeSelectable) 1125899906842624L else 562949953421312L)
                }
                cardTypeBackground = AppCompatResources.getDrawable(
                    headerLayout.context,
                    if (cardTypeSelectable) 2131230929 else 2131230957
                )
            } else {
                cardTypeBackground = null
                cardTypeTextColor = 0
            }
            // uploadTitle becomes the text of submitButton.
            if ((dirtyFlags and 0x600000100L) != 0L) {
                val titleTextField = viewModel?.uploadTitle
                updateRegistration(8, titleTextField)
                titleTextValue = titleTextField?.get()
            } else {
                titleTextValue = null
            }
            val uploadTipShow: Boolean
            if ((dirtyFlags and 0x600020200L) != 0L) {
                val uploadTipShowField = viewModel?.uploadTipShow
                updateRegistration(9, uploadTipShowField)
                uploadTipShow = ViewDataBinding.safeUnbox(uploadTipShowField?.get())
            } else {
                uploadTipShow = false
            }
            // cityEnable sets cityInput's enabled state, colour and background. A null value
            // passes null as the enabled argument of setEditStyle, while the colour and background
            // fall back to the disabled pair.
            val cityFlags = dirtyFlags and 0x600000400L
            if (cityFlags != 0L) {
                val cityEnableField = viewModel?.cityEnable
                updateRegistration(10, cityEnableField)
                cityEnableValue = cityEnableField?.get()
                val cityEnabled = ViewDataBinding.safeUnbox(cityEnableValue)
                if (cityFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (cityEnabled) 68719476736L else 34359738368L)
                }
                cityTextColor = if (cityEnabled) {
                    ViewDataBinding.getColorFromResource(cityInput, 2131101053)
                } else {
                    ViewDataBinding.getColorFromResource(cityInput, 2131101048)
                }
                if ((dirtyFlags and 0x600000400L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (cityEnabled) 18014398509481984L else 9007199254740992L)
                }
                cityBackground = AppCompatResources.getDrawable(cityInput.context, if (cityEnabled) 2131230929 else 2131230957)
            } else {
                cityBackground = null
                cityTextColor = 0
                cityEnableValue = null
            }
            val cardTipShow: Boolean
            if ((dirtyFlags and 0x600020800L) != 0L) {
                val cardTipShowField = viewModel?.cardTipShow
                updateRegistration(11, cardTipShowField)
                cardTipShow = ViewDataBinding.safeUnbox(cardTipShowField?.get())
            } else {
                cardTipShow = false
            }
            // startTimeError is the error text of postcodeInput. Its visibility comes from
            // middleNameError (id 4).
            if ((dirtyFlags and 0x600001000L) != 0L) {
                val startTimeErrorField = viewModel?.startTimeError
                updateRegistration(12, startTimeErrorField)
                startTimeErrorValue = startTimeErrorField?.get()
            } else {
                startTimeErrorValue = null
            }
            // The mask also includes bit 17, so backImageUrl is re-read whenever editable changes
            // and backIcon is reloaded with the new placeholder.
            if ((dirtyFlags and 0x600022000L) != 0L) {
                val backImageUrlField = viewModel?.backImageUrl
                updateRegistration(13, backImageUrlField)
                backImageUrlValue = backImageUrlField?.get()
            } else {
                backImageUrlValue = null
            }
            val optionalShow: Boolean
            if ((dirtyFlags and 0x600024000L) != 0L) {
                val optionalShowField = viewModel?.optionalShow
                updateRegistration(14, optionalShowField)
                optionalShow = ViewDataBinding.safeUnbox(optionalShowField?.get())
            } else {
                optionalShow = false
            }
            if ((dirtyFlags and 0x600028000L) != 0L) {
                val frontImageUrlField = viewModel?.frontImageUrl
                updateRegistration(15, frontImageUrlField)
                frontImageUrlValue = frontImageUrlField?.get()
            } else {
                frontImageUrlValue = null
            }
            if ((dirtyFlags and 0x600010000L) != 0L) {
                val detailErrorShowField = viewModel?.credentialsNoError
                updateRegistration(16, detailErrorShowField)
                detailErrorVisible = detailErrorShowField?.get() == false
            } else {
                detailErrorVisible = false
            }
            val editable: Boolean
            // Mask 0x60012ea40 is bit 17 plus the bit of every field that is combined with
            // editable: frontUploaded (6), uploadTipShow (9), cardTipShow (11), backImageUrl (13),
            // optionalShow (14), frontImageUrl (15) and backUploaded (20). editable is therefore
            // re-read whenever any of these changes. This block must stay ahead of the
            // backUploaded block further down, which uses the result.
            if ((dirtyFlags and 0x60012ea40L) != 0L) {
                val editableField = viewModel?.editable
                updateRegistration(17, editableField)
                editableValue = editableField?.get()
                editable = ViewDataBinding.safeUnbox(editableValue)
                if ((dirtyFlags and 0x600020000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (editable) 281474976710656L else 140737488355328L)
                }
                // Example: cardTipShow true and editable false gives false, so stepText and
                // albumIcon are hidden while the form is not editable.
                cardTipVisible = if ((dirtyFlags and 0x600020800L) != 0L) cardTipShow and editable else false
                if ((dirtyFlags and 0x60002a000L) != 0L) {
                    if ((dirtyFlags and 0x600020000L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (editable) 4398046511104L else 2199023255552L)
                    }
                    if ((dirtyFlags and 0x600028000L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (editable) 288230376151711744L else 144115188075855872L)
                    }
                    // Both image placeholders depend only on editable. They are still recomputed
                    // when either image URL changes, so loadImage always receives the current
                    // placeholder instead of the null default.
                    val backImageFlags = dirtyFlags and 0x600022000L
                    detailBackground = if ((dirtyFlags and 0x600020000L) != 0L) {
                        AppCompatResources.getDrawable(addressInput.context, if (editable) 2131230929 else 2131230957)
                    } else {
                        null
                    }
                    // When editable, the placeholder is the drawable used for enabled inputs.
                    // Otherwise it is a separate drawable id. The back placeholder below follows
                    // the same rule.
                    frontImagePlaceholder = if ((dirtyFlags and 0x600028000L) != 0L) {
                        val context = helpIcon.context
                        if (editable) {
                            AppCompatResources.getDrawable(context, 2131230929)
                        } else {
                            AppCompatResources.getDrawable(context, 2131230908)
                        }
                    } else {
                        null
                    }
                    backImagePlaceholder = if (backImageFlags != 0L) {
                        if (editable) {
                            AppCompatResources.getDrawable(backIcon.context, 2131230929)
                        } else {
                            AppCompatResources.getDrawable(backIcon.context, 2131230908)
                        }
                    } else {
                        null
                    }
                } else {
                    frontImagePlaceholder = null
                    detailBackground = null
                    backImagePlaceholder = null
                }
                // backIdIcon is visible only when frontUploaded and editable are both true.
                // Example: frontUploaded true and editable false hides it.
                clearFrontVisible = if ((dirtyFlags and 0x600020040L) != 0L) frontClearShow and editable else false
                detailTextColor = if ((dirtyFlags and 0x600020000L) != 0L) {
                    ViewDataBinding.getColorFromResource(addressInput, if (editable) 2131101053 else 2131101048)
                } else {
                    0
                }
                // optionalShow and editable must both be true to show titleText and cameraIcon.
                optionalVisible = if ((dirtyFlags and 0x600024000L) != 0L) optionalShow and editable else false
                // This test is the reverse of the others: the upload tip shows only when
                // uploadTipShow is true and editable is false. Example: uploadTipShow true and
                // editable false gives true, so mboundView0 and bottomTextButton both become
                // visible.
                uploadTipVisible = if ((dirtyFlags and 0x600020200L) != 0L) uploadTipShow and !editable else false
            } else {
                clearFrontVisible = false
                detailTextColor = 0
                uploadTipVisible = false
                optionalVisible = false
                detailBackground = null
                editable = false
                backImagePlaceholder = null
                cardTipVisible = false
                editableValue = null
                frontImagePlaceholder = null
            }
            if ((dirtyFlags and 0x600040000L) != 0L) {
                val detailErrorField = viewModel?.credentialsNoErrorText
                updateRegistration(18, detailErrorField)
                detailErrorValue = detailErrorField?.get()
            } else {
                detailErrorValue = null
            }
            if ((dirtyFlags and 0x600080000L) != 0L) {
                val countryNameField = viewModel?.countryName
                updateRegistration(19, countryNameField)
                countryNameValue = countryNameField?.get()
            } else {
                countryNameValue = null
            }
            // Uses the editable value computed above. Bit 20 is in the editable mask, so editable
            // is always fresh here. Example: backUploaded true and editable true shows frontIcon.
            // A null backUploaded counts as false.
            if ((dirtyFlags and 0x600120000L) != 0L) {
                val backImageClearShowField = viewModel?.backUploaded
                updateRegistration(20, backImageClearShowField)
                clearBackVisible = ViewDataBinding.safeUnbox(backImageClearShowField?.get()) and editable
            } else {
                clearBackVisible = false
            }
            if ((dirtyFlags and 0x600200000L) != 0L) {
                // birthdayValid decides whether nameInput shows its error. The error shows only
                // when the value is false.
                val nameInputErrorShowField = viewModel?.birthdayValid
                updateRegistration(21, nameInputErrorShowField)
                nameInputErrorVisible = nameInputErrorShowField?.get() == false
            } else {
                nameInputErrorVisible = false
            }
            // firstNameError drives the error visibility of birthInput, which is the input whose
            // typing updates firstName.
            if ((dirtyFlags and 0x600400000L) != 0L) {
                val locationErrorShowField = viewModel?.firstNameError
                updateRegistration(22, locationErrorShowField)
                locationErrorVisible = locationErrorShowField?.get() == false
            } else {
                locationErrorVisible = false
            }
            if ((dirtyFlags and 0x600800000L) != 0L) {
                val cityErrorField = viewModel?.cityError
                updateRegistration(23, cityErrorField)
                cityErrorValue = cityErrorField?.get()
            } else {
                cityErrorValue = null
            }
            if ((dirtyFlags and 0x601000000L) != 0L) {
                val cardTypeNameField = viewModel?.uploadTypeText
                updateRegistration(24, cardTypeNameField)
                cardTypeNameValue = cardTypeNameField?.get()
            } else {
                cardTypeNameValue = null
            }
            if ((dirtyFlags and 0x602000000L) != 0L) {
                val cardTipTextField = viewModel?.uploadSubtitle
                updateRegistration(25, cardTipTextField)
                cardTipTextValue = cardTipTextField?.get()
            } else {
                cardTipTextValue = null
            }
            // lastNameError drives the error visibility of cityInput, which is the input whose
            // typing updates lastName.
            if ((dirtyFlags and 0x604000000L) != 0L) {
                val cityErrorShowField = viewModel?.lastNameError
                updateRegistration(26, cityErrorShowField)
                cityErrorVisible = cityErrorShowField?.get() == false
            } else {
                cityErrorVisible = false
            }
            // locationEnable styles birthInput in the same way cityEnable styles cityInput,
            // including passing null as the enabled argument when the value is null.
            val locationFlags = dirtyFlags and 0x608000000L
            if (locationFlags != 0L) {
                val locationEnableField = viewModel?.locationEnable
                updateRegistration(27, locationEnableField)
                locationEnableValue = locationEnableField?.get()
                val locationEnabled = ViewDataBinding.safeUnbox(locationEnableValue)
                if (locationFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (locationEnabled) 70368744177664L else 35184372088832L)
                }
                locationTextColor = if (locationEnabled) {
                    ViewDataBinding.getColorFromResource(birthInput, 2131101053)
                } else {
                    ViewDataBinding.getColorFromResource(birthInput, 2131101048)
                }
                if ((dirtyFlags and 0x608000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (locationEnabled) 4611686018427387904L else 2305843009213693952L)
                }
                locationBackground = AppCompatResources.getDrawable(birthInput.context, if (locationEnabled) 2131230929 else 2131230957)
            } else {
                locationBackground = null
                locationTextColor = 0
                locationEnableValue = null
            }
            if ((dirtyFlags and 0x610000000L) != 0L) {
                val locationErrorField = viewModel?.locationError
                updateRegistration(28, locationErrorField)
                locationErrorValue = locationErrorField?.get()
            } else {
                locationErrorValue = null
            }
            // hintText is a spannable builder and becomes nextButton's text through
            // TextViewBindingAdapter.
            if ((dirtyFlags and 0x620000000L) != 0L) {
                val descriptionField = viewModel?.hintText
                updateRegistration(29, descriptionField)
                descriptionValue = descriptionField?.get()
            } else {
                descriptionValue = null
            }
            // nameInputEnable changes only the colour and background of nameInput. Its enabled
            // argument stays null.
            val nameInputFlags = dirtyFlags and 0x640000000L
            if (nameInputFlags != 0L) {
                val nameInputEnableField = viewModel?.nameInputEnable
                updateRegistration(30, nameInputEnableField)
                val nameInputEnabled = ViewDataBinding.safeUnbox(nameInputEnableField?.get())
                if (nameInputFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (nameInputEnabled) 17592186044416L else 8796093022208L)
                }
                nameInputTextColor = ViewDataBinding.getColorFromResource(nameInput, if (nameInputEnabled) 2131101053 else 2131101048)
                if ((dirtyFlags and 0x640000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (nameInputEnabled) 72057594037927936L else 36028797018963968L)
                }
                nameInputBackground = AppCompatResources.getDrawable(nameInput.context, if (nameInputEnabled) 2131230929 else 2131230957)
            } else {
                nameInputBackground = null
                nameInputTextColor = 0
            }
            // tipVisible is kept as a nullable Boolean and passed to setVisibleOrGone without
            // unboxing.
            if ((dirtyFlags and 0x680000000L) != 0L) {
                val tipVisibleField = viewModel?.tipVisible
                updateRegistration(31, tipVisibleField)
                tipVisibleValue = tipVisibleField?.get()
            } else {
                tipVisibleValue = null
            }
            // Mask 0x700000000 is field bit 32 plus bits 33 and 34. submitText becomes tipText's
            // text, and tapping tipText runs BindEmailAction.
            if ((dirtyFlags and 0x700000000L) != 0L) {
                val submitTextField = viewModel?.submitText
                updateRegistration(32, submitTextField)
                submitTextValue = submitTextField?.get()
            } else {
                submitTextValue = null
            }
        } else {
            backImageClickActionValue = null
            tipVisibleValue = null
            nameInputErrorValue = null
            bindEmailActionValue = null
            nameInputErrorVisible = false
            showCommonDialogActionValue = null
            clearFrontImageActionValue = null
            clearBackImageActionValue = null
            countryListActionValue = null
            selectCardTypeActionValue = null
            showCommonDialog2ActionValue = null
            birthdaySelectActionValue = null
            frontImageClickActionValue = null
            descriptionValue = null
            uploadTipVisible = false
            submitTextValue = null
            nameInputTextColor = 0
            startTimeBackground = null
            startTimeErrorValue = null
            startTimeErrorVisible = false
            cityErrorVisible = false
            detailErrorVisible = false
            locationErrorVisible = false
            countryTextColor = 0
            cardTypeTextColor = 0
            optionalVisible = false
            startTimeTextColor = 0
            detailHintValue = null
            cityTextColor = 0
            cardTipVisible = false
            clearFrontVisible = false
            detailTextColor = 0
            clearBackVisible = false
            startTimeEnableValue = null
            locationTextColor = 0
            nameInputBackground = null
            backImagePlaceholder = null
            frontImagePlaceholder = null
            editableValue = null
            detailBackground = null
            backImageUrlValue = null
            frontImageUrlValue = null
            cardTipTextValue = null
            cardTypeNameValue = null
            cardTypeBackground = null
            countryBackground = null
            titleTextValue = null
            countryNameValue = null
            locationErrorValue = null
            locationEnableValue = null
            locationBackground = null
            detailInitTextValue = null
            detailErrorValue = null
            cityErrorValue = null
            cityEnableValue = null
            cityBackground = null
        }
        // Write phase. Each view update reuses the mask that guarded the computation of its value,
        // so no view receives a default it did not earn.
        if ((dirtyFlags and 0x680000000L) != 0L) {
            setVisibleOrGone(cardView, tipVisibleValue)
        }
        if ((dirtyFlags and 0x600200000L) != 0L) {
            setErrorVisible(nameInput, nameInputErrorVisible)
        }
        // Click wiring, redone only when the view model changes or everything is invalidated.
        // frontIcon clears the back image and backIdIcon clears the front image, matching their
        // visibility, which follows backUploaded and frontUploaded respectively.
        if ((dirtyFlags and 0x600000000L) != 0L) {
            nameInput.setItemMainClick(birthdaySelectActionValue)
            setOnClick(backIcon, backImageClickActionValue)
            setOnClick(helpIcon, frontImageClickActionValue)
            setOnClick(closeIcon, showCommonDialog2ActionValue)
            setOnClick(headerLayout, selectCardTypeActionValue)
            setOnClick(footerLayout, countryListActionValue)
            setOnClick(frontIcon, clearBackImageActionValue)
            setOnClick(backIdIcon, clearFrontImageActionValue)
            setOnClick(selfieIcon, showCommonDialogActionValue)
            setOnClick(tipText, bindEmailActionValue)
        }
        if ((dirtyFlags and 0x600000008L) != 0L) {
            setErrorText(nameInput, nameInputErrorValue)
        }
        // nameInput passes null as its enabled argument and a fixed string resource. Only its
        // colour and background follow nameInputEnable.
        if ((dirtyFlags and 0x640000000L) != 0L) {
            setEditStyle(nameInput, null, false, null, nameInputTextColor, null, nameInput.resources.getString(2131952283),
                nameInput.resources.getDimension(2131166072), null, null)
            setEditBackground(nameInput, nameInputBackground, null)
        }
        // One-time setup tied to bit 34 only: the hints, the four text listeners and the back
        // clicker. setViewModel does not set bit 34, so these listeners survive a model swap. They
        // read the current viewModel when they fire.
        if ((0x400000000L and dirtyFlags) != 0L) {
            setEditHint(nameInput, null, nameInput.resources.getString(2131952283), null, null, null, null)
            setAfterTextChanged(birthInput, mCallback2)
            setEditHint(birthInput, null, birthInput.resources.getString(2131953147), null, null, null, null)
            setAfterTextChanged(addressInput, mCallback5)
            setAfterTextChanged(cityInput, mCallback4)
            setEditHint(cityInput, null, cityInput.resources.getString(2131953152), null, null, null, null)
            setAfterTextChanged(postcodeInput, mCallback3)
            setEditHint(postcodeInput, null, postcodeInput.resources.getString(2131953154), null, null, null, null)
            navigationBar.setBackClicker(mCallback1)
        }
        if ((dirtyFlags and 0x600024000L) != 0L) {
            // titleText and cameraIcon always share the same visibility.
            titleText.setVisible(optionalVisible)
            cameraIcon.setVisible(optionalVisible)
        }
        // Runs for editable changes (bit 17) or a full refresh. Both image views get their
        // placeholder, and addressInput is restyled with editableValue itself as its enabled
        // argument.
        if ((dirtyFlags and 0x600020000L) != 0L) {
            backIcon.setImageDrawable(backImagePlaceholder)
            helpIcon.setImageDrawable(frontImagePlaceholder)
            setEditStyle(addressInput, null, editableValue, null, detailTextColor, null, null,
                addressInput.resources.getDimension(2131166072), null, null)
            setEditBackground(addressInput, detailBackground, null)
        }
        if ((dirtyFlags and 0x600022000L) != 0L) {
            // Runs on backImageUrl or editable changes. After the back image is cleared, the URL
            // arrives here as null together with the placeholder.
            backIcon.loadImage(backImageUrlValue, backImagePlaceholder)
        }
        if ((dirtyFlags and 0x600028000L) != 0L) {
            helpIcon.loadImage(frontImageUrlValue, frontImagePlaceholder)
        }
        // stepText and albumIcon share cardTipVisible.
        if ((dirtyFlags and 0x600020800L) != 0L) {
            stepText.setVisible(cardTipVisible)
            albumIcon.setVisible(cardTipVisible)
        }
        if ((0x602000000L and dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged,
            // so repeated binds do not reset these labels.
            TextViewBindingAdapter.setText(stepText, cardTipTextValue)
        }
        if ((dirtyFlags and 0x601000000L) != 0L) {
            TextViewBindingAdapter.setText(hintText, cardTypeNameValue)
        }
        if ((dirtyFlags and 0x600000080L) != 0L) {
            hintText.setTextColor(cardTypeTextColor)
            headerLayout.background = cardTypeBackground
        }
        if ((dirtyFlags and 0x600000004L) != 0L) {
            footerLayout.background = countryBackground
            errorText.setTextColor(countryTextColor)
        }
        if ((dirtyFlags and 0x600000100L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, titleTextValue)
        }
        if ((dirtyFlags and 0x600080000L) != 0L) {
            TextViewBindingAdapter.setText(errorText, countryNameValue)
        }
        if ((dirtyFlags and 0x600400000L) != 0L) {
            // birthInput's error visibility and error text come from firstNameError and
            // locationError, two separate fields with separate bits.
            setErrorVisible(birthInput, locationErrorVisible)
        }
        if ((0x610000000L and dirtyFlags) != 0L) {
            setErrorText(birthInput, locationErrorValue)
        }
        if ((dirtyFlags and 0x608000000L) != 0L) {
            setEditStyle(birthInput, null, locationEnableValue, null, locationTextColor, null, null,
                birthInput.resources.getDimension(2131166072), null, null)
            setEditBackground(birthInput, locationBackground, null)
        }
        if ((dirtyFlags and 0x600000002L) != 0L) {
            // Writes the initial text from credentialsNoField. This runs only on that field's bit
            // or bits 33 and 34.
            setEditText(addressInput, detailInitTextValue)
        }
        if ((dirtyFlags and 0x600010000L) != 0L) {
            setErrorVisible(addressInput, detailErrorVisible)
        }
        if ((dirtyFlags and 0x600040000L) != 0L) {
            setErrorText(addressInput, detailErrorValue)
        }
        if ((dirtyFlags and 0x600000020L) != 0L) {
            setEditHint(addressInput, null, detailHintValue, null, null, null, null)
        }
        if ((0x604000000L and dirtyFlags) != 0L) {
            setErrorVisible(cityInput, cityErrorVisible)
        }
        if ((dirtyFlags and 0x600800000L) != 0L) {
            setErrorText(cityInput, cityErrorValue)
        }
        if ((dirtyFlags and 0x600000400L) != 0L) {
            setEditStyle(cityInput, null, cityEnableValue, null, cityTextColor, null, null,
                cityInput.resources.getDimension(2131166072), null, null)
            setEditBackground(cityInput, cityBackground, null)
        }
        if ((dirtyFlags and 0x600000010L) != 0L) {
            setErrorVisible(postcodeInput, startTimeErrorVisible)
        }
        if ((dirtyFlags and 0x600001000L) != 0L) {
            setErrorText(postcodeInput, startTimeErrorValue)
        }
        if ((dirtyFlags and 0x600000001L) != 0L) {
            // postcodeInput also gets a fixed string resource in its style, unlike cityInput and
            // birthInput.
            setEditStyle(postcodeInput, null, startTimeEnableValue, null, startTimeTextColor, null,
                postcodeInput.resources.getString(2131953156), postcodeInput.resources.getDimension(2131166072), null, null)
            setEditBackground(postcodeInput, startTimeBackground, null)
        }
        if ((dirtyFlags and 0x600120000L) != 0L) {
            // frontIcon is shown from clearBackVisible, which is backUploaded and editable
            // combined.
            frontIcon.setVisible(clearBackVisible)
        }
        if ((dirtyFlags and 0x600020040L) != 0L) {
            // backIdIcon is shown from clearFrontVisible, which is frontUploaded and editable
            // combined.
            backIdIcon.setVisible(clearFrontVisible)
        }
        if ((0x700000000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tipText, submitTextValue)
        }
        if ((dirtyFlags and 0x600020200L) != 0L) {
            // Both extra views are driven by the one uploadTipVisible value.
            mboundView0.setVisible(uploadTipVisible)
            bottomTextButton.setVisible(uploadTipVisible)
        }
        if ((dirtyFlags and 0x620000000L) != 0L) {
            TextViewBindingAdapter.setText(nextButton, descriptionValue)
        }
    }

    // Reports pending work while either flag word is non-zero. executeBindings zeroes both, so
    // this returns false once a bind has taken the bits.
    final override fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0L || mDirtyFlagsExt != 0L) return true
        }
        return false
    }

    // Replaces the pending bits with bit 34 alone rather than adding to them. Every read mask
    // includes bit 34, so the next bind recomputes every value, re-registers all 33 fields and
    // redoes the one-time setup.
    final override fun invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 17179869184L
            mDirtyFlagsExt = 0L
        }
        requestRebind()
    }

    // Tap handler for tipText. It either warns before going on or calls onNextClick. All its
    // inputs come from the cached user profile (withdraw settings, mobile number, email flag) and
    // from the country the view model has selected. It requires value to be set: invoking it while
    // value is null throws at the !! check. executeBindings only installs it when a view model is
    // bound.
    open class BindEmailAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        final override fun invoke()
        {
            val viewModel = value!!
            val dataStore: UserAccountDataStore = viewModel.userAccountDataStore
            val userInfo = dataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            val withdrawSettingDto: WithdrawSettingDto? = if (userInfo != null) userInfo.withdrawSettingDto else null
            // The user counts as a point-country user only when withdrawSettingDto exists and its
            // flag is exactly true. A missing profile, missing settings or a null flag all count
            // as false.
            val pointCountryUser = if (withdrawSettingDto != null) withdrawSettingDto.isPointCountry == true else false
            val selectedCountry: RegisterCountryListBean? = viewModel.selectedCountry
            val selectedPointCountry = selectedCountry != null && selectedCountry.isPointCountry
            val userManager: UserManager = dataStore.userManager
            val mobileUserInfo = userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            val mobileNo = if (mobileUserInfo != null) mobileUserInfo.mobile_no else null
            // A null or zero-length mobile number counts as empty.
            val mobileEmpty = !(mobileNo != null && mobileNo.length != 0)
            val emailUserInfo = userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            val emailSetted = emailUserInfo != null && emailUserInfo.emailSetted
            val sensorProsParam = viewModel.activityClass
            val params = viewModel.viewModelClass
            // Example: a point-country user whose selected country is not a point country, with a
            // mobile number and an email set, gets the remove_phone warning with action 3. The
            // same user without an email falls to the add_email branch with action 4. If the
            // mobile number is empty, or either country check fails, neither branch matches and
            // onNextClick runs directly.
            if (pointCountryUser && !selectedPointCountry && !mobileEmpty && emailSetted)
            {
                val manager: EventManager = viewModel.eventManager
                val event = BindEmailWarnEvent(params)
                // Each event is built with viewModelClass and is addressed to the activity through
                // its class name. The other handlers use the same addressing.
                event.target = sensorProsParam.name
                event.text = "remove_phone"
                event.callback = { KycFirstStepAction(viewModel, 3).invoke() }
                manager.postEvent(event)
            }
            else if (pointCountryUser && !selectedPointCountry && !emailSetted && !mobileEmpty)
            {
                val manager: EventManager = viewModel.eventManager
                val event = BindEmailWarnEvent(params)
                event.target = sensorProsParam.name
                event.text = "add_email"
                event.callback = { KycFirstStepAction(viewModel, 4).invoke() }
                manager.postEvent(event)
            }
            else
            {
                viewModel.onNextClick()
            }
        }
    }

    // Tap handler for headerLayout. It opens the card type picker only when cardTypeEnable is
    // exactly true; false or null does nothing. The row's colour and background follow a different
    // field, cardTypeSelectable. The posted event carries countrySupports as the choices and a
    // KycFirstStepDispatcher with id 4 to receive the pick.
    open class SelectCardTypeAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        final override fun invoke()
        {
            val viewModel = value!!
            if (viewModel.cardTypeEnable.get() == true)
            {
                val data = viewModel.countrySupports
                val event = SelectCardTypePopEvent()
                event.fromClass = KycFirstStepViewModel::class.java
                event.cardTypes = data
                event.target = viewModel.activityClass.name
                event.kycVm = KycFirstStepDispatcher(viewModel, 4)
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    // Tap handler for footerLayout. When countryEnable is exactly true, it starts the country list
    // screen, whose class is looked up from its name string by packageToClass. A
    // KycFirstStepResultHandler with id 1 receives the result. Otherwise the tap does nothing.
    open class CountryListAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        final override fun invoke()
        {
            val viewModel = value!!
            if (viewModel.countryEnable.get() == true)
            {
                viewModel.startActivity(
                    packageToClass("com.ixberel.exchange.future.personal.CountryListAct"),
                    KycFirstStepResultHandler(viewModel, 1),
                    null
                )
            }
        }
    }

    // Tap handler for selfieIcon. It runs on every tap with no enable check. It builds a
    // DialogShowEntity from two strings fetched through the view model's string manager and posts
    // it as a CommonNewDialogEvent in style Three.
    open class ShowCommonDialogAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        final override fun invoke()
        {
            val viewModel = value!!
            val context = viewModel.context
            val entity = DialogShowEntity(
                StringsManager.getOnlineString(viewModel.mStringManager, context, 2131953458, 4),
                StringsManager.getOnlineString(viewModel.mStringManager, context, 2131953065, 4)
            )
            val event = CommonNewDialogEvent(viewModel.viewModelClass, entity)
            event.target = viewModel.activityClass.name
            event.style = CommonDialogNew.DialogShowStyle.Three
            viewModel.eventManager.postEvent(event)
        }
    }

    // Tap handler for helpIcon. When certificateUploadEnable is exactly true, it logs an
    // UploadImage_Click event for the Front side and calls requestStoragePermission with frontTag.
    // The back-side handler passes backTag instead.
    open class FrontImageClickAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        // Returns null for a null model, so executeBindings installs no handler in that case. For
        // a non-null model it returns this same reused holder.
        fun setValue(value: KycFirstStepViewModel?): FrontImageClickAction?
        {
            this.value = value
            return if (value == null) null else this
        }

        final override fun invoke()
        {
            val viewModel = value!!
            if (viewModel.certificateUploadEnable.get() == true)
            {
                viewModel.mFireBase.logEvent(SensorsEventName.UploadImage_Click, UploadImage_Click("Front", "1", null))
                viewModel.requestStoragePermission(viewModel.frontTag)
            }
        }
    }

    // Main-click handler of nameInput. When birthdayEnable is exactly true, it posts a
    // SelectBirthdayEvent to the activity with a preselected date. The event also carries a
    // KycFirstStepDispatcher with id 3 to take the chosen date, and a SingletonFactory date
    // config.
    open class BirthdaySelectAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        fun setValue(value: KycFirstStepViewModel?): BirthdaySelectAction?
        {
            this.value = value
            return if (value == null) null else this
        }

        final override fun invoke()
        {
            val viewModel = value!!
            if (viewModel.birthdayEnable.get() == true)
            {
                val from = viewModel.viewModelClass
                val event = SelectBirthdayEvent()
                event.fromClass = from
                event.selectedDate = ""
                event.target = viewModel.activityClass.name
                val birthdayField = viewModel.birthday
                val birthday: CharSequence? = birthdayField.get()
                val date: String
                // A null or empty birthday goes to the else branch. Non-empty text is passed on as
                // stored, without reparsing or reformatting.
                if (birthday != null && birthday.length != 0)
                {
                    date = birthdayField.get().toString()
                }
                else
                {
                    // No birthday chosen yet: start the picker at today's date
                    date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                }
                event.selectedDate = date
                event.kycVm = KycFirstStepDispatcher(viewModel, 3)
                event.dateConfig = SingletonFactory(15)
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    // Tap handler for backIdIcon. Resetting these fields feeds into the next bind through their
    // observers. The null frontImageUrl (id 15) makes helpIcon load with only its placeholder, and
    // frontUploaded false (id 6) hides backIdIcon itself. This binding does not observe
    // frontNotUploaded or frontFileKey.
    open class ClearFrontImageAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        fun setValue(value: KycFirstStepViewModel?): ClearFrontImageAction?
        {
            this.value = value
            return if (value == null) null else this
        }

        final override fun invoke()
        {
            val viewModel = value!!
            viewModel.frontImageUrl.set(null)
            viewModel.frontUploaded.set(false)
            viewModel.frontNotUploaded.set(true)
            viewModel.frontFileKey = ""
        }
    }

    // Tap handler for backIcon. It works like the front handler but logs the Back side and passes
    // backTag.
    open class BackImageClickAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        fun setValue(value: KycFirstStepViewModel?): BackImageClickAction?
        {
            this.value = value
            return if (value == null) null else this
        }

        final override fun invoke()
        {
            val viewModel = value!!
            if (viewModel.certificateUploadEnable.get() == true)
            {
                viewModel.mFireBase.logEvent(SensorsEventName.UploadImage_Click, UploadImage_Click("Back", "1", null))
                viewModel.requestStoragePermission(viewModel.backTag)
            }
        }
    }

    // Tap handler for frontIcon, mirroring the front clear. The null backImageUrl (id 13) makes
    // backIcon load with only its placeholder, and backUploaded false (id 20) hides frontIcon.
    open class ClearBackImageAction
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        fun setValue(value: KycFirstStepViewModel?): ClearBackImageAction?
        {
            this.value = value
            return if (value == null) null else this
        }

        final override fun invoke()
        {
            val viewModel = value!!
            viewModel.backImageUrl.set(null)
            viewModel.backUploaded.set(false)
            viewModel.backNotUploaded.set(true)
            viewModel.backFileKey = ""
        }
    }

    // Tap handler for closeIcon. It posts the same style Three dialog as ShowCommonDialogAction,
    // built with a different second string id.
    open class ShowCommonDialog2Action
        : () -> Unit
    {
        @JvmField
        var value: KycFirstStepViewModel? = null

        fun setValue(value: KycFirstStepViewModel?): ShowCommonDialog2Action?
        {
            this.value = value
            return if (value == null) null else this
        }

        final override fun invoke()
        {
            val viewModel = value!!
            val context = viewModel.context
            val entity = DialogShowEntity(
                StringsManager.getOnlineString(viewModel.mStringManager, context, 2131953458, 4),
                StringsManager.getOnlineString(viewModel.mStringManager, context, 2131953066, 4)
            )
            val event = CommonNewDialogEvent(viewModel.viewModelClass, entity)
            event.target = viewModel.activityClass.name
            event.style = CommonDialogNew.DialogShowStyle.Three
            viewModel.eventManager.postEvent(event)
        }
    }

    // These are views that have ids but no binding expressions, mapped into bindings slots 27–29;
    // slot 27 is the step pager (viewPager).
    companion object
    {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init
        {
            sViewsWithIds.put(2131365675, 27)
            sViewsWithIds.put(2131363178, 28)
            sViewsWithIds.put(2131362559, 29)
        }
    }
}

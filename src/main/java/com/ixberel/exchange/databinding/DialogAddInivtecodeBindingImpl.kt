/*
 * Binds a dialog layout with two percentage inputs, three radio buttons and submit and cancel
 * labels to an AddInviteCodePopViewModle. When observable fields of the view model change,
 * onFieldChange sets one bit per field in mDirtyFlags and requests a rebind. executeBindings then
 * clears those bits and writes only the changed values to the views. User input travels the other
 * way: typing in either input and losing focus reach onEditTextAfterChanged and
 * onEditTextFocusChanged by callback id, which store the text in the view model, fill a range
 * notice from a localized template and set an in-range flag. Setting that flag triggers another
 * rebind. Every read and write of the dirty flags happens under a lock on this binding.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.ixberel.exchange.BR
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.EditTextFocusListener
import com.ixberel.exchange.generated.callback.OnTouchListener
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItem
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import java.math.BigDecimal
import com.ixberel.exchange.utils.StringsManager

/**
 * The binding is its own listener for the callback objects it creates. Each callback carries an
 * int id, and the dispatch methods below switch on that id.
 */
class DialogAddInivtecodeBindingImpl : DialogAddInivtecodeBinding, EditTextAfterTextChangedListener.Listener,
    OnTouchListener.Listener, EditTextFocusListener.Listener {

    /**
     * The first input comes from layout slot 4. It shows rangeLabel as its title and secondText as
     * its notice, and its visibility follows baseFeeExtraChecked.
     */
    val numberAccuracyFirst: com.ixberel.exchange.views.edit.EditTvNumberAccuracy
    /**
     * The second input comes from layout slot 7. It shows rateRangeField as its title and
     * fourthText as its notice, and its visibility follows refundRateExtraChecked.
     */
    val numberAccuracySecond: com.ixberel.exchange.views.edit.EditTvNumberAccuracy
    /**
     * The text-change callbacks have ids 4 and 7. onEditTextAfterChanged matches on these ids, so
     * changing an id here means changing the matching case there too.
     */
    val firstTextChangedCallback: EditTextAfterTextChangedListener
    val secondTextChangedCallback: EditTextAfterTextChangedListener
    /**
     * The touch callbacks have ids 1, 2 and 5, one per radio button. They are attached in the
     * first full executeBindings.
     */
    val radioFirstTouchCallback: OnTouchListener
    val radioSecondTouchCallback: OnTouchListener
    val radioThirdTouchCallback: OnTouchListener
    /**
     * The focus callbacks have ids 3 and 6. onEditTextFocusChanged dispatches on these ids.
     */
    val firstFocusCallback: EditTextFocusListener
    val secondFocusCallback: EditTextFocusListener
    /**
     * Bits 0 to 10 stand for the eleven observable fields, bit 11 for a new view model and bit 12
     * for a full refresh, as listed in the flag map after the class. Always read and written
     * inside synchronized(this).
     */
    var mDirtyFlags: Long

    /**
     * Called on every text change. Id 4 is the first input and id 7 the second. The text is stored
     * in the view model first. The range check runs only when the text is non-empty, has no
     * decimal point and partnerInfo is set. Otherwise the notice and flag keep their last values
     * until focus is lost.
     */
    override fun onEditTextAfterChanged(index: Int, s: String) {
        when (index) {
            4 -> {
                val data1 = viewModel
                if (data1 != null) {
                    // The text is stored before any check, so the focus-loss handler always sees
                    // the latest entry, even one such as "1." that skips the check here.
                    data1.inputA = s
                    val data1First = data1.maxBaseFeeText
                    if (s.length != 0) {
                        if (!s.contains(".")) {
                            val partnerInfoRsp = data1.partnerInfo
                            if (partnerInfoRsp != null) {
                                // The first range runs from minBaseFee to maxBaseFeeText. Both are
                                // parsed with BigDecimal(String), which throws
                                // NumberFormatException on text that is not a number.
                                val data2 = BigDecimal(data1.minBaseFee)
                                val data3 = BigDecimal(data1First)
                                val data4 = BigDecimal(s)
                                val data5 = data1.secondText
                                val app = data1.context
                                // The notice template is fetched by resource id from
                                // stringsManager, using the view model's context.
                                val data7 = data1.stringsManager.getOnlineString(
                                    app,
                                    2131951714
                                )
                                // For {max}, the raw maxBaseFeeText string is used rather than the
                                // parsed value, so its own formatting is kept. Example: with min
                                // "0.10" and max "5", "{min}-{max}" becomes "0.10-5".
                                val data8 = data7.replace("{min}", data2.toString(), false)
                                // secondText is registered as field 10, so this set marks bit 10
                                // and the first input's notice is redrawn.
                                data5.set(data8.replace("{max}", data1First, false))
                                // BigDecimal comparison ignores scale, so 0 and 0.00 compare as
                                // equal. The notice flag is true when the entry lies inside the
                                // closed range [minBaseFee, firstMaxRate].
                                data1.firstFlag
                                    .set(data4 >= data2 && data4 <= data3)
                            }
                        }
                    }
                }
            }
            7 -> {
                val data = viewModel
                if (data != null) {
                    data.inputB = s
                    if (s.length != 0) {
                        if (!s.contains(".")) {
                            val partnerInfoRsp = data.partnerInfo
                            if (partnerInfoRsp != null) {
                                // The second range runs from partnerInfo.minCommissionRate passed
                                // through multiplyAll(100) up to maxRateText.
                                val maxRate = data.maxRateText
                                val data1 = BigDecimal(
                                    partnerInfoRsp.minCommissionRate.multiplyAll(
                                        100
                                    )
                                )
                                val data2 = BigDecimal(maxRate)
                                // Example: if the lower bound parses to 0.5 and maxRateText is
                                // "30", typing "12" gives 0.5 ≤ 12 ≤ 30 and sets secondFlag to
                                // true, while "45" sets it to false.
                                val data3 = BigDecimal(s)
                                val data4 = data.fourthText
                                val data5 = data.context
                                val data6 = data.stringsManager.getOnlineString(
                                    data5,
                                    2131951714
                                )
                                val data7 = data6.replace("{min}", data1.toString(), false)
                                // fourthText is field 6, the second input's notice, so this set
                                // marks bit 6.
                                data4.set(data7.replace("{max}", data2.toString(), false))
                                data.secondFlag.set(data3 >= data1 && data3 <= data2)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when either input gains or loses focus, but only loss of focus does any work. Id 3 is
     * the first input and id 6 the second. In the else branch the flag is set to true. Otherwise
     * the notice is rebuilt and the flag shows whether the whole text, decimals included, lies in
     * range.
     */
    override fun onEditTextFocusChanged(index: Int, hasFocus: Boolean) {
        when (index) {
            3 -> {
                val data = viewModel
                if (data != null) {
                    if (!hasFocus) {
                        val firstInput = data.inputA
                        val firstNoticeVisible = data.firstFlag
                        // The null check on inputA comes before the StringsManager check, so a
                        // view model that never received text takes the else branch.
                        if (firstInput != null && !StringsManager.isNullOrEmpty(firstInput)) {
                            val partnerInfo = data.partnerInfo
                            // When partnerInfo is null, nothing changes here, not even the flag.
                            partnerInfo?.let {
                                val maxRate = data.maxBaseFeeText
                                // These are the same bounds as the typing path for id 4, so both
                                // paths judge the first input against the same range.
                                val date = BigDecimal(data.minBaseFee)
                                val data2 = BigDecimal(maxRate)
                                val firstNotice = data.secondText
                                val stringsManager = data.stringsManager.getOnlineString(
                                    data.context,
                                    2131951714
                                )
                                val replace1 = stringsManager.replace("{min}", date.toString(), false)
                                val replace2 = replace1.replace("{max}", data2.toString(), false)
                                firstNotice.set(replace2)
                                // Unlike the typing path, this parses text that contains a decimal
                                // point. Text that is not a number sets the flag to false.
                                firstNoticeVisible.set(firstInput.toBigDecimalOrNull()?.let { v -> v >= date && v <= data2 } ?: false)
                            }
                        } else {
                            firstNoticeVisible.set(true)
                        }
                    }
                }
            }

            6 -> {
                val data = viewModel
                if (data != null) {
                    if (!hasFocus) {
                        val secondInput = data.inputB
                        val secondNoticeVisible = data.secondFlag
                        // Same structure as the first input, but the notice goes to fourthText and
                        // the flag to secondFlag.
                        if (secondInput != null && !StringsManager.isNullOrEmpty(secondInput)) {
                            val partnerInfo = data.partnerInfo
                            partnerInfo?.let {
                                // The lower bound is rebuilt from partnerInfo on each focus loss,
                                // so a newer partnerInfo takes effect at once.
                                val definedMinRate =
                                    partnerInfo.minCommissionRate.multiplyAll(100)
                                val maxRate = data.maxRateText
                                val date = BigDecimal(definedMinRate)
                                val data2 = BigDecimal(maxRate)
                                // toBigDecimalOrNull returns null for text such as "." instead of
                                // throwing, and a null value sets the flag to false. Example:
                                // "12.5" with bounds 0.5 and 30 sets it to true.
                                val inputRate = secondInput.toBigDecimalOrNull()
                                val secondNotice = data.fourthText
                                // The template is looked up by resource id through stringsManager,
                                // using the view model's context.
                                val stringsManager = data.stringsManager.getOnlineString(
                                    data.context,
                                    2131951712
                                )
                                val replace1 = stringsManager.replace("{min}", date.toString(), false)
                                val replace2 = replace1.replace("{max}", data2.toString(), false)
                                secondNotice.set(replace2)
                                secondNoticeVisible.set(inputRate != null && inputRate >= date && inputRate <= data2)
                            }
                        } else {
                            secondNoticeVisible.set(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * mapBindings walks the root view and fills a 17-slot array. Tagged views go to their binding
     * index, and the views listed in sViewsWithIds go to slots 8 to 16.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: android.view.View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            17,
            null,
            sViewsWithIds
        )
    )

    /**
     * Each slot is cast to its view type and the shared views are handed to the base binding. The
     * slot numbers here must match the layout tags and sViewsWithIds, or a cast fails with
     * ClassCastException.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,
        bindings[15] as CustomTextView,
        bindings[16] as CustomTextView,
        bindings[9] as ImageView,
        bindings[12] as CustomTextView,
        bindings[10] as EditTvItem,
        bindings[11] as EditTvItem,
        bindings[6] as CustomTextView,
        bindings[3] as CustomTextView,
        bindings[1] as RadioButton,
        bindings[2] as RadioButton,
        bindings[5] as RadioButton
    ) {
        (bindings[0] as LinearLayout).tag = null
        // The two inputs are kept as fields in this class. They are the views the range callbacks
        // and most of executeBindings act on.
        numberAccuracyFirst = bindings[4] as EditTvNumberAccuracy
        // Clearing the tag removes the marker that mapBindings used to find this view.
        numberAccuracyFirst.tag = null
        numberAccuracySecond = bindings[7] as EditTvNumberAccuracy
        numberAccuracySecond.tag = null
        submitText.tag = null
        cancelText.tag = null
        radioFirst.tag = null
        radioSecond.tag = null
        radioThird.tag = null
        // setRootTag links this binding to the root view so the binding can be looked up from the
        // view later.
        setRootTag(root)
        // The callbacks are created here but attached to views only when bit 12 is handled in
        // executeBindings. Their ids must match the cases in the dispatch methods.
        firstTextChangedCallback = EditTextAfterTextChangedListener(this, 4)
        secondTextChangedCallback = EditTextAfterTextChangedListener(this, 7)
        radioFirstTouchCallback = OnTouchListener(this, 1)
        radioSecondTouchCallback = OnTouchListener(this, 2)
        radioThirdTouchCallback = OnTouchListener(this, 5)
        firstFocusCallback = EditTextFocusListener(this, 3)
        secondFocusCallback = EditTextFocusListener(this, 6)
        // Sets only bit 12 and schedules the first executeBindings, which attaches the listeners
        // and reads every field.
        invalidateAll()
    }

    init {
        // Kotlin runs this initializer before the constructor body, so the -1 is replaced by
        // 0x1000 when the constructor calls invalidateAll.
        this.mDirtyFlags = -1L
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot passed there: 0 is rateRangeField, 1 rangeLabel, and so on up to 10
     * for secondText. Returning true requests a rebind, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return placeholderSecondTitle(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            1 -> {
                return placeholderFirstTitle(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            2 -> {
                return placeholderSecondNoticeVisible(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            3 -> {
                return placeholderFirstNoticeVisible(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            4 -> {
                return placeholderRadioThirdChecked(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            5 -> {
                return placeholderRadioSecondChecked(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            6 -> {
                return placeholderSecondNotice(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            7 -> {
                return placeholderRadioFirstChecked(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
            8 -> {
                return placeholderFirstAndCancelVisible(
                    `object` as ObservableField<Boolean>?,
                    fieldId
                )
            }
            9 -> {
                return placeholderSecondAndSubmitVisible(
                    `object` as ObservableField<Boolean>?,
                    fieldId
                )
            }
            10 -> {
                return placeholderFirstNotice(
                    `object` as ObservableField<*>?,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Bit 11 is part of every field mask in executeBindings, so a new view model makes all eleven
     * fields be read and registered again, and the old model's fields are unregistered.
     */
    override fun setViewModel(viewModel: com.ixberel.exchange.widget.popwindows.viewModel.AddInviteCodePopViewModle?) {
        this.viewModel = viewModel
        // The lock is taken only around the flag update, as in every other write to mDirtyFlags.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x800L
        }
        this.notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock. It then reads each field whose
     * own bit, bit 11 or bit 12 is set, and writes only those values to the views. A change that
     * arrives during the run sets a fresh bit, which leads to another pass.
     */
    public override fun executeBindings() {
        var localVarValue: Long
        var dataViewModelSecondTitleGet: String? = null
        var dataViewModelFirstTitleGet: String? = null
        var dataViewModelSecondNoticeVisibleGet: Boolean? = false
        var dataViewModelFirstNoticeVisibleGet: Boolean? = false
        var dataViewModelRadioThirdCheckedGet: Boolean? = false
        var dataViewModelRadioSecondCheckedGet: Boolean? = false
        var dataViewModelSecondNoticeGet: String? = null
        var dataViewModelRadioFirstCheckedGet: Boolean? = false
        var dataViewModelFirstAndCancelVisibleGet: Boolean? = null
        var dataViewModelSecondAndSubmitVisibleGet: Boolean? = null
        var dataViewModelFirstNoticeGet: String? = null
        synchronized(this) {
            localVarValue = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = viewModel
        // 0x1fff covers all thirteen bits. Each inner mask is one field bit plus 0x1800. Example:
        // right after setViewModel the flags are 0x800, which matches every 0x18xx mask, so all
        // fields are read again.
        if (localVarValue and 0x1fffL != 0L) {
            if (localVarValue and 0x1801L != 0L) {
                // With a null view model the field is null. Passing null to updateRegistration
                // drops the old listener for slot 0, and the value stays null.
                val viewModelSecondTitle =
                    if (viewModel?.rateRangeField != null) viewModel.rateRangeField else null
                updateRegistration(0, viewModelSecondTitle)
                if (viewModelSecondTitle != null) {
                    dataViewModelSecondTitleGet = viewModelSecondTitle.get()
                }
            }
            if (localVarValue and 0x1802L != 0L) {
                val viewModelFirstTitle =
                    if (viewModel?.rangeLabel != null) viewModel.rangeLabel else null
                updateRegistration(1, viewModelFirstTitle)
                if (viewModelFirstTitle != null) {
                    dataViewModelFirstTitleGet = viewModelFirstTitle.get()
                }
            }
            if (localVarValue and 0x1804L != 0L) {
                val viewModelSecondNoticeVisible =
                    if (viewModel?.secondFlag != null) viewModel.secondFlag else null
                updateRegistration(2, viewModelSecondNoticeVisible)
                if (viewModelSecondNoticeVisible != null) {
                    dataViewModelSecondNoticeVisibleGet = viewModelSecondNoticeVisible.get()
                }
            }
            if (localVarValue and 0x1808L != 0L) {
                val viewModelFirstNoticeVisible =
                    if (viewModel?.firstFlag != null) viewModel.firstFlag else null
                updateRegistration(3, viewModelFirstNoticeVisible)
                if (viewModelFirstNoticeVisible != null) {
                    dataViewModelFirstNoticeVisibleGet = viewModelFirstNoticeVisible.get()
                }
            }
            if (localVarValue and 0x1810L != 0L) {
                val viewModelRadioThirdChecked =
                    if (viewModel?.refundRateChecked != null) viewModel.refundRateChecked else null
                updateRegistration(4, viewModelRadioThirdChecked)
                if (viewModelRadioThirdChecked != null) {
                    dataViewModelRadioThirdCheckedGet = viewModelRadioThirdChecked.get()
                }
            }
            if (localVarValue and 0x1820L != 0L) {
                val viewModelRadioSecondChecked =
                    if (viewModel?.baseFeeChecked != null) viewModel.baseFeeChecked else null
                updateRegistration(5, viewModelRadioSecondChecked)
                if (viewModelRadioSecondChecked != null) {
                    dataViewModelRadioSecondCheckedGet = viewModelRadioSecondChecked.get()
                }
            }
            if (localVarValue and 0x1840L != 0L) {
                val viewModelSecondNotice =
                    if (viewModel?.fourthText != null) viewModel.fourthText else null
                updateRegistration(6, viewModelSecondNotice)
                if (viewModelSecondNotice != null) {
                    dataViewModelSecondNoticeGet = viewModelSecondNotice.get()
                }
            }
            if (localVarValue and 0x1880L != 0L) {
                val viewModelRadioFirstChecked =
                    if (viewModel?.noReduceChecked != null) viewModel.noReduceChecked else null
                updateRegistration(7, viewModelRadioFirstChecked)
                if (viewModelRadioFirstChecked != null) {
                    dataViewModelRadioFirstCheckedGet = viewModelRadioFirstChecked.get()
                }
            }
            // Slots 8 to 10 use a plain safe call, which gives the same null result as the
            // explicit checks above.
            if (localVarValue and 0x1900L != 0L) {
                val viewModelFirstAndCancelVisible =
                    viewModel?.baseFeeExtraChecked
                updateRegistration(8, viewModelFirstAndCancelVisible)
                if (viewModelFirstAndCancelVisible != null) {
                    dataViewModelFirstAndCancelVisibleGet = viewModelFirstAndCancelVisible.get()
                }
            }
            if (localVarValue and 0x1a00L != 0L) {
                val viewModelSecondAndSubmitVisible =
                    viewModel?.refundRateExtraChecked
                updateRegistration(9, viewModelSecondAndSubmitVisible)
                if (viewModelSecondAndSubmitVisible != null) {
                    dataViewModelSecondAndSubmitVisibleGet = viewModelSecondAndSubmitVisible.get()
                }
            }
            if (localVarValue and 0x1c00L != 0L) {
                val viewModelFirstNotice =
                    viewModel?.secondText
                updateRegistration(10, viewModelFirstNotice)
                if (viewModelFirstNotice != null) {
                    dataViewModelFirstNoticeGet = viewModelFirstNotice.get()
                }
            }
        }
        // This block runs for bit 12 alone, at construction and after invalidateAll. It attaches
        // the focus, text and touch callbacks to the views. It also gives both inputs a button
        // color, an empty title, accuracy argument 2, a "%" action label and a background.
        // setViewModel does not set bit 12, so this setup is not repeated when the model changes.
        if (localVarValue and 0x1000L != 0L) {
            this.numberAccuracyFirst.setBtnColor(
                getColorFromResource(
                    this.numberAccuracyFirst,
                    2131101053
                )
            )
            this.firstFocusCallback?.also {
                this.numberAccuracyFirst.setEditTextFocusChanged(it)
            }
            this.firstTextChangedCallback?.also {
                this.numberAccuracyFirst.setEditTextAfterTextChanged(it)
            }
            this.numberAccuracyFirst.setItemTitle(null, null, null, null, null, false)
            setNumberAccuracy(this.numberAccuracyFirst, 2, null)
            this.numberAccuracyFirst.setItemActionLabel("%", null)
            this.numberAccuracyFirst.setItemBackground(
                AppCompatResources.getDrawable(
                    this.numberAccuracyFirst.context,
                    2131230929
                ), null
            )
            this.numberAccuracySecond.setBtnColor(
                getColorFromResource(
                    this.numberAccuracySecond,
                    2131101053
                )
            )
            this.secondFocusCallback?.also {
                this.numberAccuracySecond.setEditTextFocusChanged(it)
            }
            this.secondTextChangedCallback?.also {
                this.numberAccuracySecond.setEditTextAfterTextChanged(it)
            }
            this.numberAccuracySecond.setItemTitle(null, null, null, null, null, false)
            setNumberAccuracy(this.numberAccuracySecond, 2, null)
            this.numberAccuracySecond.setItemActionLabel("%", null)
            this.numberAccuracySecond.setItemBackground(
                AppCompatResources.getDrawable(
                    this.numberAccuracySecond.context,
                    2131230929
                ), null
            )
            this.radioFirst.setOnTouchListener(this.radioFirstTouchCallback)
            this.radioSecond.setOnTouchListener(this.radioSecondTouchCallback)
            this.radioThird.setOnTouchListener(this.radioThirdTouchCallback)
        }
        if (localVarValue and 0x1900L != 0L) {
            this.numberAccuracyFirst.setVisible(dataViewModelFirstAndCancelVisibleGet)
            this.cancelText.setVisible(dataViewModelFirstAndCancelVisibleGet)
        }
        // The first input's notice text is secondText (bit 10), and the second input's notice text
        // is fourthText (bit 6).
        if (localVarValue and 0x1c00L != 0L) {
            this.numberAccuracyFirst.setNotice(dataViewModelFirstNoticeGet)
        }
        // safeUnbox turns a null Boolean into false, so a missing flag passes false to
        // setNoticeVisible.
        if (localVarValue and 0x1808L != 0L) {
            this.numberAccuracyFirst.setNoticeVisible(
                safeUnbox(dataViewModelFirstNoticeVisibleGet)
            )
        }
        // initItemInput gets rangeLabel as its title argument. Every other argument is the same
        // null or true on every call.
        if (localVarValue and 0x1802L != 0L) {
            this.numberAccuracyFirst.initItemInput(null, true, null, null, null,
                dataViewModelFirstTitleGet, null, null, null
            )
        }
        if (localVarValue and 0x1a00L != 0L) {
            this.numberAccuracySecond.setVisible(dataViewModelSecondAndSubmitVisibleGet)
            this.submitText.setVisible(dataViewModelSecondAndSubmitVisibleGet)
        }
        if (localVarValue and 0x1840L != 0L) {
            this.numberAccuracySecond.setNotice(
                dataViewModelSecondNoticeGet
            )
        }
        if (localVarValue and 0x1804L != 0L) {
            this.numberAccuracySecond.setNoticeVisible(
                safeUnbox(dataViewModelSecondNoticeVisibleGet)
            )
        }
        // rateRangeField supplies the second input's title through the same initItemInput call
        // shape.
        if (localVarValue and 0x1801L != 0L) {
            this.numberAccuracySecond.initItemInput(null, true, null, null, null,
                dataViewModelSecondTitleGet, null, null, null
            )
        }
        // The radio buttons follow noReduceChecked, baseFeeChecked and refundRateChecked in that
        // order. A null value leaves the button unchecked through safeUnbox.
        if (localVarValue and 0x1880L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                this.radioFirst,
                safeUnbox(dataViewModelRadioFirstCheckedGet)
            )
        }
        if (localVarValue and 0x1820L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                this.radioSecond,
                safeUnbox(dataViewModelRadioSecondCheckedGet)
            )
        }
        if (localVarValue and 0x1810L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                this.radioThird,
                safeUnbox(dataViewModelRadioThirdCheckedGet)
            )
        }
    }

    /**
     * Returns true while any bit is set, for example between setViewModel and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns instead of ORing, so pending field bits are dropped. Nothing is lost, because bit 12
     * is in every mask and everything is refreshed anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    /**
     * The eleven handlers below share one pattern. On BR._all, the id that ObservableField.set
     * notifies with, a handler ORs its own bit and returns true, and any other field id is
     * ignored. This one sets bit 0 for rateRangeField.
     */
    private fun placeholderSecondTitle(
        viewModelSecondTitle: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x01L
            }
            return true
        }
        return false
    }

    /**
     * Bit 1: rangeLabel, the first input's title.
     */
    private fun placeholderFirstTitle(
        viewModelFirstTitle: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x02L
            }
            return true
        }
        return false
    }

    /**
     * Bit 2: secondFlag, the second input's notice visibility.
     */
    private fun placeholderSecondNoticeVisible(
        viewModelSecondNoticeVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x04L
            }
            return true
        }
        return false
    }

    /**
     * Bit 3: firstFlag, the first input's notice visibility.
     */
    private fun placeholderFirstNoticeVisible(
        viewModelFirstNoticeVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x08L
            }
            return true
        }
        return false
    }

    /**
     * Bit 4: refundRateChecked, the third radio button.
     */
    private fun placeholderRadioThirdChecked(
        viewModelRadioThirdChecked: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 5: baseFeeChecked, the second radio button.
     */
    private fun placeholderRadioSecondChecked(
        viewModelRadioSecondChecked: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 6: fourthText, the second input's notice.
     */
    private fun placeholderSecondNotice(
        viewModelSecondNotice: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 7: noReduceChecked, the first radio button.
     */
    private fun placeholderRadioFirstChecked(
        viewModelRadioFirstChecked: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 8: baseFeeExtraChecked, the visibility of the first input and cancelText.
     */
    private fun placeholderFirstAndCancelVisible(
        viewModelFirstAndCancelVisible: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 9: refundRateExtraChecked, the visibility of the second input and submitText.
     */
    private fun placeholderSecondAndSubmitVisible(
        viewModelSecondAndSubmitVisible: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 10: secondText, the first input's notice.
     */
    private fun placeholderFirstNotice(viewModelFirstNotice: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(2131365479, 8)
            sViewsWithIds.put(2131362487, 9)
            sViewsWithIds.put(2131363264, 10)
            sViewsWithIds.put(2131363265, 11)
            sViewsWithIds.put(2131363263, 12)
            sViewsWithIds.put(2131364048, 13)
            sViewsWithIds.put(2131364829, 14)
            sViewsWithIds.put(2131361978, 15)
            sViewsWithIds.put(2131361979, 16)
        }
    }
}
// flag mapping
//    flag 0 (0x1L): secondTitle
//    flag 1 (0x2L): firstTitle
//    flag 2 (0x4L): secondNoticeVisible
//    flag 3 (0x8L): firstNoticeVisible
//    flag 4 (0x10L): radioThirdChecked
//    flag 5 (0x20L): radioSecondChecked
//    flag 6 (0x40L): secondNotice
//    flag 7 (0x80L): radioFirstChecked
//    flag 8 (0x100L): firstAndCancelVisible
//    flag 9 (0x200L): secondAndSubmitVisible
//    flag 10 (0x400L): firstNotice
//    flag 11 (0x800L): viewModel
//    flag 12 (0x1000L): null
//  flag mapping end

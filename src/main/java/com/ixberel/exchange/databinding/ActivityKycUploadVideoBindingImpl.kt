/*
 * Binds the observable fields of a KycUploadVideoViewModel to the video upload screen and connects
 * three click handlers back to that view model. A change to a field or to the view model, or a
 * full invalidation, sets a bit in dirtyFlags. executeBindings later takes and clears those bits
 * under the lock, reads only the fields whose masks are hit, registers for their next change and
 * writes the new values to the views. The handlers are cached in uploadListener, resetListener and
 * submitListener and pointed at the current view model on each pass that sees 0x800 or 0x1000.
 * Function0Impl posts a selection dialog, Function0Impl1 clears the chosen video, and
 * Function0Impl2 sends the save request.
 */
package com.ixberel.exchange.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseui.round.RoundFrameLayout
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadCallback
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadVideoViewModel
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadVideo_Click
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.loadBitmap
import com.ixberel.exchange.views.binding.setBackgroundRes
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setImageResId
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter

/**
 * os holds the views that mapBindings placed, indexed by slot. Slots 0, 1 and 6 are used here and
 * the other bound slots go to the base class, so each index must match the slot the view was
 * mapped to.
 */
class ActivityKycUploadVideoBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    ActivityKycUploadVideoBinding(
        component,
        view,
        os[8] as CustomTextView, os[5] as ImageFilterView, os[7] as ImageView,
        os[9] as ImageView, os[12] as CustomTextView, os[4] as CustomTextView, os[3] as ImageView,
        os[2] as ConstraintLayout, os[10] as CustomTextView, os[11] as CustomTextView, os[13] as NavigationBarWidget
    ) {
    /**
     * Handler cache: executeBindings creates it once and after that only swaps its value, so the
     * same instance stays attached to videoPreview across rebinds.
     */
    var uploadListener: Function0Impl? = null
    /**
     * Same caching as uploadListener, for the handler attached to closeIcon.
     */
    var resetListener: Function0Impl1? = null
    /**
     * Same caching, for the handler attached to uploadText.
     */
    var submitListener: Function0Impl2? = null
    /**
     * Starts with every bit set; invalidateAll() in init then replaces it with 0x1000 alone.
     */
    var dirtyFlags: Long = -1
    val roundLayout: RoundFrameLayout = os[1] as RoundFrameLayout
    val videoTipView: CustomTextView = os[6] as CustomTextView

    /**
     * Public entry point: mapBindings walks the view tree into an 18-slot array and uses
     * sViewsWithIds to place the views found by id.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds))

    /**
     * Clears the tags of the bound views and the root, tags the root with this binding, then
     * invalidateAll() schedules the first full bind.
     */
    init {
        titleText.setTag(null)
        videoPreview.setTag(null)
        playIcon.setTag(null)
        closeIcon.setTag(null)
        uploadText.setTag(null)
        tipText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        roundLayout.setTag(null)
        videoTipView.setTag(null)
        recordIcon.setTag(null)
        bottomLayout.setTag(null)
        stepText.setTag(null)
        submitText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // A change of an observable field only marks its dirty bit; executeBindings() applies it.
    public override fun onFieldChange(fieldId: Int, obj: Any?, index: Int): Boolean {
        // fieldId is the slot passed to updateRegistration in executeBindings, so field N sets bit
        // 1 shl N: submitEnabled 0 (0x1), loading 1 (0x2), uploadSuccess 2 (0x4), up to hint 10
        // (0x400). Only index 0 is accepted; any other index or an unknown id returns false and
        // leaves the flags as they are.
        return when (fieldId) {
            0 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                // This lock pairs with the one in executeBindings, so a bit set after the snapshot
                // there is kept for the next pass.
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                true
            }
            1 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                true
            }
            2 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                true
            }
            3 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                true
            }
            4 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                true
            }
            5 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                true
            }
            6 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                true
            }
            7 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                true
            }
            8 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                true
            }
            9 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                true
            }
            10 -> {
                val field = obj as ObservableField<*>?
                if (index != 0) return false
                synchronized(this@ActivityKycUploadVideoBindingImpl) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                true
            }
            else -> false
        }
    }

    /**
     * 0x800 is in every read mask of executeBindings, so a new view model causes every field to be
     * re-read and the cached handlers to be pointed at it.
     */
    override fun setViewModel(viewModel: KycUploadVideoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    public override fun executeBindings() {
        // The pending bits are copied and cleared under the lock; the rest of the pass works only
        // on this local copy.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once, so the whole pass works with one view model reference.
        val kycUploadVideoViewModel = viewModel
        var field: ObservableField<*>?
        var isLoading = false
        var isSubmitEnabled: Boolean? = null
        var placeholderDrawable: Drawable? = null
        var function0Impl: Function0Impl? = null
        var function0Impl1: Function0Impl1? = null
        var function0Impl2: Function0Impl2? = null
        var uploadSuccess: Boolean? = null
        var isShowTitle = false
        var bitmap: Bitmap? = null
        var s4: String? = null
        var sb2: SpannableStringBuilder? = null
        var sb3: SpannableStringBuilder? = null
        var isUploading = false
        var icon = 0
        var placeholderRes = 0
        var hint: String? = null
        // Bits 0x1..0x400 mark the observable fields, 0x800 the view model, 0x1000 a full rebind.
        if ((dirtyFlags and 0x1FFFL) != 0L) {
            // Each read block tests its own field bit plus 0x1800, so a new view model or a full
            // rebind reads every field. Example: only note changed, so the flags are 0x10; only
            // the 0x1810 blocks match, note is read and tipText alone is updated.
            if ((dirtyFlags and 0x1801L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.submitEnabled else null
                // Registering slot 0 for the current field is what makes later changes to
                // submitEnabled arrive as onFieldChange(0).
                updateRegistration(0, field)
                isSubmitEnabled = if (field != null) field.get() as Boolean? else null
            }
            // loading is also read when uploadSuccess (0x4) or videoPreview (0x200) changes,
            // because outputs built from those fields need it: the combined title and play
            // visibility, and the placeholder drawable.
            if ((dirtyFlags and 0x1a06L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.loading else null
                updateRegistration(1, field)
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // loading counts as not loading.
                isLoading = safeUnbox(if (field != null) field.get() as Boolean? else null)
                // isShowTitle is computed only when loading itself or the view model changed;
                // otherwise it stays false and the view that uses it is not written.
                isShowTitle = if ((dirtyFlags and 0x1802L) != 0L) !isLoading else false
                if ((dirtyFlags and 0x1a02L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isLoading) 0x4000L else 0x2000L
                    // The placeholder depends only on loading: one drawable resource while loading
                    // is true, the other otherwise.
                    placeholderDrawable = AppCompatResources.getDrawable(
                        videoPreview.context,
                        if (isLoading) 2131230929 else 2131230908
                    )
                }
            }
            // Needs a non-null view model; when there is none, the three locals stay null and null
            // is what the click bindings below receive.
            if ((dirtyFlags and 0x1800L) != 0L && kycUploadVideoViewModel != null) {
                if (uploadListener.also { function0Impl = it } == null) {
                    function0Impl = Function0Impl().also { uploadListener = it }
                }
                function0Impl!!.value = kycUploadVideoViewModel
                if (resetListener.also { function0Impl1 = it } == null) {
                    function0Impl1 = Function0Impl1().also { resetListener = it }
                }
                function0Impl1!!.value = kycUploadVideoViewModel
                if (submitListener.also { function0Impl2 = it } == null) {
                    function0Impl2 = Function0Impl2().also { submitListener = it }
                }
                function0Impl2!!.value = kycUploadVideoViewModel
            }
            if ((dirtyFlags and 0x1806L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.uploadSuccess else null
                updateRegistration(2, field)
                uploadSuccess = if (field != null) field.get() as Boolean? else null
                // From here isLoading means loading and not safeUnbox(uploadSuccess); titleText and
                // playIcon show this combined value, not loading alone.
                isLoading = !safeUnbox(uploadSuccess) and isLoading
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.iconRes else null
                updateRegistration(3, field)
                // A missing iconRes reads as 0 through safeUnbox and is still passed to
                // setBackgroundRes.
                icon = safeUnbox(if (field != null) field.get() as Int? else null)
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.note else null
                updateRegistration(4, field)
                s4 = if (field != null) field.get() as String? else null
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.placeholderRes else null
                updateRegistration(5, field)
                placeholderRes = safeUnbox(if (field != null) field.get() as Int? else null)
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.titleText else null
                updateRegistration(6, field)
                sb2 = if (field != null) field.get() as SpannableStringBuilder? else null
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.subtitleText else null
                updateRegistration(7, field)
                sb3 = if (field != null) field.get() as SpannableStringBuilder? else null
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.uploading else null
                updateRegistration(8, field)
                isUploading = safeUnbox(if (field != null) field.get() as Boolean? else null)
            }
            if ((dirtyFlags and 0x1a02L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.videoPreview else null
                updateRegistration(9, field)
                bitmap = if (field != null) field.get() as Bitmap? else null
            }
            if ((dirtyFlags and 0x1c00L) != 0L) {
                field = if (kycUploadVideoViewModel != null) kycUploadVideoViewModel.hint else null
                updateRegistration(10, field)
                hint = if (field != null) field.get() as String? else null
            }
        } else {
            // Nothing was pending, so every apply block below is skipped as well.
            isLoading = false
        }
        // In the apply phase, each mask lies within the mask of the read block that produced its
        // value, so a view is written only when its inputs were re-read in this pass.
        if ((dirtyFlags and 0x1806L) != 0L) {
            titleText.setVisible(isLoading)
            playIcon.setVisible(isLoading)
        }
        if ((dirtyFlags and 0x1800L) != 0L) {
            videoPreview.setDebouncedClick(function0Impl)
            closeIcon.setDebouncedClick(function0Impl1)
            uploadText.setDebouncedClick(function0Impl2)
        }
        if ((dirtyFlags and 0x1a02L) != 0L) {
            // After a reset the bitmap is null, and loadBitmap still gets the placeholder chosen
            // above.
            videoPreview.loadBitmap(bitmap, placeholderDrawable)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            // closeIcon gets the raw Boolean?, which is null when there is no view model or the
            // field holds no value.
            closeIcon.setVisible(uploadSuccess)
        }
        if ((dirtyFlags and 0x1c00L) != 0L) {
            TextViewBindingAdapter.setText(uploadText, hint)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            // uploadText is enabled exactly when uploading is true; Function0Impl2 sets uploading
            // to false before it sends, so the next pass disables the view.
            uploadText.setEnabled(isUploading)
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(tipText, s4)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            roundLayout.setVisible(isSubmitEnabled)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            videoTipView.setVisible(isShowTitle)
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            recordIcon.setImageResId(placeholderRes)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            // Here the arguments are in resource, then view order, unlike the extension calls
            // above.
            setBackgroundRes(icon, bottomLayout)
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(stepText, sb2)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(submitText, sb3)
        }
    }

    /**
     * Returns true while any bit is waiting, including 0x800 or 0x1000 without any field change.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This replaces the flags rather than ORing into them: 0x1000 alone is in every mask, so the
     * next pass reads and writes everything and earlier bits add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000
        }
        requestRebind()
    }

    // Click handlers that act on the view model bound at the time of the click.
    class Function0Impl : () -> Unit {
        /**
         * Set by executeBindings. invoke() dereferences it with !!, so a click before the first
         * bind with a view model throws.
         */
        var value: KycUploadVideoViewModel? = null

        public override fun invoke() {
            val viewModel = value!!
            // Acts only when loading holds true; false or null does nothing. It logs the click,
            // then posts a SelectItemDialogEvent that lists uploadOptions and targets
            // actClassName, and the chosen item goes to KycUploadCallback with code 2.
            if (viewModel.loading.get() == true) {
                viewModel.mFireBase.logEvent(SensorsEventName.UploadVideo_Click, UploadVideo_Click("1", null))
                val adapter = CommonItemBottomAdapter(viewModel.uploadOptions, viewModel.mStringManager)
                val callback = KycUploadCallback(viewModel, 2)
                val event: ViewEvent = SelectItemDialogEvent(viewModel.viewModelClass, adapter, callback)
                event.target = viewModel.actClassName
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    class Function0Impl1 : () -> Unit {
        var value: KycUploadVideoViewModel? = null

        public override fun invoke() {
            val viewModel = value!!
            // Clears the stored frame and file key as well as the two observable fields.
            // ObservableField reports a changed value, which reaches onFieldChange with bits 0x200
            // and 0x4. The next bind then gives loadBitmap a null bitmap and hides closeIcon.
            viewModel.videoFrame = null
            viewModel.videoPreview.set(null)
            viewModel.uploadSuccess.set(false)
            viewModel.videoFileKey = null
        }
    }

    class Function0Impl2 : () -> Unit {
        var value: KycUploadVideoViewModel? = null

        public override fun invoke() {
            val viewModel = value!!
            // With loading true, a missing or empty videoFileKey stops here with an error message;
            // when loading is false or null, this check is skipped.
            if (viewModel.loading.get() == true) {
                val fileKey = viewModel.videoFileKey
                if (fileKey == null || fileKey.length == 0) {
                    val context = viewModel.context
                    viewModel.showMessage(viewModel.mStringManager.getOnlineString(context, 2131952538), NoticeTipType.ERROR)
                    return
                }
            }
            // Turns on the loading state and sets uploading to false, which disables uploadText
            // through bit 0x100 before the request goes out.
            viewModel.showLoading(true)
            viewModel.uploading.set(false)
            val fileKey = viewModel.videoFileKey
            // The request is built only for a non-null key. Example: the key k1 gives the map
            // {videoType=videoRisk, fileKey1=k1}; keys are numbered from 1, and this list has one
            // entry.
            if (fileKey != null) {
                val fileKeys = listOf(fileKey)
                val userAccountDataStore = viewModel.userAccountDataStore
                val map = HashMap<String, String>()
                map["videoType"] = "videoRisk"
                fileKeys.forEachIndexed { index, key ->
                    map["fileKey" + (index + 1)] = key
                }
                val request = WebRequest(map)
                request.method = "private/videoSave"
                // The same path is used for request.method and, through buildApiUrl, for the URL.
                val url = userAccountDataStore.urlManager.buildApiUrl("private/videoSave")
                // KycUploadCallback gets 1 for success and 0 for error here, and 2 for the dialog
                // in Function0Impl.
                userAccountDataStore.userAccountApi.videoSave(url, request)
                    .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
                    .subscribe(object : com.ixberel.exchange.core.network.utils.WebRequestObserver<Any>(viewModel.exceptionManager) {
                        override fun onResult(result: Any?) = KycUploadCallback(viewModel, 1).invoke(result)
                        override fun handleError(errorData: com.ixberel.exchange.core.utils.ErrorData) = KycUploadCallback(viewModel, 0).invoke(errorData)
                    })
            }
        }
    }

    /**
     * Slots 13 to 17 hold views found by id alone; navBar's slot 13 is the NavigationBarWidget
     * handed to the base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.navBar, 13)
            sViewsWithIds.put(R.id.scrollView, 14)
            sViewsWithIds.put(R.id.submitText, 15)
            sViewsWithIds.put(R.id.tipLayout, 16)
            sViewsWithIds.put(R.id.tipText, 17)
        }
    }
}

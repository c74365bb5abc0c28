/*
 * Binds the second KYC step screen to a KycSecondStepViewModel. Seven observable fields of the
 * view model are registered under local ids 0 to 6, and a change in any of them sets one bit in
 * mDirtyFlags; a new view model sets 0x80 and invalidateAll sets 0x100. executeBindings takes and
 * clears those bits, reads only the fields whose masks are hit, and then pushes visibility, text,
 * images and debounced click handlers into the views. Three reusable Function0 listeners hold the
 * current view model and carry the click behaviour: opening a video source picker, clearing the
 * chosen video, and validating and then submitting the KYC request to one of two endpoints.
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
import androidx.databinding.library.baseAdapters.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycInfoAddObserver
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycInfoSubmitObserver
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.sensors.Identity_Info
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadVideo_Click
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.loadBitmap
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import io.reactivex.rxjava3.core.Observable

/**
 * Built from the array filled by mapBindings; each slot is cast to the view type the base class
 * expects, so a layout change that moves a view to another slot fails here with a
 * ClassCastException.
 */
class ActivityKycStepTwoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View, bindings: Array<Any?>
) : ActivityKycStepTwoBinding(
    bindingComponent,
    root,
    bindings[1] as ConstraintLayout,
    bindings[5] as CustomTextView,
    bindings[2] as ImageFilterView,
    bindings[8] as ImageFilterView,
    bindings[4] as ImageView,
    bindings[6] as ImageView,
    bindings[9] as ImageView,
    bindings[12] as CustomTextView,
    bindings[10] as CustomTextView,
    bindings[11] as CustomTextView,
    bindings[13] as NavigationBarWidget,
    bindings[7] as ConstraintLayout
) {
    // Click listeners reused across rebinds, pointed at the current view model
    var uploadVideoListener: Function0Impl? = null

    /**
     * Shared by the backImage and albumIcon clicks; like the other two listeners it is created on
     * the first bind and only repointed after that.
     */
    var clearVideoListener: Function0Impl1? = null

    /**
     * Attached to tipText, so tapping it runs the validate-and-submit path.
     */
    var submitListener: Function0Impl2? = null

    // Bit set of pending changes; -1 marks everything dirty
    var mDirtyFlags: Long = -1L

    /**
     * Taken from bindings slot 3 rather than passed to the base class, so this class owns it and
     * toggles it from the loading and nextEnabled fields.
     */
    val videoStatusText: CustomTextView

    /**
     * Tags left by mapBindings are cleared once the views are found. invalidateAll then sets
     * 0x100, a bit that every mask in executeBindings includes, so the first pass runs every
     * branch.
     */
    init {
        contentLayout.tag = null
        nextText.tag = null
        frontImage.tag = null
        closeIcon.tag = null
        cameraIcon.tag = null
        backImage.tag = null
        albumIcon.tag = null
        tipText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        videoStatusText = bindings[3] as CustomTextView
        videoStatusText.tag = null
        titleText.tag = null
        hintText.tag = null
        bottomLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps each registered field to one bit, 1 shl localFieldId; for example, id 4 (titleText)
     * sets 0x10. Only BR._all notifications mark the binding dirty, and returning true tells the
     * framework that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                @Suppress("UNUSED_VARIABLE") val variable0: ObservableField<Boolean?> =
                    obj as ObservableField<Boolean?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }

            1 -> {
                @Suppress("UNUSED_VARIABLE") val variable1: ObservableField<Boolean?> =
                    obj as ObservableField<Boolean?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }

            2 -> {
                @Suppress("UNUSED_VARIABLE") val variable2: ObservableField<String?> =
                    obj as ObservableField<String?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }

            3 -> {
                @Suppress("UNUSED_VARIABLE") val variable3: ObservableField<Boolean?> =
                    obj as ObservableField<Boolean?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }

            4 -> {
                @Suppress("UNUSED_VARIABLE") val variable4: ObservableField<SpannableStringBuilder?> =
                    obj as ObservableField<SpannableStringBuilder?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }

            5 -> {
                @Suppress("UNUSED_VARIABLE") val variable5: ObservableField<SpannableStringBuilder?> =
                    obj as ObservableField<SpannableStringBuilder?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }

            6 -> {
                @Suppress("UNUSED_VARIABLE") val variable6: ObservableField<Bitmap?> =
                    obj as ObservableField<Bitmap?>
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * The view model bit 0x80 appears in every mask except the closeIcon one, so swapping view
     * models re-reads all fields and repoints the three listeners. notifyPropertyChanged(9) tells
     * outside observers of this binding about the change.
     */
    override fun setViewModel(viewModel: KycSecondStepViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and zeroed under the lock, so a field change that arrives while
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var uploadClick: Function0Impl? = null
        var clearClick: Function0Impl1? = null
        var submitClick: Function0Impl2? = null
        var isVideoUploaded: Boolean? = null
        var showRequiredHint = false
        var hasVideoName = false
        var showStatusText = false
        var titleValue: CharSequence? = null
        var descriptionValue: CharSequence? = null
        var coverImage: Bitmap? = null
        var coverPlaceholder: Drawable? = null
        var videoNameEmpty = false
        // 0x1FF covers the seven field bits, the view model bit and the invalidate bit; only these
        // require reading from the view model.
        if (dirtyFlags and 0x1FFL != 0L) {
            var nextEnabled = false
            var notNextEnabled = false
            // nextEnabled is read whenever bits 0, 1, 3 or 6 change (0xCB plus 0x100), because
            // showRequiredHint, showStatusText and the placeholder drawable all depend on it. Each
            // of those later masks is a subset of 0x1CB, so nextEnabled is always fresh when it is
            // used.
            if (dirtyFlags and 0x1CBL != 0L) {
                val nextEnabledField = viewModel?.nextEnabled
                updateRegistration(0, nextEnabledField)
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledField?.get())
                if (dirtyFlags and 0x189L != 0L) {
                    notNextEnabled = !nextEnabled
                }
                if (dirtyFlags and 0x1C1L != 0L) {
                    dirtyFlags = dirtyFlags or if (nextEnabled) 0x400L else 0x200L
                    // The placeholder for frontImage is one of two drawable resources, chosen by
                    // nextEnabled.
                    coverPlaceholder = AppCompatResources.getDrawable(
                        frontImage.context,
                        if (nextEnabled) 2131230929 else 2131230908
                    )
                }
            }
            // With a null view model the click locals stay null, and null handlers are then passed
            // to the views.
            if (dirtyFlags and 0x180L != 0L && viewModel != null) {
                uploadClick = uploadVideoListener
                if (uploadClick == null) {
                    uploadClick = Function0Impl()
                    uploadVideoListener = uploadClick
                }
                uploadClick.value = viewModel
                clearClick = clearVideoListener
                if (clearClick == null) {
                    clearClick = Function0Impl1()
                    clearVideoListener = clearClick
                }
                clearClick.value = viewModel
                submitClick = submitListener
                if (submitClick == null) {
                    submitClick = Function0Impl2()
                    submitListener = submitClick
                }
                submitClick.value = viewModel
            }
            if (dirtyFlags and 0x183L != 0L) {
                val isVideoUploadedField = viewModel?.videoUploaded
                updateRegistration(1, isVideoUploadedField)
                isVideoUploaded = isVideoUploadedField?.get()
                // The hint shows only when a video is required and not yet uploaded; a null
                // uploaded value unboxes to false. For example, nextEnabled true with
                // videoUploaded null gives true.
                showRequiredHint = nextEnabled and !ViewDataBinding.safeUnbox(isVideoUploaded)
            }
            if (dirtyFlags and 0x184L != 0L) {
                val videoNameField = viewModel?.videoName
                updateRegistration(2, videoNameField)
                val videoName = videoNameField?.get()
                // A null name counts as non-empty: null gives videoNameEmpty false and
                // hasVideoName true, while "" gives the opposite.
                videoNameEmpty = videoName?.isEmpty() ?: false
                hasVideoName = !videoNameEmpty
            }
            if (dirtyFlags and 0x189L != 0L) {
                val loadingField = viewModel?.loading
                updateRegistration(3, loadingField)
                // The status text is on only while loading is true and nextEnabled is false; for
                // example, loading true with nextEnabled true gives false.
                showStatusText = ViewDataBinding.safeUnbox(loadingField?.get()) and notNextEnabled
            }
            if (dirtyFlags and 0x190L != 0L) {
                val titleTextField = viewModel?.titleText
                updateRegistration(4, titleTextField)
                titleValue = titleTextField?.get()
            }
            if (dirtyFlags and 0x1A0L != 0L) {
                val descriptionTextField = viewModel?.descriptionText
                updateRegistration(5, descriptionTextField)
                descriptionValue = descriptionTextField?.get()
            }
            if (dirtyFlags and 0x1C1L != 0L) {
                val coverImageField = viewModel?.coverImage
                updateRegistration(6, coverImageField)
                coverImage = coverImageField?.get()
            }
        }
        if (dirtyFlags and 0x184L != 0L) {
            // contentLayout and bottomLayout always receive opposite flags, so exactly one of them
            // follows the empty-name state.
            contentLayout.setVisible(videoNameEmpty)
            bottomLayout.setVisible(hasVideoName)
        }
        if (dirtyFlags and 0x183L != 0L) {
            nextText.setVisible(showRequiredHint)
            cameraIcon.setVisible(showRequiredHint)
        }
        if (dirtyFlags and 0x180L != 0L) {
            // One upload listener, one clear listener shared by two views, and one submit
            // listener; all are rebound only when the view model changes or on a full invalidate.
            frontImage.setDebouncedClick(uploadClick)
            backImage.setDebouncedClick(clearClick)
            albumIcon.setDebouncedClick(clearClick)
            tipText.setDebouncedClick(submitClick)
        }
        if (dirtyFlags and 0x1C1L != 0L) {
            // Rerun when nextEnabled, coverImage or the view model changes, because both the
            // bitmap and the placeholder can differ.
            frontImage.loadBitmap(coverImage, coverPlaceholder)
        }
        // closeIcon depends on no field, so its drawable is loaded only on a full invalidate
        // (0x100).
        if (dirtyFlags and 0x100L != 0L) {
            closeIcon.loadBitmap(
                null,
                AppCompatResources.getDrawable(closeIcon.context, 2131231035)
            )
        }
        if (dirtyFlags and 0x182L != 0L) {
            // The nullable uploaded flag is passed through as is, unlike showRequiredHint, which
            // unboxes it.
            backImage.setVisible(isVideoUploaded)
        }
        if (dirtyFlags and 0x189L != 0L) {
            videoStatusText.setVisible(showStatusText)
        }
        if (dirtyFlags and 0x190L != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue)
        }
        if (dirtyFlags and 0x1A0L != 0L) {
            TextViewBindingAdapter.setText(hintText, descriptionValue)
        }
    }

    /**
     * True while any bit is still set, including bits raised after the last executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * The flags are overwritten with 0x100 rather than OR-ed, which is enough because every branch
     * in executeBindings tests that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    // Opens the video source picker when a face video is required
    class Function0Impl : Function0<Unit> {
        /**
         * Must be set before invoke; executeBindings assigns it before attaching the listener to
         * any view.
         */
        lateinit var value: KycSecondStepViewModel

        /**
         * Does nothing unless nextEnabled is exactly true; a null value counts as false.
         */
        override fun invoke() {
            val viewModel = value
            if (viewModel.nextEnabled.get() == true) {
                viewModel.mFireBase.logEvent(
                    SensorsEventName.UploadVideo_Click,
                    UploadVideo_Click("1", null)
                )
                val stringsManager = viewModel.mStringManager
                val videoOptions = viewModel.videoOptions
                // The bottom sheet lists the view model's videoOptions, and the chosen item is
                // routed back through a CallbackDispatcher built with id 6.
                val adapter = CommonItemBottomAdapter(videoOptions, stringsManager)
                val callback = CallbackDispatcher(viewModel, 6)
                val pageClass = viewModel.hostClass
                val event: ViewEvent = SelectItemDialogEvent<Any>(pageClass, adapter) { callback(it) }
                // The event is addressed to the view model's activityName before it is posted on
                // the event manager.
                event.target = viewModel.activityName
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    // Clears the selected face video
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: KycSecondStepViewModel

        /**
         * Resets every piece of state that describes the chosen video. Setting videoName to ""
         * fires registered field 2, so the next bind shows contentLayout and hides bottomLayout;
         * setting videoUploaded to false fires field 1, which hides backImage.
         */
        override fun invoke() {
            val viewModel = value
            // A null request is skipped, but the view model fields are still reset.
            val request = viewModel.kycInfo.get()
            request?.faceVideo = null
            viewModel.coverFrame = null
            viewModel.coverImage.set(null)
            viewModel.videoUploaded.set(false)
            viewModel.videoName.set("")
            viewModel.videoUrl = ""
        }
    }

    // Validates the face video and submits the KYC info
    class Function0Impl2 : Function0<Unit> {
        lateinit var value: KycSecondStepViewModel

        /**
         * When a video is required and faceVideo is null or empty, an error message is shown and
         * the method returns before loading is set. In every other case loading is set, even if
         * kycInfo turns out to be null.
         */
        override fun invoke() {
            val viewModel = value
            val nextEnabled = viewModel.nextEnabled.get() == true
            val kycRequest = viewModel.kycInfo
            if (nextEnabled) {
                val faceVideo = kycRequest.get()?.faceVideo
                if (faceVideo.isNullOrEmpty()) {
                    val context = viewModel.context
                    viewModel.showMessage(
                        viewModel.mStringManager.getOnlineString(context, 2131952538),
                        NoticeTipType.ERROR
                    )
                    return
                }
            }
            viewModel.setLoading(true)
            val request = WebRequest<KycOneNewReq>()
            val req = kycRequest.get()
            if (req != null) {
                // Submission is disabled as soon as a request exists, before the network call is
                // made.
                viewModel.submitEnabled.set(false)
                val country = req.country
                // The Identity_Info event is logged only when both country and credentialsType are
                // non-empty.
                if (!country.isNullOrEmpty()) {
                    val credentialsType = req.credentialsType
                    if (!credentialsType.isNullOrEmpty()) {
                        viewModel.mFireBase.logEvent(
                            SensorsEventName.Identity_Info,
                            Identity_Info(viewModel.kycType.name, req.country!!, req.credentialsType!!)
                        )
                    }
                }
                request.params = req
                // The endpoint is chosen from the loading field read at this point: true sends the
                // request to kycAddAuthInfoSubmit through resubmitKycOneNew with
                // KycInfoAddObserver, and false or null sends it to kycAuthSubmit through
                // submitKycOneNew with KycInfoSubmitObserver.
                val isAddInfo = viewModel.loading.get() == true
                val exceptionManager = viewModel.exceptionManager
                val repository = viewModel.repository
                if (isAddInfo) {
                    // Both URLs are built by the repository's URL manager from a relative path.
                    val url = repository.mUrlManager.buildApiUrl("private/kycAddAuthInfoSubmit")
                    val observable: Observable<WebRequestResponse<String>> =
                        repository.kycService.resubmitKycOneNew(url, request)
                    // The response stream is composed with the helper's lifecycle transformer for
                    // the view model's lifecycleOwner before the observer subscribes.
                    observable.compose(
                        viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)
                    ).subscribe(KycInfoAddObserver(viewModel, exceptionManager))
                } else {
                    val url = repository.mUrlManager.buildApiUrl("private/kycAuthSubmit")
                    val observable: Observable<WebRequestResponse<String>> =
                        repository.kycService.submitKycOneNew(url, request)
                    // Same composition as the add path; only the service call and the observer
                    // class differ.
                    observable.compose(
                        viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)
                    ).subscribe(KycInfoSubmitObserver(viewModel, exceptionManager))
                }
            }
        }
    }

    /**
     * Holds the static id-to-slot table that mapBindings uses when the layout is inflated.
     */
    companion object {
        // Maps view ids without bindings to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These views occupy slots 13 to 19, within the 20 slots that the secondary
            // constructor allocates.
            sViewsWithIds.put(R.id.contentLayout, 13)
            sViewsWithIds.put(R.id.bottom, 14)
            sViewsWithIds.put(R.id.bottomLayout, 15)
            sViewsWithIds.put(R.id.top, 16)
            sViewsWithIds.put(R.id.hintText, 17)
            sViewsWithIds.put(R.id.errorTipView, 18)
            sViewsWithIds.put(R.id.tipText, 19)
        }
    }

    /**
     * mapBindings walks the layout under root and fills a 20-slot array from tags and
     * sViewsWithIds; the primary constructor then casts that array into typed views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds)
    )
}

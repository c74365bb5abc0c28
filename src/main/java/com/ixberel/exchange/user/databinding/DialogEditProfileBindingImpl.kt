/*
 * Binds the edit-profile dialog layout to an EditProfileViewModel: a nickname edit item, an avatar
 * image and close, save and avatar-edit buttons. Each observed view-model field sets its own bit
 * in dirtyFlags through onFieldChange, while setViewModel and invalidateAll set two higher bits.
 * executeBindings later takes and clears that mask and refreshes only the views whose bits are
 * set. Typing and focus events from the edit item flow back into the view model through
 * onTextChanged and onFocusChanged. Clicks go to three Function0 holders whose value is set to the
 * current view model on each binding pass.
 */
package com.ixberel.exchange.user.databinding

import android.graphics.Bitmap
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.common.NetworkProgressRequestBody
import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileAvatarCallback
import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileUploadProgressListener
import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileUploadSubscriber
import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.user.generated.callback.EditTextFocusListener
import com.ixberel.exchange.views.binding.bindAfterTextChanged
import com.ixberel.exchange.views.binding.bindAvatar
import com.ixberel.exchange.views.binding.bindClick
import com.ixberel.exchange.views.binding.bindEditText
import com.ixberel.exchange.views.binding.bindEnabledState
import com.ixberel.exchange.views.binding.bindFocusChange
import com.ixberel.exchange.views.binding.bindInputConfig
import com.ixberel.exchange.views.binding.bindItemTexts
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The bindings array is indexed by view slot: 0 is the root ConstraintLayout, 1, 2, 3 and 5 become
 * the base class's image and text views, 4 is the nickname edit item, and 6 to 9 are the id-mapped
 * views listed in sViewsWithIds.
 */
class DialogEditProfileBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogEditProfileBinding(
    component,
    view,
    bindings[3] as ImageView,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[5] as CustomTextView
), EditTextFocusListener.Listener, EditTextAfterTextChangedListener.Listener {

    /**
     * Created lazily in executeBindings and then reused on later passes; only its value field is
     * reassigned when the view model changes.
     */
    @JvmField
    var closeClickHandler: Function0Impl? = null

    @JvmField
    var saveClickHandler: Function0Impl1? = null

    @JvmField
    var avatarClickHandler: Function0Impl2? = null

    /**
     * Bit map: 0x1 error, 0x2 nickname, 0x4 submit-enabled, 0x8 counter, 0x10 avatar, 0x20 view
     * model replaced, 0x40 full rebind; a set bit means that part still has to be pushed to the
     * views.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val editItem: EditTvItemNew

    @JvmField
    val focusListener: EditTextFocusListener

    @JvmField
    val textWatcher: EditTextAfterTextChangedListener

    /**
     * mapBindings fills 10 slots, placing the views found through sViewsWithIds at slots 6 to 9.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds)
    )

    init {
        // views without a binding field are only type-checked
        bindings[7] as LinearLayout
        bindings[8] as LinearLayout
        bindings[9] as CustomTextView
        bindings[6] as CustomTextView
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // free for other uses.
        ivEditAvatar.tag = null
        ivAvatar.tag = null
        ivClose.tag = null
        tvSave.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        editItem = bindings[4] as EditTvItemNew
        editItem.tag = null
        setRootTag(view)
        // The numbers 2 and 1 are source ids handed back to the callbacks; onFocusChanged and
        // onTextChanged here do not look at them.
        focusListener = EditTextFocusListener(this, 2)
        textWatcher = EditTextAfterTextChangedListener(this, 1)
        // Replaces the initial -1 with only the 0x40 bit, so the first pass binds the static
        // edit-item setup, and the view-model-dependent blocks run too because every mask they
        // test includes 0x40.
        invalidateAll()
    }

    /**
     * Any set bit, including one from a field change that has not been rebound yet, counts as
     * pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Overwrites rather than ORs, because 0x40 is part of every mask that executeBindings tests,
     * so every block runs on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x40L }
        requestRebind()
    }

    /**
     * Local ids 0 to 4 match the ids passed to updateRegistration in executeBindings; an unknown
     * id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmErrorField(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeVmNicknameField(`object` as ObservableField<*>?, fieldId)
            2 -> return onChangeVmSubmitEnabledField(`object` as ObservableField<*>?, fieldId)
            3 -> return onChangeVmCounterField(`object` as ObservableField<*>?, fieldId)
            4 -> return onChangeVmAvatarField(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    private fun onChangeVmErrorField(vmErrorField: ObservableField<*>?, fieldId: Int): Boolean {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    /**
     * Same pattern as the error field; the nickname bit 0x2 later drives bindEditText through the
     * 0x62 mask.
     */
    private fun onChangeVmNicknameField(vmNicknameField: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeVmSubmitEnabledField(vmSubmitEnabledField: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            return true
        }
        return false
    }

    /**
     * The counter bit 0x8 later drives the edit item's action text through the 0x68 mask.
     */
    private fun onChangeVmCounterField(vmCounterField: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
            return true
        }
        return false
    }

    private fun onChangeVmAvatarField(vmAvatarField: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
            return true
        }
        return false
    }

    /**
     * Sets 0x20, which sits in every view-model mask, so every field is re-read and every
     * registration moves to the new model's fields.
     */
    override fun setViewModel(ViewModel: EditProfileViewModel?) {
        viewModel = ViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Called after each edit of the nickname item; with no view model bound the text is dropped.
     */
    override fun onTextChanged(id: Int, text: String?) {
        val vm = viewModel
        if (vm != null) {
            val nicknameFieldGet = vm.nicknameField
            // Setting only when different avoids a change notification that would rebind the same
            // text back into the field it came from.
            if (nicknameFieldGet.get() != text) {
                nicknameFieldGet.set(text)
            }
            // Any edit turns the submit state on, even one that restores the original nickname.
            vm.submitEnabledField.set(true)
            vm.updateNicknameCounter(text)
        }
    }

    override fun onFocusChanged(sourceId: Int, callbackArg_0: Boolean) {
        val viewModel = viewModel
        // Only gaining focus has an effect; losing focus leaves submitEnabledField as it was.
        if (viewModel != null && callbackArg_0) {
            viewModel.submitEnabledField.set(true)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The mask is copied and reset under the lock, so a field that changes during this pass
        // sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var nicknameFieldValue: String? = null
        var errorFieldValue: String? = null
        var submitEnabledFieldValue = false
        var counterFieldValue: String? = null
        var avatarFieldValue: Bitmap? = null
        var handlerCloseAndViewModelJavaLangObjectNull: Function0Impl? = null
        var handlerSaveAndViewModelJavaLangObjectNull: Function0Impl1? = null
        var handlerAvatarAndViewModelJavaLangObjectNull: Function0Impl2? = null
        val viewModel = viewModel
        // Handlers are only prepared when there is a view model; with none, the three locals stay
        // null and bindClick receives null.
        if (dirtyFlags and 0x60L != 0L && viewModel != null) {
            handlerCloseAndViewModelJavaLangObjectNull = closeClickHandler
            if (handlerCloseAndViewModelJavaLangObjectNull == null) {
                handlerCloseAndViewModelJavaLangObjectNull = Function0Impl()
                closeClickHandler = handlerCloseAndViewModelJavaLangObjectNull
            }
            handlerCloseAndViewModelJavaLangObjectNull.value = viewModel
            handlerSaveAndViewModelJavaLangObjectNull = saveClickHandler
            if (handlerSaveAndViewModelJavaLangObjectNull == null) {
                handlerSaveAndViewModelJavaLangObjectNull = Function0Impl1()
                saveClickHandler = handlerSaveAndViewModelJavaLangObjectNull
            }
            handlerSaveAndViewModelJavaLangObjectNull.value = viewModel
            handlerAvatarAndViewModelJavaLangObjectNull = avatarClickHandler
            if (handlerAvatarAndViewModelJavaLangObjectNull == null) {
                handlerAvatarAndViewModelJavaLangObjectNull = Function0Impl2()
                avatarClickHandler = handlerAvatarAndViewModelJavaLangObjectNull
            }
            handlerAvatarAndViewModelJavaLangObjectNull.value = viewModel
        }
        var counterFieldGet: ObservableField<String>? = null
        // 0x71 covers error, avatar, view model and full rebind; error and avatar are read
        // together because bindAvatar takes both. Example: a lone avatar change sets 0x10, and
        // 0x10 and 0x71 is non-zero, so this block runs.
        if (dirtyFlags and 0x71L != 0L) {
            var errorFieldGet: ObservableField<String>? = null
            if (viewModel != null) {
                // read vm.errorField
                errorFieldGet = viewModel.errorField
            }
            var avatarFieldGet: ObservableField<Bitmap>? = null
            if (viewModel != null) {
                // read vm.avatarField
                avatarFieldGet = viewModel.avatarField
            }
            // Passing a null field drops the earlier registration for that local id, so an unbound
            // view model stops feeding onFieldChange.
            updateRegistration(0, errorFieldGet)
            updateRegistration(4, avatarFieldGet)

            if (errorFieldGet != null) {
                // read vm.errorField.get()
                errorFieldValue = errorFieldGet.get()
            }

            if (avatarFieldGet != null) {
                // read vm.avatarField.get()
                avatarFieldValue = avatarFieldGet.get()
            }
        }
        // Example: a nickname change alone leaves 0x2, so only this read and the bindEditText step
        // below run; the click and avatar blocks are skipped.
        if (dirtyFlags and 0x62L != 0L) {
            var nicknameFieldGet: ObservableField<String>? = null
            if (viewModel != null) {
                // read vm.nicknameField
                nicknameFieldGet = viewModel.nicknameField
            }
            updateRegistration(1, nicknameFieldGet)

            if (nicknameFieldGet != null) {
                // read vm.nicknameField.get()
                nicknameFieldValue = nicknameFieldGet.get()
            }
        }
        if (dirtyFlags and 0x64L != 0L) {
            var submitEnabledFieldGet: ObservableField<Boolean>? = null
            if (viewModel != null) {
                // read vm.submitEnabledField
                submitEnabledFieldGet = viewModel.submitEnabledField
            }
            updateRegistration(2, submitEnabledFieldGet)

            var submitEnabledFieldGetValue: Boolean? = null
            if (submitEnabledFieldGet != null) {
                // read vm.submitEnabledField.get()
                submitEnabledFieldGetValue = submitEnabledFieldGet.get()
            }
            // safeUnbox turns a missing or null value into false.
            submitEnabledFieldValue = ViewDataBinding.safeUnbox(submitEnabledFieldGetValue)
        }
        if (dirtyFlags and 0x68L != 0L) {
            if (viewModel != null) {
                // read vm.counterField
                counterFieldGet = viewModel.counterField
            }
            updateRegistration(3, counterFieldGet)

            if (counterFieldGet != null) {
                // read vm.counterField.get()
                counterFieldValue = counterFieldGet.get()
            }
        }
        // Click handlers only need rebinding when the view model or the whole binding changes.
        if (dirtyFlags and 0x60L != 0L) {
            bindClick(this.ivEditAvatar, handlerAvatarAndViewModelJavaLangObjectNull)
            bindClick(this.ivClose, handlerCloseAndViewModelJavaLangObjectNull)
            bindClick(this.tvSave, handlerSaveAndViewModelJavaLangObjectNull)
        }
        if (dirtyFlags and 0x71L != 0L) {
            bindAvatar(this.ivAvatar, avatarFieldValue, errorFieldValue)
        }
        // Listener wiring and input and text setup come from fixed resources, so they run only on
        // a full rebind.
        if (dirtyFlags and 0x40L != 0L) {
            bindAfterTextChanged(editItem, textWatcher)
            bindFocusChange(editItem, focusListener)
            // The two resource-id strings are looked up once per full rebind and passed as item
            // configuration.
            bindInputConfig(editItem, 12, true, null, null, null, editItem.resources.getString(2131952761), null, null, null)
            bindItemTexts(editItem, null, editItem.resources.getString(2131954889), null, null, null, null)
        }
        if (dirtyFlags and 0x64L != 0L) {
            bindEnabledState(editItem, submitEnabledFieldValue)
        }
        if (dirtyFlags and 0x62L != 0L) {
            bindEditText(editItem, nicknameFieldValue)
        }
        if (dirtyFlags and 0x68L != 0L) {
            // the counter is shown in the item's action area, which is hidden while it is empty
            val itemActionText = editItem.itemActionText
            val itemActionLL = editItem.itemActionLL
            // Null and empty counters both take the hidden branch.
            if (!counterFieldValue.isNullOrEmpty()) {
                itemActionLL.visibility = View.VISIBLE
                itemActionText.visibility = View.VISIBLE
                itemActionText.text = counterFieldValue
            } else {
                itemActionLL.visibility = View.GONE
                itemActionText.text = ""
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Only these four views are located by id; the other slots are filled from the layout's
         * own binding markers.
         */
        init {
            sViewsWithIds.put(R.id.tvTitle, 6)
            sViewsWithIds.put(R.id.ll_top, 7)
            sViewsWithIds.put(R.id.tv_close_text, 8)
            sViewsWithIds.put(R.id.tv_save_text, 9)
        }
    }

    /**
     * Close action: runs the view model's success callback, if any, then dismisses its dialog, if
     * any.
     */
    class Function0Impl : Function0<Unit> {
        @JvmField
        var value: EditProfileViewModel? = null

        override fun invoke() {
            // value is assigned before the handler is attached to a view, but invoking it before
            // any binding pass with a view model would throw.
            val viewModel = value!!
            val dismissAction = viewModel.onSuccessCallback
            if (dismissAction != null) {
                dismissAction.invoke()
            }
            val dialogFragment = viewModel.dialog
            if (dialogFragment != null) {
                dialogFragment.dismiss()
            }
        }
    }

    /**
     * Save action: closes when nothing changed, otherwise validates the nickname and either
     * uploads a new avatar or submits directly.
     */
    class Function0Impl1 : Function0<Unit> {
        @JvmField
        var value: EditProfileViewModel? = null

        override fun invoke() {
            val viewModel = value!!
            val nicknameChanged = viewModel.isNicknameChanged()
            // A stored file key or a picked local path both count as an avatar change.
            val avatarChanged = viewModel.avatarFileKey != null || viewModel.avatarUrl != null
            // With no nickname or avatar change, save behaves like close.
            if (!nicknameChanged && !avatarChanged) {
                val dismissAction = viewModel.onSuccessCallback
                if (dismissAction != null) {
                    dismissAction.invoke()
                }
                val dialogFragment = viewModel.dialog
                if (dialogFragment != null) {
                    dialogFragment.dismiss()
                }
            } else {
                val submitEnabledField = viewModel.submitEnabledField
                submitEnabledField.set(true)
                val nickname = viewModel.nicknameField.get()
                // An empty nickname is rejected before any upload or submit.
                if (!nickname.isNullOrEmpty()) {
                    val avatarPath = viewModel.avatarUrl
                    // A local path without a file key means the picked image has not been uploaded
                    // yet, so it is uploaded first; with no editDialog nothing is sent.
                    if (avatarPath != null && viewModel.avatarFileKey == null) {
                        viewModel.setLoading(true)
                        val profileDialog = viewModel.editDialog
                        if (profileDialog != null) {
                            val event = Lifecycle.Event.ON_PAUSE
                            val progressListener = EditProfileUploadProgressListener()
                            val kycRepository = viewModel.kycRepository
                            val file = File(avatarPath)
                            // The multipart request carries two plain-text fields and the file
                            // itself, sent as JPEG and wrapped so
                            // EditProfileUploadProgressListener can receive progress.
                            val typeBody = "avatar".toRequestBody("text/plain".toMediaTypeOrNull())
                            val sceneBody = "user_profile_avatar".toRequestBody("text/plain".toMediaTypeOrNull())
                            val fileBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            val progressBody = NetworkProgressRequestBody(fileBody, progressListener)
                            val part = MultipartBody.Part.createFormData("files", file.name, progressBody)
                            val uploadUrl = AppBuildConfig.getUploadUrl()
                            // The upload call is tied to the dialog's lifecycle, and
                            // EditProfileUploadSubscriber handles the result and errors.
                            val observable = kycRepository.kycService.uploadKycFile(uploadUrl, typeBody, sceneBody, part)
                                .compose(kycRepository.observableHelper.lifecycleTransformer(profileDialog, event))
                            observable.compose(viewModel.observableHelper.lifecycleTransformer(viewModel.editDialog, null))
                                .subscribe(EditProfileUploadSubscriber(viewModel, viewModel.exceptionManager))
                        }
                    } else {
                        // Reached when a file key already exists or no new avatar path was picked.
                        viewModel.submitNicknameAndAvatar()
                    }
                } else {
                    // Turns the submit state off and shows a notice whose text comes from the
                    // strings manager.
                    submitEnabledField.set(false)
                    val context = viewModel.context
                    viewModel.showMessage(viewModel.mStringsManager.getOnlineString(context, 2131953503), NoticeTipType.NOTICE)
                }
            }
        }
    }

    /**
     * Avatar-edit action: asks for permissions through a posted event and hands the outcome to
     * EditProfileAvatarCallback.
     */
    class Function0Impl2 : Function0<Unit> {
        @JvmField
        var value: EditProfileViewModel? = null

        override fun invoke() {
            val viewModel = value!!
            val event = StoragePermissionEvent(EditProfileViewModel::class.java)
            event.target = "com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog"
            // From API 33 only the camera permission is requested; older versions also request the
            // external-storage read and write permissions.
            if (Build.VERSION.SDK_INT >= 33) {
                event.permissions = arrayOf("android.permission.CAMERA")
            } else {
                event.permissions = arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            }
            // The callback captures this view model, so the result updates the same model that
            // posted the event.
            event.callback = { EditProfileAvatarCallback(viewModel, 0).invoke(it) }
            viewModel.postEvent(event)
        }
    }
}

package com.ixberel.exchange.future.personal.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.async.LazyValueProvider
import app.profile.avatar.AvatarResultHandler
import app.task.ActionRunnable
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.future.personal.ui.activity.CropActivity
import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel
import com.ixberel.exchange.user.databinding.DialogEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import org.devio.takephoto.app.TakePhoto
import java.io.File

/**
 * Edits the nickname and avatar of the signed-in user. Arguments "uid", "nickname" and
 * "avatar_url" come from the profile screen; a picked image goes through CropActivity before
 * the view model keeps it, and save sends both through the view model.
 */
@AndroidEntryPoint
class EditProfileDialog : Hilt_EditProfileDialog<DialogEditProfileBinding>() {
    val viewModel: EditProfileViewModel by viewModels()

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        AvatarResultHandler(this, 0).onActivityResult(it)
    }
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        AvatarResultHandler(this, 1).onActivityResult(it)
    }
    /** Image-only picker of the avatar chooser (EditProfileAvatarCallback, API 31+); the Uri goes the same way as photoPickerLauncher's. */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        AvatarResultHandler(this, 1).onActivityResult(it)
    }
    /** Gallery/camera helper the avatar chooser configures; the chooser skips it while it is null. */
    @JvmField var takePhoto: TakePhoto? = null

    /** Camera shot into the cache directory through takePhoto. */
    fun capturePhoto() {
        takePhoto?.onPickFromCapture(File(requireContext().cacheDir, "avatar_${System.currentTimeMillis()}.jpg").path)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogEditProfileBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dialog = this
        viewModel.editDialog = this
        arguments?.let { args ->
            viewModel.nickname = args.getString("uid")
            viewModel.savedNickname = args.getString("nickname")
            viewModel.nicknameField.set(args.getString("nickname"))
            // The binding draws errorField as the avatar URL and avatarField as a picked bitmap.
            viewModel.errorField.set(args.getString("avatar_url"))
        }
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.ivAvatar.post(ActionRunnable(this, 1))
        binding.ivClose.setDebouncedClickListener { LazyValueProvider(this@EditProfileDialog, 13)() }
        binding.ivEditAvatar.setDebouncedClickListener { photoPickerLauncher.launch("image/*") }
        binding.tvSave.setDebouncedClickListener { viewModel.submitNicknameAndAvatar() }
    }

    /** Opens the crop screen on the picked file; its "crop_path" result comes back to AvatarResultHandler case 0. */
    fun handleSelectedPath(path: String) {
        cropLauncher.launch(Intent(requireContext(), CropActivity::class.java).putExtra("image_path", path))
    }
}

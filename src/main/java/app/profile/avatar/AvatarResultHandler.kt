/*
 * Handles the two activity results of the profile-editing dialog's avatar flow. Case 0 gets a crop
 * result and decodes the file named by its crop_path extra. On success it stores the path and
 * bitmap in the dialog's view model and clears the error and avatarFileKey; a failed decode or an
 * exception shows an error notice instead. Any other caseIndex gets the Uri from a picker,
 * resolves it to a file path and passes that to handleSelectedPath, with a different error notice
 * on failure.
 */
package app.profile.avatar

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog
import org.devio.takephoto.uitl.TUriParse
import com.ixberel.exchange.utils.StringsManager

class AvatarResultHandler(
    private val dialog: EditProfileDialog,
    private val caseIndex: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (caseIndex) {
            0 -> {
                val cropResult = result as ActivityResult
                // Any result code other than RESULT_OK, such as a cancel, ends here without a
                // message.
                if (cropResult.resultCode != Activity.RESULT_OK) return
                // A result with no crop_path extra also returns silently.
                val path = cropResult.data?.getStringExtra("crop_path") ?: return
                try {
                    // decodeFile returns null rather than throwing when the file cannot be
                    // decoded, so the else branch below handles unreadable images.
                    val bitmap = BitmapFactory.decodeFile(path)
                    if (bitmap != null) {
                        dialog.viewModel.apply {
                            avatarUrl = path
                            avatarField.value = bitmap
                            errorField.value = null
                            // avatarFileKey is reset along with the new path and bitmap, so a key
                            // from an earlier image is not left paired with this one.
                            avatarFileKey = null
                            editDialog?.viewModel
                        }
                    } else {
                        dialog.viewModel.showMessage(
                            StringsManager.getOnlineString(
                                dialog.stringsManager,
                                dialog.context,
                                2131954413,
                                4
                            ),
                            NoticeTipType.ERROR
                        )
                    }
                } catch (e: Exception) {
                    LogUtil.logError("handleCroppedImage", e)
                    dialog.viewModel.showMessage(
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            2131954413,
                            4
                        ),
                        NoticeTipType.ERROR
                    )
                }
            }

            else -> {
                // A null result returns without any message.
                val selectedUri = result as Uri? ?: return
                try {
                    val filePath = TUriParse.getFilePathWithUri(selectedUri, dialog.requireActivity())
                    // A null path from getFilePathWithUri makes the !! throw, and the catch below
                    // turns that into the error notice.
                    dialog.handleSelectedPath(filePath!!)
                } catch (e: Exception) {
                    LogUtil.logError("photoPickerLauncher", e)
                    dialog.viewModel.showMessage(
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            2131954032,
                            4
                        ),
                        NoticeTipType.ERROR
                    )
                }
            }
        }
    }
}

/*
 * Takes a storage directory, creates a timestamped temporary JPEG in it, stores that file's path
 * on the view model, then starts a camera capture that writes to the file.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import java.io.File

import org.devio.takephoto.app.TakePhoto

internal class CreateImageFileCallback(
    private val timeStamp: String, var viewModel: KycStepOneViewModel
) : Function1<File, Unit> {
    override fun invoke(storageDir: File) {
        val image = File.createTempFile(
            "Orangex_${timeStamp}_",
            ".jpg",
            storageDir
        )
        viewModel.currentPhotoPath = image.getAbsolutePath()
        if (image.parentFile == null || !image.parentFile.exists()) {
            image.parentFile?.mkdirs()
        }
        // takePhoto may be null; then the file exists but no capture starts.
        viewModel.takePhoto?.onPickFromCapture(image.absolutePath)
    }

}

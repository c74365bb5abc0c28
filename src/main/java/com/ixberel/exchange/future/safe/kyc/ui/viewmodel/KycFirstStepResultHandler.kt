/*
 * Handles results from activities launched by the first KYC step, with requestType choosing the
 * branch: 0 for a video recording, 1 for a country picker, and any other value for the closing
 * step. Each branch writes into the shared KycFirstStepViewModel's fields and observables.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

class KycFirstStepResultHandler(
    private val viewModel: KycFirstStepViewModel,
    private val requestType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (requestType) {
            0 -> {
                // The returned video key and URL are kept only while a video is required. A
                // missing URL becomes an empty string, and a missing key stays null.
                if (viewModel.videoRequired.get() == true) {
                    viewModel.faceVideoFileKey = result.data?.extras?.getString("faceVideoFileKey")
                    viewModel.faceVideoUrl = result.data?.extras?.getString("faceVideoUrl").orEmpty()
                }
            }

            1 -> {
                val selected =
                    result.data?.getSerializableExtra("choosedData") as RegisterCountryListBean?
                selected?.let {
                    viewModel.selectCountry(it)
                    viewModel.countryName.set(it.name)
                    viewModel.countryFlag.set(UserSessionManager.toFlagEmoji(it.code))
                    // selectCountryByCode is passed selectedCountry as it stands after
                    // selectCountry has run, so these calls must stay in this order.
                    viewModel.selectCountryByCode(viewModel.selectedCountry?.code)
                    // Only the first supported entry sets the default upload type. An empty list
                    // keeps the previous type and labels.
                    viewModel.countrySupports.firstOrNull()?.let { item ->
                        viewModel.uploadType = UploadType.parseOfString(item.type)
                        viewModel.uploadTypeText.set(
                            viewModel.mStringManager.localizeTransactionType(
                                viewModel.context,
                                viewModel.uploadType!!.value
                            )
                        )
                        viewModel.updateUploadLabels()
                    }
                }
            }

            else -> {
                // Any result code other than RESULT_OK leaves the screen open and does not refresh
                // the user info.
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.userAccountDataStore.qryUserInfo()
                    viewModel.finishActivity()
                }
            }
        }
    }
}

/*
 * Handles the partially approved KYC detail. It first prefills the form through
 * initFromNeedAddInfo. Then, for each name in needInfoList, it marks that field required and
 * blanks its input so the user re-enters only those entries. It then passes the list to the
 * screen's fungetFocus callback and posts showLoading(false, true). A null result or an error
 * skips the prefill.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo

class KycPartiallyApprovedObserver(
    private val model: KycFirstStepViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<KycNeedAddInfo>(exceptionManager) {

    override fun onResult(result: KycNeedAddInfo?) {
        if (result == null) {
            model.showLoading(false, true)
            return
        }
        model.initFromNeedAddInfo(result)
        result.needInfoList.forEach { item ->
            when (item) {
                "Residential Region/Country" -> {
                    model.countryRequired.set(true)
                    model.countryCode = ""
                    model.countryName.set("")
                    model.countryFlag.set("")
                }

                "First Name" -> {
                    model.firstNameRequired.set(true)
                    model.firstNameField.set("")
                }

                "Middle Name" -> {
                    model.middleNameRequired.set(true)
                    model.middleNameField.set("")
                }

                "Last Name" -> {
                    model.lastNameRequired.set(true)
                    model.lastNameField.set("")
                }

                "Date of Birth" -> {
                    model.birthdayRequired.set(true)
                    model.birthday.set("")
                }

                "Government-Issued ID Card", "Drivers License", "Passport" -> {
                    // These item names are the input to UploadType.parseOfString;
                    // updateUploadLabels then refreshes the labels and, for a passport, clears the
                    // back image.
                    model.uploadType = UploadType.parseOfString(item)
                    model.frontRequired.set(true)
                    model.credentialsNoField.set("")
                    model.credentialsNo.set("")
                    model.updateUploadLabels()
                }

                "Upload Video" -> model.videoRequired.set(true)
            }
        }
        model.fungetFocus.invoke(result.needInfoList)
        model.showLoading(false, true)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        model.showLoading(false, true)
    }
}

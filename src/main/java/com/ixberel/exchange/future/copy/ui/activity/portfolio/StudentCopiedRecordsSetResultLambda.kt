/*
 * Serves three CustomTextView callbacks for StudentCopiedRecordsSetAct, chosen by the integer
 * given to the constructor. The view argument is never read. Types 0 and 1 both open the date
 * chooser. Any other value hands the filter back to the caller.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * ResultCallback lambdas
 */
class StudentCopiedRecordsSetResultLambda(
    private val activity: StudentCopiedRecordsSetAct,
    private val resultType: Int
) : Function1<CustomTextView, Unit> {

    override fun invoke(view: CustomTextView): Unit = when (resultType) {
        0 -> {
            activity.chooseDate()
            Unit
        }

        1 -> {
            activity.chooseDate()
            Unit
        }

        else -> {
            // Confirm
            BannerLogUtils.d("msg===set==${Gson().toJson(activity.setRequest)}")
            // Puts setRequest under the key "set" and selectedPortfolioName under "name" as
            // Serializable extras, then sets RESULT_OK. setResult has to come before finish for
            // the caller to receive the data.
            val dataIntent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("set", activity.setRequest)
            bundle.putSerializable("name", activity.selectedPortfolioName)
            dataIntent.putExtras(bundle)
            activity.setResult(Activity.RESULT_OK, dataIntent)
            activity.finish()
            Unit
        }
    }
}

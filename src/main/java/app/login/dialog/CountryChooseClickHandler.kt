/*
 * Handles clicks inside the country-choosing login dialog, where an integer type picks one of
 * three actions. Type 0 builds a notice from online strings, highlights the banned-country text
 * inside it and shows it in a common dialog. Type 1 opens the country selector with a holder
 * wrapping this dialog. Any other type passes the dialog's login request to its optional selection
 * callback.
 */
package app.login.dialog

import android.text.Spannable
import android.view.View
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.login.ui.dialog.ChooseCountyHolder
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCountryDialog

/** Click actions of [GoogleChooseCountyDialog], chosen by [type]. */
class CountryChooseClickHandler(val dialog:GoogleChooseCountyDialog, val type: Int):(View)->Unit {
    override fun invoke(p1: View) {
        when(type){
            0->{
                // Every string here is fetched through the dialog's StringsManager and context
                // with the same trailing argument 4, by resource id.
                val bannerCountryStr = StringsManager.getOnlineString(dialog.stringsManager, dialog.context, 2131952088, 4)
                val contentStr = StringsManager.getOnlineString(dialog.stringsManager, dialog.context, 2131952089, 4)
                    .replace("{bannedCountry}",bannerCountryStr)
                val sp1 = SpannableString(contentStr)
                // The country text is searched for after it has been substituted into the content;
                // when it is not found, start is -1.
                val start = contentStr.indexOf(bannerCountryStr)
                LogUtil.logMessage("start===$start")
                val end = start + bannerCountryStr.length
                if (start!=-1 && end!=-1){
                    // Example: a 5-character country name starting at index 10 gives a span from
                    // 10 to 15, end exclusive.
                    sp1.setSpan(
                        ForegroundColorSpan(dialog.requireContext().getColor(2131101050)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The notice takes a null first value, the highlighted content and three further
                // online strings.
                val commonDialogParam = DialogShowEntity(
                    null,
                    sp1,
                    SpannableString(
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            2131952090,
                            4
                        )
                    ),
                    SpannableString(
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            2131952091,
                            4
                        )
                    ),
                    StringsManager.getOnlineString(
                        dialog.stringsManager,
                        dialog.context,
                        2131952379,
                        4
                    )
                )
                // The three callbacks are empty lambdas, so no extra action runs through them.
                val commonDialogPop = CommonDialogNew(
                    CommonDialogNew.DialogShowStyle.Seven,
                    commonDialogParam,
                    false,
                    {},
                    {},
                    {},
                    "common"
                )
                // It is shown on the dialog's child fragment manager with an empty tag.
                commonDialogPop.show(dialog.childFragmentManager, "")
            }
            1->{
                // The selector is shown on the same child fragment manager.
                SelectCountryDialog(ChooseCountyHolder(dialog)).show(dialog.childFragmentManager,"")
            }
            else->{
                // When onSelected is null, nothing happens.
                dialog.onSelected?.invoke(dialog.loginReq)
            }
        }
    }

}

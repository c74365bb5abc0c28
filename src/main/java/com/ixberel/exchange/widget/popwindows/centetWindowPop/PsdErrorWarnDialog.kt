/*
 * Centered warning dialog whose message is colored with the link color and whose title is chosen
 * from the error code passed at construction. Every string comes from the inherited
 * stringsManager. The three account fragments are located in the main text and colored, then the
 * whole text is colored, before the result is set on the message view. Only the cancel button is
 * wired, and it cancels the dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogPsdWarnBinding

class PsdErrorWarnDialog (private val errorCode:Int) : MyBaseDialogFragment<DialogPsdWarnBinding>() {

    interface CallBack

    /**
     * Resolved on first use inside onViewCreated, after the fragment has a context.
     */
    private val spanColorLazy = lazy { requireContext().resources.getColor(R.color.link, null) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPsdWarnBinding =
        DialogPsdWarnBinding.inflate(inflater, container, false)

    override fun getLayoutId() = Gravity.CENTER

    override fun getDialogStyle() = DialogStyle.UPDATE


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainString = stringsManager.getOnlineString(context,R.string.CREATED_FAIL,4)
        val span1String = stringsManager.getOnlineString(context,R.string.account1,4)
        val span2String = stringsManager.getOnlineString(context,R.string.account2,4)
        val span3String = stringsManager.getOnlineString(context,R.string.account3,4)
        // The builder copies mainString, so offsets found in mainString line up with the builder's
        // text.
        val spannableString = SpannableStringBuilder(mainString)


        // indexOf finds only the first occurrence, and a missing fragment (-1) gets no span. For
        // example, if account1 starts at offset 10 and is 5 characters long, characters 10 to 14
        // are colored.
        val index1 = mainString.indexOf(span1String)
        if (index1 !=-1){
            spannableString.setSpan(
                ForegroundColorSpan(requireContext().resources.getColor(R.color.link, null)),
                index1,
                index1 + span1String.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val index2 = mainString.indexOf(span2String)
        if (index2 !=-1) {

            spannableString.setSpan(
                ForegroundColorSpan(requireContext().resources.getColor(R.color.link, null)),
                index2,
                index2 + span2String.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val index3 = mainString.indexOf(span3String)
        if (index3 != -1) {

            spannableString.setSpan(
                ForegroundColorSpan(requireContext().resources.getColor(R.color.link, null)),
                index3,
                index3 + span3String.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This span covers the whole text, so every character ends up in the link color, not just
        // the matched fragments.
        spannableString.setSpan(ForegroundColorSpan(spanColorLazy.value),0,spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.message.text =spannableString

        // 2024 uses the text1 title, while 2030, 2031 and 2032 all use failedTF. Any other code
        // keeps the title from the layout.
        when(errorCode){
            2024->{
                mBinding.title.text =stringsManager.getOnlineString(context,R.string.text1,4)
            }
            2030 ->{
                mBinding.title.text =stringsManager.getOnlineString(context,R.string.failedTF,4)
            }
            2031->{
                mBinding.title.text =stringsManager.getOnlineString(context,R.string.failedTF,4)
            }
            2032->{
                mBinding.title.text =stringsManager.getOnlineString(context,R.string.failedTF,4)
            }
        }

        mBinding.cancelBtn.setDebouncedClickListener {
            dialog?.cancel()
        }
    }
}

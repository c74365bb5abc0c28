/*
 * Shows a centered notice or confirmation dialog whose texts, icon and button labels come from a
 * DialogShowEntity and whose layout variant comes from one of eleven numbered styles. Callers
 * usually go through Builder, which collects the style, entity, flags, tag and two callbacks, then
 * builds the fragment and shows it in show. In onViewCreated the non-null entity fields are first
 * copied into their views. The chosen style then decides which views are visible and restyles the
 * text. Last, both buttons are wired to run their callback and then dismiss. The entity is shared
 * state: its centering flag can be switched on while the dialog is being filled.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.DialogTipNewBinding
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * mStyle picks the visibility branch in onViewCreated and mData supplies the texts. leftOperation
 * is bound to the cancel button and rightOperation to the confirm button. A null mData still
 * yields a dialog laid out by style, but every text stays at its layout default.
 */
class CommonDialogNew(
    private val mStyle: DialogShowStyle = DialogShowStyle.One,
    private val mData: DialogShowEntity?,
    private val contentShowCenter: Boolean = false,
    private val OutCancelable: Boolean = false,
    val leftOperation: (() -> Unit)?,
    val rightOperation: (() -> Unit)?,
    private val mTag: String
) : MyBaseDialogFragment<DialogTipNewBinding>() {
    /** Event form: confirm, cancel, close; the layout has no close icon, so close stays unused. */
    constructor(style: DialogShowStyle, data: DialogShowEntity?, center: Boolean, confirm: (() -> Unit)?, cancel: (() -> Unit)?, close: (() -> Unit)?, tag: String) :
        this(style, data, center, false, cancel, confirm, tag)
    /**
     * Styles are told apart only by the when block in onViewCreated. Three and Eleven share one
     * branch, as do Nine and Ten, so those pairs render identically.
     */
    enum class DialogShowStyle() {
        One,
        Two,
        Three,
        Four,
        Five,
        Six,
        Seven,
        Eight,
        Nine,
        Ten,
        Eleven,
    }

    /**
     * Tells the base dialog class to place this dialog in the center of the screen.
     */
    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTipNewBinding {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return DialogTipNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.log("center===${mBinding?.dialogNewContent?.lineCount }")
        // Filling happens before the style branch, so a text is written even into a view that the
        // style later hides. Inside run, the bare field names refer to the entity.
        mData?.run {
            // One icon is loaded into both icon views; the style decides which of them, if either,
            // is shown (Two, Nine and Ten show dialogNewStatusIcon, while Five and Six show
            // imgStatus).
            mStatusIconResId?.let {
                mBinding?.dialogNewStatusIcon?.setImageResource(it)
                mBinding?.imgStatus?.setImageResource(it)
            }
            mTitle?.let {
                mBinding?.dialogNewTitle?.text = it
            }
            mContent?.let {
                // Short single text is centered. For example, a 30-character mContent with no
                // mContentTwo sets the entity flag to true. The same text with mContentTwo present
                // keeps whatever flag the entity already had. The flag is only ever raised here,
                // never cleared, so a reused entity stays centered.
                if (it.length < 50 && this.mContentTwo == null) {
                    this.dialogNewContentIsCenter = true
                }
                if (this.dialogNewContentIsCenter) {
                    mBinding?.dialogNewContent?.gravity = Gravity.CENTER_HORIZONTAL
                }
                mBinding?.dialogNewContent?.text = it
            }
            mLeftBtnValue?.let {
                mBinding?.dialogNewCancel?.text = it
            }
            mRightBtnValue?.let {
                mBinding?.dialogNewConfirm?.text = it
            }
            mContentTwo?.let {
                // Same 50-character rule, but applied when only the second text exists. The
                // gravity change still targets dialogNewContent, not dialogNewContentTwo.
                if (it.length < 50 && mContent == null) {
                    mData.dialogNewContentIsCenter = true
                    mBinding?.dialogNewContent?.gravity = Gravity.CENTER_HORIZONTAL
                }
                if (mData.dialogNewContentIsCenter) {
                    mBinding?.dialogNewContent?.gravity = Gravity.CENTER_HORIZONTAL
                }
                mBinding?.dialogNewContentTwo?.text = it
                // The second text view is made visible whenever the text exists. Style Seven hides
                // it again afterwards, because the style branch runs later.
                mBinding?.dialogNewContentTwo?.visibility = View.VISIBLE
            }
            listContent1?.let {
                mBinding?.listcontent1?.text = it
            }
            listContent2?.let {
                mBinding?.listcontent2?.text = it
            }
            listContent3?.let {
                mBinding?.listcontent3?.text = it
            }
            mContentHightlight?.let {
                mBinding?.dialogNewContentWithHighlight?.text = it
            }
            // Runs after mContent, so when both are set this builder text replaces mContent in
            // dialogNewContent. Its centering check looks only at mContentTwo.
            mContentStringBuilder?.let {
                if (it.length < 50 && mContentTwo == null) {
                    mData.dialogNewContentIsCenter = true
                }
                if (mData.dialogNewContentIsCenter) {
                    mBinding?.dialogNewContent?.gravity = Gravity.CENTER_HORIZONTAL
                }
                mBinding?.dialogNewContent?.text = it
            }
        }
        // Each branch sets visibility only for the views it names. Others keep their layout
        // defaults: imgStatus is touched only by Five, Six and Seven, the list rows only by Seven,
        // and the highlight view only by Nine and Ten.
        when (mStyle) {
            DialogShowStyle.One -> {
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.GONE
                mBinding?.dialogNewCancel?.visibility = View.GONE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
                //一个按钮 只显示我知道了
                if(mData?.mRightBtnValue.isNullOrEmpty()){
                    // The fallback label is also used when mData itself is null, because
                    // isNullOrEmpty treats a null receiver as empty.
                    mBinding?.dialogNewConfirm?.text =resources.getString(R.string.dialog_ok_see)
                }
                // Sizes here are in dip units, so 12 means 12dp regardless of the user's font
                // scale.
                mBinding?.dialogNewContent?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f
                )
                mBinding?.dialogNewContentTwo?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f
                )

            }

            DialogShowStyle.Two -> {
                mBinding?.dialogNewStatusIcon?.visibility = View.VISIBLE
                mBinding?.dialogNewTitle?.visibility = View.GONE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.GONE
                mBinding?.dialogNewCancel?.visibility = View.GONE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
            }

            // Two-button layout; the vertical line separates cancel from confirm.
            DialogShowStyle.Three, DialogShowStyle.Eleven -> {
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.VISIBLE
                mBinding?.dialogNewCancel?.visibility = View.VISIBLE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f
                )
                mBinding?.dialogNewContentTwo?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f
                )
            }

            DialogShowStyle.Four -> {
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.VISIBLE
                mBinding?.dialogNewCancel?.visibility = View.VISIBLE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
                // Style Four keeps the default size but recolors both texts to the main title
                // color.
                mBinding?.dialogNewContent?.setTextColor(requireContext().getColor(R.color.text_title_main))
                mBinding?.dialogNewContentTwo?.setTextColor(requireContext().getColor(R.color.text_title_main))
            }

            DialogShowStyle.Five -> {
                mBinding?.imgStatus?.visibility = View.VISIBLE
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.GONE
                mBinding?.dialogNewCancel?.visibility = View.GONE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
            }

            DialogShowStyle.Six -> {
                mBinding?.imgStatus?.visibility = View.VISIBLE
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.VISIBLE
                mBinding?.dialogNewCancel?.visibility = View.VISIBLE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
            }

            DialogShowStyle.Seven -> {
                mBinding?.imgStatus?.visibility = View.GONE
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.GONE
                mBinding?.dialogNewContentTwo?.visibility = View.GONE
                mBinding?.dialogNewVerticalLine?.visibility = View.GONE
                mBinding?.dialogNewCancel?.visibility = View.GONE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
                // A list row is shown only if its entity text is non-null; rows without text keep
                // their layout visibility.
                mData?.run {
                    listContent1?.let {
                        mBinding?.listcontent1?.visibility = View.VISIBLE
                    }
                    listContent2?.let {
                        mBinding?.listcontent2?.visibility = View.VISIBLE
                    }
                    listContent3?.let {
                        mBinding?.listcontent3?.visibility = View.VISIBLE
                    }
                }
            }

            // Both texts are shown with a hierarchy: the main content at 14dp in the title color,
            // and the second text at 12dp in the subtitle color.
            DialogShowStyle.Eight -> {
                mBinding?.dialogNewStatusIcon?.visibility = View.GONE
                mBinding?.dialogNewTitle?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.visibility = View.VISIBLE
                mBinding?.dialogNewContentTwo?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.VISIBLE
                mBinding?.dialogNewCancel?.visibility = View.VISIBLE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
                mBinding?.dialogNewContent?.setTextColor(requireContext().getColor(R.color.text_title_main))
                mBinding?.dialogNewContent?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f
                )
                mBinding?.dialogNewContentTwo?.setTextColor(requireContext().getColor(R.color.text_title_sub))
                mBinding?.dialogNewContentTwo?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f
                )
            }

            // Shows the icon and the highlight text in place of the title and the plain content,
            // with a single confirm button.
            DialogShowStyle.Nine, DialogShowStyle.Ten -> {
                mBinding?.dialogNewStatusIcon?.visibility = View.VISIBLE
                mBinding?.dialogNewTitle?.visibility = View.GONE
                mBinding?.dialogNewContent?.visibility = View.GONE
                mBinding?.dialogNewContentWithHighlight?.visibility = View.VISIBLE
                mBinding?.dialogNewVerticalLine?.visibility = View.GONE
                mBinding?.dialogNewCancel?.visibility = View.GONE
                mBinding?.dialogNewConfirm?.visibility = View.VISIBLE
            }
        }
        if (OutCancelable) {
            // lockDismiss comes from the base class; it is reached only when the flag was set, for
            // example through Builder.setOutCancelable.
            lockDismiss()
        }
        mBinding?.dialogNewCancel?.clickWithTrigger {
            // The callback runs before the dismiss, so it still executes while the dialog is
            // attached. dismissAllowingStateLoss lets the dismiss go through even after the host's
            // state has been saved.
            leftOperation?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding?.dialogNewConfirm?.clickWithTrigger {
            rightOperation?.invoke()
            dismissAllowingStateLoss()

        }
    }

    override fun getLayoutId(): Int = Gravity.CENTER


    /**
     * Builder fields are plain state collected by chained calls. Nothing is created until show,
     * and each show builds a new fragment from the current values.
     */
    class Builder() {
        private var contentShowCenter: Boolean = true
        var entity: DialogShowEntity? = null
        var style: DialogShowStyle = DialogShowStyle.One
        private var mOutCancelable: Boolean = false
        private var leftOperation: (() -> Unit)? = null
        private var rightOperation: (() -> Unit)? = null
        /**
         * Math.random gives a double in [0, 1), so each builder gets its own default tag unless
         * tag() replaces it. The same tag is reused if one builder is shown twice.
         */
        private var mTag: String = "Orangex_" + Math.random()

        /**
         * Despite its name, this only sets the style and returns the builder; the dialog is
         * created in show.
         */
        fun build(value: DialogShowStyle = DialogShowStyle.One) =
            apply { this.style = value }

        fun addShowData(value: DialogShowEntity) = apply { this.entity = value }

        fun setContentCenter() =
            apply { this.contentShowCenter = true }

        fun setOutCancelable() = apply { this.mOutCancelable = true }
        /**
         * A null argument is treated as false.
         */
        fun setOutCancelable(value: Boolean?) = apply { this.mOutCancelable = value ?: false }

        /**
         * The left callback fires from the cancel button.
         */
        fun setLeftClick(operation: () -> Unit) =
            apply { this.leftOperation = operation }

        /**
         * The right callback fires from the confirm button.
         */
        fun setRightClick(operation: () -> Unit) =
            apply { this.rightOperation = operation }

        fun tag(tag: String) =
            apply { this.mTag = tag }


        /**
         * 显示dialog
         */
        fun show(fragmentManager: FragmentManager) {
            // If the manager is already destroyed, show does nothing and the callbacks are never
            // bound.
            if (!fragmentManager.isDestroyed)
                CommonDialogNew(
                    style,
                    entity,
                    contentShowCenter,
                    mOutCancelable,
                    leftOperation = leftOperation,
                    rightOperation = rightOperation,
                    mTag
                ).show(fragmentManager, mTag)
        }

    }


}

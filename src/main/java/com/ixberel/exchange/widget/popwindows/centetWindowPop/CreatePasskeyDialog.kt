/*
 * Offers passkey creation in a bottom dialog with create, close and later buttons. getViewBinding
 * requires a set of views in the inflated layout but keeps only those three controls.
 * onViewCreated wires them: create goes through a plain ViewClickDispatcher, while close and later
 * use debounced CreatePasskeyAction listeners that receive this dialog and an index. The two
 * constructor callbacks are held as public fields, and the dialog's own code never calls them.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopCreatePasskeyBinding
import com.ixberel.exchange.future.personal.ui.activity.MyMainActionCallback
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import app.login.dialog.ViewClickDispatcher

@AndroidEntryPoint
class CreatePasskeyDialog(
    val onCreateAction: MyMainActionCallback?,
    val onCancelAction: MyMainActionCallback?,
) : Hilt_CreatePasskeyDialog<PopCreatePasskeyBinding>() {


    override fun getDialogStyle(): DialogStyle
        = DialogStyle.BOTTOM

    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopCreatePasskeyBinding {
        val view = inflater.inflate(R.layout.pop_create_passkey, container, false)
        // 缺少布局中必需的控件时抛出异常
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws through missing() when its id is absent. Only tvCreate, ivClose and
        // tvLater reach the binding; the rest are checked purely for presence.
        val tvCreate = ViewBindings.findChildViewById<CustomTextView>(view, 2131361980) ?: missing(2131361980)
        ViewBindings.findChildViewById<ImageView>(view, 2131363213) ?: missing(2131363213)
        ViewBindings.findChildViewById<ImageView>(view, 2131363214) ?: missing(2131363214)
        ViewBindings.findChildViewById<ImageView>(view, 2131363215) ?: missing(2131363215)
        ViewBindings.findChildViewById<ImageView>(view, 2131363216) ?: missing(2131363216)
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, 2131363527) ?: missing(2131363527)
        val tvLater = ViewBindings.findChildViewById<CustomTextView>(view, 2131364197) ?: missing(2131364197)
        ViewBindings.findChildViewById<CustomTextView>(view, 2131364792) ?: missing(2131364792)
        ViewBindings.findChildViewById<CustomTextView>(view, 2131364793) ?: missing(2131364793)
        ViewBindings.findChildViewById<CustomTextView>(view, 2131364794) ?: missing(2131364794)
        ViewBindings.findChildViewById<CustomTextView>(view, 2131365652) ?: missing(2131365652)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131365712) ?: missing(2131365712)
        // The root must be a ConstraintLayout, or this cast throws.
        return PopCreatePasskeyBinding(view as ConstraintLayout, tvCreate, ivClose, tvLater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the two buttons below, this listener is not debounced, so every rapid tap reaches
        // ViewClickDispatcher with index 29.
        mBinding.tvCreate.setOnClickListener(ViewClickDispatcher(this, 29))

        // Index 0 marks the close icon and index 1 the later button for CreatePasskeyAction.
        mBinding.ivClose.setDebouncedClickListener(CreatePasskeyAction(this, 0))
        mBinding.tvLater.setDebouncedClickListener(CreatePasskeyAction(this, 1))
    }


}

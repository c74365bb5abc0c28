/*
 * View helpers. The first blocks copy and paste on an EditText, the second enables every child of
 * a RadioGroup, and the third shows only the first of several views. Each one changes the passed
 * views directly.
 */
package com.ixberel.exchange.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatEditText

import com.ixberel.exchange.base.util.LogUtil

object ViewUtils {


    fun disableCopyAndPaste(text: android.widget.EditText) {
        try {
            // Returning true consumes the long click, so it cannot start text selection.
            text.setOnLongClickListener(View.OnLongClickListener { true })
            text.setLongClickable(false)
            // Each ACTION_DOWN cancels any pending long press. Returning false still lets the
            // EditText handle the touch for focus and cursor placement.
            text.setOnTouchListener(View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    text.cancelLongPress()
                }
                false
            })
            text.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
                // Returning false here cancels the selection action mode, so no cut, copy or paste
                // menu appears.
                override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                override fun onPrepareActionMode(
                    actionMode: ActionMode,
                    menu: Menu
                ): Boolean {
                    return false
                }

                override fun onActionItemClicked(
                    actionMode: ActionMode,
                    menuItem: MenuItem
                ): Boolean {
                    return false
                }

                override fun onDestroyActionMode(actionMode: ActionMode) {}
            })
        } catch (e: java.lang.Exception) {
            LogUtil.logError("disableCopyAndPaste", e)
        }
    }

    fun enableRadioButtons(testRadioGroup: RadioGroup) {
        val childCount = testRadioGroup.childCount
        // getChildAt returns any View, so children that are not radio buttons are enabled too.
        for (x in 0 until childCount) {
            val radioButton = testRadioGroup.getChildAt(x)
            radioButton.isEnabled = true
        }

    }

    fun showOnlyFirst(vararg views: View) {
        // Index 0 becomes VISIBLE and all others GONE, which removes their layout space. With no
        // arguments nothing changes.
        for (index in views.indices) {
            if (index == 0){
                views[index].visibility = View.VISIBLE
            }else{
                views[index].visibility = View.GONE
            }
        }
    }

}

/*
 * Shows a bottom wheel picker of localized strings and returns the chosen index through an
 * OnSelectListener. The constructor takes string keys, and onViewCreated turns each key into
 * display text through the injected StringsManager before it fills the wheel. selectedIndex
 * follows the wheel position, and Done passes it to the listener and closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.DialogSelectSlideTemplateBinding
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SlideDialog constructor(
    private val items:ArrayList<String>
    ) : Hilt_SlideDialog<DialogSelectSlideTemplateBinding>() {
    override fun getLayoutId(): Int =
        Gravity.BOTTOM

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    /**
     * Must be assigned before Done is tapped, because reading an unset lateinit there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventListener:OnSelectListener
    var selectedIndex: Int = 0

    @Inject
    internal lateinit var mStringManager : StringsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnSelectCancel.setOnClickListener {
            dismiss()
        }
        mBinding.btnSelectDone.setOnClickListener {
            eventListener.onSelect(selectedIndex)
            dismiss()
        }

        val sourceList = ArrayList<String>()

        // Keeps the order of items, so a wheel position maps straight back to the index of the
        // original key.
        items.forEach{
            sourceList.add(mStringManager.getLocalizedString(it,""))
        }
        mBinding.wpSelectSy.setData(sourceList)
        mBinding.wpSelectSy.setOnItemSelectedListener { _, _, position ->
            selectedIndex = position
        }
        // With more than two items the wheel starts on the second entry. For example, three items
        // preselect index 1, while one or two items keep index 0.
        if (items.size > 2) {
            selectedIndex = 1
            mBinding.wpSelectSy.setSelectedItemPosition(selectedIndex,false)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogSelectSlideTemplateBinding.inflate(inflater,container,false)
    }

    interface OnSelectListener{
        fun onSelect(position:Int)
    }
}

/*
 * Binding for the portfolio detail screen, which holds the view model but binds nothing to it. The
 * two-argument constructor collects 29 slots through mapBindings. The private constructor then
 * casts them into the base class's parameter order. setViewModel and invalidateAll only set dirty
 * bits and request a rebind, and executeBindings just clears them.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailVm
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.checkView.CheckBoxImgView
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Binding for the portfolio detail screen. The mapper collects the 29 slots itself (every view is
 * tagged binding_N in the layout, the root SmartRefreshLayout is slot 0) and passes the views in
 * the base constructor's order; the two-argument constructor does the same lookup.
 */
class ActivityPortfolioDetailBindingImpl(
    bindingComponent: DataBindingComponent?, root: View, titleView: CustomTextView, copyItemOne: CopyTopAndDownItemView,
    copyItemTwo: CopyTopAndDownItemView, refreshLayout: SmartRefreshLayout, tabIndicator: MagicIndicator, checkBox: CheckBoxImgView,
    imageView: ImageView, firstDashedDivider: DashedTv, valueOneView: CustomTextView, valueTwoView: CustomTextView,
    valueThreeView: CustomTextView, valueFourView: CustomTextView, valueFiveView: CustomTextView, valueSixView: CustomTextView,
    secondDashedDivider: DashedTv, copyItemThree: CopyTopAndDownItemView, copyItemFour: CopyTopAndDownItemView,
    copyItemFive: CopyTopAndDownItemView, copyItemSix: CopyTopAndDownItemView, copyItemSeven: CopyTopAndDownItemView,
    copyItemEight: CopyTopAndDownItemView, footerOne: CustomTextView, footerTwo: CustomTextView, pager: ViewPager2
) : ActivityPortfolioDetailBinding(
    bindingComponent, root, titleView, copyItemOne, copyItemTwo, refreshLayout, tabIndicator, checkBox, imageView,
    firstDashedDivider, valueOneView, valueTwoView, valueThreeView, valueFourView, valueFiveView, valueSixView,
    secondDashedDivider, copyItemThree, copyItemFour, copyItemFive, copyItemSix, copyItemSeven, copyItemEight,
    footerOne, footerTwo, pager
) {
    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate. */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot numbers do not follow parameter order: titleView is slot 21, refreshLayout slot 0 and
     * pager slot 28. Slots 22 to 26 are never passed on. Swapping two casts of different view
     * types throws ClassCastException at construction. Swapping two of the same type silently
     * swaps the views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, b: Array<Any?>) : this(
        bindingComponent, root, b[21] as CustomTextView, b[17] as CopyTopAndDownItemView, b[18] as CopyTopAndDownItemView,
        b[0] as SmartRefreshLayout, b[27] as MagicIndicator, b[3] as CheckBoxImgView, b[2] as ImageView, b[4] as DashedTv,
        b[7] as CustomTextView, b[1] as CustomTextView, b[5] as CustomTextView, b[8] as CustomTextView, b[9] as CustomTextView,
        b[10] as CustomTextView, b[6] as DashedTv, b[13] as CopyTopAndDownItemView, b[11] as CopyTopAndDownItemView,
        b[16] as CopyTopAndDownItemView, b[15] as CopyTopAndDownItemView, b[14] as CopyTopAndDownItemView,
        b[12] as CopyTopAndDownItemView, b[19] as CustomTextView, b[20] as CustomTextView, b[28] as ViewPager2
    )

    /**
     * 29 is the length of the array that mapBindings returns, indexes 0 to 28. With sViewsWithIds
     * empty, only the layout tags fill it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds)
    )

    /**
     * invalidateAll replaces the initial -1 with 0x2 and schedules a binding pass, which only
     * clears the flags.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    /**
     * No observable fields are bound, so no change is ever reported.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Any id other than 9 returns false, so the caller knows the variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as ProjectDetailVm?)
            else -> return false
        }
        return true
    }

    /**
     * The view model is stored for the screen's own use. The 0x1 bit and the property notice only
     * lead to a pass that clears the flags.
     */
    override fun setViewModel(viewModel: ProjectDetailVm?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /** The layout carries no binding expressions; the screen drives every view itself. */
    override fun executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after the first
        // run.
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    /**
     * Also true before the first pass, while the flags still hold -1 or 0x2.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, dropping any pending 0x1 bit; neither bit changes what
     * executeBindings does.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing is put in this map, so mapBindings resolves every slot through the binding_N tags
     * alone.
     */
    companion object {
        /** Empty: every view in the layout is found by its binding_N tag. */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
    }
}

/*
 * Binds the color preference screen to a ColorThemeVm. Four layouts each pick one ColorManager
 * color mode, and four texts show which mode is checked. Changes arrive either through
 * setViewModel or through the four ObservableField<Boolean> values registered in executeBindings.
 * Each of these paths only sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the object's lock and refreshes only the views whose mask
 * overlaps them. The four action objects are created once, cached in fields and pointed at the
 * current view model on each rebind that involves it.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.future.set.ui.viewmodle.ColorThemeVm
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Slot 0 of objects is the root ConstraintLayout, odd slots 1–7 hold RelativeLayouts and even
 * slots 2–8 hold CustomTextViews, while slots 9–13 are filled through sViewsWithIds.
 */
class ActivityColorPrefrenceBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : ActivityColorPrefrenceBinding(
    component,
    view,
    objects[4] as CustomTextView,
    objects[3] as RelativeLayout,
    objects[6] as CustomTextView,
    objects[5] as RelativeLayout,
    objects[2] as CustomTextView,
    objects[1] as RelativeLayout,
    objects[8] as CustomTextView,
    objects[7] as RelativeLayout
) {
    var grAction: GrActionImpl? = null
    var rgAction: RgActionImpl? = null
    var rbAction: RbActionImpl? = null
    var brAction: BrActionImpl? = null
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; init then
     * replaces the value with the full-rebind bit through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 14-slot array from the inflated view tree and uses sViewsWithIds for the
     * views addressed by ID.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 14, null, sViewsWithIds)
    )

    init {
        val brSelectIm: ImageView = objects[11] as ImageView
        val rbSelectIm: ImageView = objects[12] as ImageView
        val rgSelectIm: ImageView = objects[10] as ImageView
        val grSelectIm: ImageView = objects[13] as ImageView
        val navigationBarWidget: NavigationBarWidget = objects[9] as NavigationBarWidget
        // Once the views are held in slots, their tags are set to null before setRootTag runs.
        this.themeTextOne.tag = null
        this.themeLayoutOne.tag = null
        this.themeTextTwo.tag = null
        this.themeLayoutTwo.tag = null
        (objects[0] as ConstraintLayout).tag = null
        this.themeTextThree.tag = null
        this.themeLayoutThree.tag = null
        this.themeTextFour.tag = null
        this.themeLayoutFour.tag = null
        setRootTag(view)
        // Marks everything dirty, so the first executeBindings pass fills every view even if
        // setViewModel is never called.
        invalidateAll()
    }

    /**
     * fieldIndex is the slot number given to updateRegistration in executeBindings, so 0–3 stand
     * for rgChecked, rbChecked, brChecked and grChecked and set bits 1, 2, 4 and 8. Only fieldId 0
     * marks the field dirty, and any other id leaves changed false. An unknown index returns false
     * at once.
     */
    public override fun onFieldChange(
        fieldIndex: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        var changed = false
        when (fieldIndex) {
            0 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1
                        changed = true
                    }
                }
            }

            1 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2
                        changed = true
                    }
                }
            }

            2 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4
                        changed = true
                    }
                }
            }

            3 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8
                        changed = true
                    }
                }
            }

            else -> return false
        }
        return changed
    }

    /**
     * Sets bit 16, which every mask in executeBindings contains, so a new view model re-registers
     * all four fields, refreshes all four texts and rewires the four clicks.
     */
    override fun setViewModel(vm: ColorThemeVm?) {
        this.viewModel = vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that lands during binding
     * sets a fresh bit and leads to another pass instead of being lost.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm: ColorThemeVm? = this.viewModel
        var grActionImpl: GrActionImpl? = null
        var rgActionImpl: RgActionImpl? = null
        var rbActionImpl: RbActionImpl? = null
        var brActionImpl: BrActionImpl? = null
        var brSelected = false
        var rgSelected = false
        var rbSelected = false
        var grSelected = false
        // Bits 0-3 track the four checked fields, bit 4 the view model, bit 5 a full rebind
        if (dirtyFlags and 63 != 0L.toLong()) {
            // Mask 48 is the view-model bit plus the full-rebind bit. With a null view model the
            // four locals stay null, and the layouts receive null click actions below.
            if (dirtyFlags and 48 != 0L.toLong() && vm != null) {
                // A cached action object is reused when present and only its value is swapped, so
                // each layout keeps the same action instance across rebinds.
                rgActionImpl = this.rgAction
                if (rgActionImpl == null) {
                    rgActionImpl = RgActionImpl()
                    this.rgAction = rgActionImpl
                }
                rgActionImpl.value = vm
                rbActionImpl = this.rbAction
                if (rbActionImpl == null) {
                    rbActionImpl = RbActionImpl()
                    this.rbAction = rbActionImpl
                }
                rbActionImpl.value = vm
                brActionImpl = this.brAction
                if (brActionImpl == null) {
                    brActionImpl = BrActionImpl()
                    this.brAction = brActionImpl
                }
                brActionImpl.value = vm
                grActionImpl = this.grAction
                if (grActionImpl == null) {
                    grActionImpl = GrActionImpl()
                    this.grAction = grActionImpl
                }
                grActionImpl.value = vm
            }
            // Each per-field mask adds that field's bit to 48. If only rbChecked changes,
            // dirtyFlags is 2, and 2 and 50 is nonzero while the other masks give zero, so only
            // rbChecked is re-read and only themeTextThree is updated.
            if (dirtyFlags and 49 != 0L.toLong()) {
                val rgChecked: ObservableField<Boolean>? =
                    vm?.rgChecked
                // Registering slot 0 with the current view model's field, or with null, keeps
                // onFieldChange tied to the field that is shown now.
                updateRegistration(0, rgChecked)
                // safeUnbox turns a null field or a null value into false, so without a view model
                // every option shows as unselected.
                rgSelected = ViewDataBinding.safeUnbox(rgChecked?.get())
            }
            if (dirtyFlags and 50 != 0L.toLong()) {
                val rbChecked: ObservableField<Boolean>? =
                    vm?.rbChecked
                updateRegistration(1, rbChecked)
                rbSelected = ViewDataBinding.safeUnbox(rbChecked?.get())
            }
            if (dirtyFlags and 52 != 0L.toLong()) {
                val brChecked: ObservableField<Boolean>? =
                    vm?.brChecked
                updateRegistration(2, brChecked)
                brSelected = ViewDataBinding.safeUnbox(brChecked?.get())
            }
            if (dirtyFlags and 56 != 0L.toLong()) {
                val grChecked: ObservableField<Boolean>? =
                    vm?.grChecked
                updateRegistration(3, grChecked)
                grSelected = ViewDataBinding.safeUnbox(grChecked?.get())
            }
        }
        if (dirtyFlags and 52 != 0L.toLong()) {
            this.themeTextOne.setSelected(brSelected)
        }
        // Layouts one to four select BR, GR, RB and RG in turn. These match the texts whose
        // selected state follows brChecked, grChecked, rbChecked and rgChecked.
        if (dirtyFlags and 48 != 0L.toLong()) {
            this.themeLayoutOne.setDebouncedClick(
                brActionImpl
            )
            this.themeLayoutTwo.setDebouncedClick(
                grActionImpl
            )
            this.themeLayoutThree.setDebouncedClick(
                rbActionImpl
            )
            this.themeLayoutFour.setDebouncedClick(
                rgActionImpl
            )
        }
        if (dirtyFlags and 56 != 0L.toLong()) {
            this.themeTextTwo.setSelected(grSelected)
        }
        if (dirtyFlags and 50 != 0L.toLong()) {
            this.themeTextThree.setSelected(rbSelected)
        }
        if (dirtyFlags and 49 != 0L.toLong()) {
            this.themeTextFour.setSelected(rgSelected)
        }
    }

    /**
     * True from construction until the first executeBindings, and again whenever a field change or
     * setViewModel leaves a bit set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 32 instead of OR-ing it in. Because 32 lies in every mask, the next pass rebinds all
     * views whatever the other bits were.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * executeBindings assigns value before handing this object to a layout, and invoke passes
     * false to setColorMode along with the mode.
     */
    class BrActionImpl : Function0<Unit> {
        var value: ColorThemeVm? = null

        override fun invoke() {
            value!!.setColorMode(ColorManager.ColorMode.BR, false)
        }
    }

    class GrActionImpl : Function0<Unit> {
        var value: ColorThemeVm? = null

        override fun invoke() {
            value!!.setColorMode(ColorManager.ColorMode.GR, false)
        }
    }

    class RbActionImpl : Function0<Unit> {
        var value: ColorThemeVm? = null

        override fun invoke() {
            value!!.setColorMode(ColorManager.ColorMode.RB, false)
        }
    }

    class RgActionImpl : Function0<Unit> {
        var value: ColorThemeVm? = null

        override fun invoke() {
            value!!.setColorMode(ColorManager.ColorMode.RG, false)
        }
    }

    companion object {
        /**
         * Maps the navigation bar and the four selection images to slots 9–13, so mapBindings can
         * place them by ID.
         */
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.activity_color_preference_nav_bar, 9)
            sparseIntArray.put(R.id.activity_color_preference_rg_select_im, 10)
            sparseIntArray.put(R.id.activity_color_preference_br_select_im, 11)
            sparseIntArray.put(R.id.activity_color_preference_rb_select_im, 12)
            sparseIntArray.put(R.id.activity_color_preference_gr_select_im, 13)
        }
    }
}

/*
 * Binds the demo screen's four text views from values that executeBindings computes out of null
 * and constant inputs. Every registration slot is given null, so no observable feeds the texts.
 * The pass started by invalidateAll's bit 128, which lies in every mask, sets the texts, the
 * shared visibility of two texts and a console print.
 */
package com.ixberel.exchange.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.R

class ActivityDemoBindingImpl private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) : ActivityDemoBinding(component, view, objects[1] as TextView, objects[2] as TextView, objects[3] as TextView, objects[4] as TextView) {
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 7 slots: the root at 0, the four TextViews at 1–4 that go to the base
     * class, and the two float test views at 5 and 6 by ID.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 7, null, viewIdMap))

    init {
        val floatTestIm: ImageView = objects[5] as ImageView
        val floatTestLin: LinearLayout = objects[6] as LinearLayout
        this.firstText.tag = null
        this.secondText.tag = null
        this.thirdText.tag = null
        this.fourthText.tag = null
        (objects[0] as ConstraintLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Indices 0–3 match the registration slots used in executeBindings and set bits 1, 2, 4 and 8,
     * but only for fieldId 0. Any other index returns false.
     */
    public override fun onFieldChange(fieldIndex: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        when (fieldIndex) {
            0 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L; changed = true }
                }
            }
            1 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L; changed = true }
                }
            }
            2 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 4L; changed = true }
                }
            }
            3 -> {
                val field = obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 8L; changed = true }
                }
            }
            else -> return false
        }
        return changed
    }

    /**
     * On the pass after invalidateAll, dirtyFlags is 128. thirdText gets "0" because safeUnbox of
     * a null Int is 0, and firstText gets "0.0". printFlag stays false. TextUtils.isEmpty(null) is
     * true, so i becomes 8 (View.GONE) and both secondText and fourthText are hidden.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0 }
        val thirdValue: String? = if ((dirtyFlags and 160) != 0L) {
            ViewDataBinding.safeUnbox(null as Int?).toString()
        } else {
            null
        }
        var printFlag = false
        var firstValue: String? = null
        var i = 0
        if (dirtyFlags and 207 != 0L) {
            if (dirtyFlags and 193 != 0L) {
                // Passing null to updateRegistration leaves slot 0 observing nothing, and the same
                // holds for slots 1–3 below.
                updateRegistration(0, null as Observable?)
                printFlag = ViewDataBinding.safeUnbox(null as Boolean?)
            }
            if (dirtyFlags and 194 != 0L) {
                updateRegistration(1, null as Observable?)
                firstValue = 0.0.toString()
            }
            val secondFlags = dirtyFlags and 196
            if (secondFlags != 0L) {
                updateRegistration(2, null as Observable?)
                val empty = TextUtils.isEmpty(null)
                if (secondFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (empty) 512L else 256L
                }
                // i is used directly as a View visibility value: 8 hides the views when the text
                // is empty, and 0 shows them otherwise.
                i = if (empty) 8 else 0
            }
            if (dirtyFlags and 200 != 0L) {
                updateRegistration(3, null as Observable?)
            }
        }
        if (dirtyFlags and 194 != 0L) {
            TextViewBindingAdapter.setText(this.firstText, firstValue)
        }
        if (dirtyFlags and 196 != 0L) {
            TextViewBindingAdapter.setText(this.secondText, null)
            // secondText and fourthText take the same visibility value, so they show or hide
            // together.
            this.secondText.visibility = i
            this.fourthText.visibility = i
        }
        if ((dirtyFlags and 160) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, thirdValue)
        }
        if (dirtyFlags and 193 != 0L) {
            // Writes printFlag to standard output on every pass whose flags meet mask 193, which
            // includes each pass after invalidateAll.
            System.out.println("-------------------------$printFlag")
        }
        if (dirtyFlags and 200 != 0L) {
            TextViewBindingAdapter.setText(this.fourthText, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Assigns 128 instead of OR-ing it in; every mask in executeBindings contains 128, so the next
     * pass rebinds all four texts.
     */
    override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 128L }
        requestRebind()
    }

    companion object {
        val viewIdMap: SparseIntArray

        init {
            // Places the float test image and layout in slots 5 and 6.
            viewIdMap = SparseIntArray().apply {
                put(R.id.demo_activity_float_test_im, 5)
                put(R.id.demo_activity_float_test_lin, 6)
            }
        }
    }
}

/*
 * Binds a portfolio-management screen to an ActiveProjectManagementVm: a summary text, the texts
 * of two item views, a clickable container whose visibility follows the view model, and a
 * pull-to-refresh layout. Changes arrive through setActiveVm or through onFieldChange from four
 * registered observable fields, and each sets a bit in dirtyFlags. requestRebind then leads to
 * executeBindings, which takes and clears the flags under the lock, reads only the values whose
 * bits are set and writes them into the views. Pull-to-refresh events come back through
 * onValueChanged and go to the view model's onRefresh.
 */
package com.ixberel.exchange.databinding

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each view is taken from a fixed slot of objects as filled by mapBindings and passed to the base
 * binding; slot 5, the refresh header, is not passed on and is only type-checked in init.
 */
open class FragmentPortfolioManageCurBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    objects: Array<out Any?>
) : FragmentPortfolioManageCurBinding(
    component,
    root,
    objects[2] as CustomTextView?,         // summaryText
    objects[4] as CopyTopAndDownItemView?, // topItemView
    objects[3] as CopyTopAndDownItemView?, // bottomItemView
    objects[1] as LinearLayout?,           // container
    objects[6] as RecyclerView?,           // mRecyclerView
    objects[0] as SmartRefreshLayout?      // mPtr
), InverseBindingListener.Listener {

    /**
     * Cached click action reused across passes: executeBindings only replaces its value with the
     * current view model, so the container keeps receiving the same instance.
     */
    @JvmField
    var openSetupAction: Function0Impl? = null

    /**
     * Bits 0x01, 0x02, 0x04 and 0x08 mark the four observable fields in registration slots 0 to 3,
     * 0x10 a new view model and 0x20 a full invalidation; the initial -1 sets every bit, but
     * invalidateAll in init replaces it with 0x20.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Created in init with this binding as its Listener, so refresh events reach onValueChanged;
     * it is handed to the refresh layout only on a pass with bit 0x20.
     */
    @JvmField
    val mInverseBindingListener: InverseBindingListener

    /**
     * mapBindings collects 7 views from the inflated root into the objects array, using
     * sViewsWithIds for the view it locates by id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds)
    )

    init {
        // The tags that mapBindings used to find these views are cleared; the root instead
        // receives its tag through setRootTag.
        emptyText.setTag(null)
        topItemView.setTag(null)
        bottomItemView.setTag(null)
        container.setTag(null)
        // The pull-down header is only type-checked, it is not kept as a field
        if (objects[5] != null) {
            objects[5] as AnimatedRefreshHeader
        }
        refreshLayout.setTag(null)
        setRootTag(root)
        // Assigned before invalidateAll so the field is set by the time a bind pass hands it to
        // the refresh layout.
        mInverseBindingListener = InverseBindingListener(this, 1)
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // reads and applies all values.
        invalidateAll()
    }

    final override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change flagged while this pass runs
        // sets a fresh bit and causes another pass instead of being lost.
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val vm = mActiveVm
        var bottomText: String? = null
        var isSetupVisible: Boolean? = null
        var topText: String? = null
        var clickAction: Function0Impl? = null
        var summary: SpannableStringBuilder? = null
        // Read phase: each block re-reads a value when its own bit, the view-model bit 0x10 or
        // 0x20 is set. Example: a topItemText change sets 0x02; 0x02 and 0x32 is nonzero while
        // 0x31, 0x30, 0x34 and 0x38 give zero, so only the top text is read and only topItemView
        // is updated.
        if ((flags and 0x3fL) != 0L) {
            if ((flags and 0x31L) != 0L) {
                val visibleField = vm?.showSetupEntry
                // Registers the field in slot 0 so its changes come back to onFieldChange as
                // localFieldId 0; without a view model the field is null and the value stays null.
                updateRegistration(0, visibleField)
                isSetupVisible = visibleField?.get()
            }
            if ((flags and 0x32L) != 0L) {
                val topTextField = vm?.topItemText
                updateRegistration(1, topTextField)
                topText = topTextField?.get()
            }
            // With no view model clickAction stays null, so the container is given a null click
            // action.
            if ((flags and 0x30L) != 0L && vm != null) {
                var action = openSetupAction
                if (action == null) {
                    action = Function0Impl()
                    openSetupAction = action
                }
                action.value = vm
                clickAction = action
            }
            if ((flags and 0x34L) != 0L) {
                // The observed field sits one level down, under summary's value, and is registered
                // in slot 2.
                val summaryField = vm?.summary?.value
                updateRegistration(2, summaryField)
                summary = summaryField?.get()
            }
            if ((flags and 0x38L) != 0L) {
                val bottomTextField = vm?.bottomItemText
                updateRegistration(3, bottomTextField)
                bottomText = bottomTextField?.get()
            }
        }

        // Write phase runs after all reads and uses the same masks, so a view is touched only when
        // a value it shows may have changed.
        if ((flags and 0x34L) != 0L) {
            emptyText.text = summary
        }
        if ((flags and 0x32L) != 0L) {
            topItemView.setTopText(topText)
        }
        if ((flags and 0x38L) != 0L) {
            bottomItemView.setTopText(bottomText)
        }
        if ((flags and 0x30L) != 0L) {
            container.setDebouncedClick(clickAction)
        }
        if ((flags and 0x31L) != 0L) {
            container.setVisible(isSetupVisible)
        }
        // Refresh animation and listener are set only on a full invalidation, not when the view
        // model changes.
        if ((flags and 0x20L) != 0L) {
            RefreshBinding.setRefreshAnimation(refreshLayout, true)
            RefreshBinding.setRefreshListener(refreshLayout, mInverseBindingListener)
        }
    }

    /**
     * Reports pending work while any dirty bit is set, that is until executeBindings has cleared
     * them.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns rather than ors the flag; any other pending bits are covered because every mask
     * includes 0x20.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Maps a change in registration slot 0, 1, 2 or 3 to bit 0x01, 0x02, 0x04 or 0x08; only field
     * id 0 is accepted and returns true, any other field id or slot returns false and leaves the
     * flags as they are.
     */
    public final override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val resource = source as ObservableField<Boolean>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x01L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                val resource = source as ObservableField<String>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x02L
                    }
                    true
                } else {
                    false
                }
            }
            2 -> {
                val resource = source as ObservableField<SpannableStringBuilder>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x04L
                    }
                    true
                } else {
                    false
                }
            }
            3 -> {
                val resource = source as ObservableField<String>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x08L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Bit 0x10 is in every read mask, so a new view model re-reads all four fields and moves
     * registrations 0 to 3 onto its observables; requestRebind then schedules executeBindings.
     */
    final override fun setActiveVm(value: ActiveProjectManagementVm?) {
        this.mActiveVm = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Callback of mInverseBindingListener: forwards the refresh to the view model and does nothing
     * while none is set.
     */
    final override fun onValueChanged() {
        val vm = mActiveVm
        if (vm != null) vm.onRefresh()
    }

    /**
     * Click action given to the container; value must be assigned before invoke, which
     * executeBindings does before passing it on, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var value: ActiveProjectManagementVm

        override fun invoke() {
            val vm = value
            val launchExtras = com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg::class.java.name
            val launchSource = ActiveProjectManagementVm::class.java
            // Posts the event to the view model's eventManager with the view model class, the
            // class name of ActiveProjectManagementFrg and SetupPortfolioAct as target; the
            // binding starts no activity itself.
            val startEvent = StartActivityEvent(
                launchSource,
                launchExtras,
                SetupPortfolioAct::class.java
            )
            vm.eventManager.postEvent(startEvent)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // Maps the one listed view id to slot 6 of objects, the slot cast to the RecyclerView.
            put(2131364588, 6)
        }
    }
}

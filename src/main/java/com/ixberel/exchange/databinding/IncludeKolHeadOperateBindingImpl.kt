/*
 * Binds a HeaderOperationVm to a header made of two images and an action view. The bound values
 * are: visibility of secondImageView and actionView, the image resource of secondImageView, the
 * background colour of actionView, and debounced clicks on both images. Bits 0x1 to 0x8 mark its
 * four observable fields, 0x10 the view model and 0x20 a full rebind. onFieldChange sets the bits;
 * executeBindings takes and clears them under the lock and updates only the views whose masks
 * match. The two cached click callbacks post start and finish activity events through the model's
 * eventManager.
 */
package com.ixberel.exchange.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible

/**
 * Gets its views from a 4-slot mapBindings array with no include layouts or id map. Slot 0 is the
 * RelativeLayout root, and slots 1 to 3 go to the superclass.
 */
class IncludeKolHeadOperateBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : IncludeKolHeadOperateBinding(
    component,
    view,
    os[3] as ImageView,
    os[1] as ImageView,
    os[2] as View
) {

    var mOnIconClick: Function0Impl? = null
    var mOnTitleClick: Function0Impl1? = null
    /**
     * Starts with every bit set, so a pass is pending; invalidateAll in init replaces this with
     * 0x20.
     */
    var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    /**
     * Clears the tags that mapBindings used, marks the root, and schedules the first full pass.
     */
    init {
        firstImageView.setTag(null)
        secondImageView.setTag(null)
        actionView.setTag(null)
        (os[0] as RelativeLayout).setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Local ids come from updateRegistration in executeBindings. Returning true schedules a
     * rebind, and any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, status: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeHeaderOperationVmFirstVisible(observable as ObservableField<*>?, status)
            1 -> onChangeHeaderOperationVmFirstLazy(observable as ObservableField<*>?, status)
            2 -> onChangeHeaderOperationVmSecondLazy(observable as ObservableField<*>?, status)
            3 -> onChangeHeaderOperationVmSecondVisible(observable as ObservableField<*>?, status)
            else -> false
        }
    }

    private fun onChangeHeaderOperationVmFirstVisible(observable: ObservableField<*>?, fieldId: Int): Boolean {
        // Only change id 0, the whole-field notice, marks bit 0x1; the three handlers below set
        // 0x2, 0x4 and 0x8 the same way.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeHeaderOperationVmFirstLazy(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeHeaderOperationVmSecondLazy(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeHeaderOperationVmSecondVisible(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * 0x10 is in every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30), so swapping
     * the model re-reads all four fields and rebinds both callbacks.
     */
    override fun setHeaderOperationVm(vm: HeaderOperationVm?) {
        this.mHeaderOperationVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    override fun executeBindings() {
        var headerOperationVmFirstVisible: Boolean? = null
        var headerOperationVmSecondLazyRes = 0
        var headerOperationVmSecondVisible: Boolean? = null
        var headerOperationVmFirstLazyColor = 0

        var onTitleClick: Function0Impl1? = null
        var onIconClick: Function0Impl? = null

        // 赋值
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val vm = headerOperationVm
        // 0x3f covers all six bits, and nothing is read when none of them is set.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val firstVisibleField = vm?.firstVisible
                updateRegistration(0, firstVisibleField)
                headerOperationVmFirstVisible = firstVisibleField?.get()
            }
            if (dirtyFlags and 0x32L != 0L) {
                // The observable is taken from the holder's value, and re-registering id 1 moves
                // the listener to whichever field that value yields.
                val firstLazyField = vm?.firstLazy?.value
                updateRegistration(1, firstLazyField)
                val colorRes = ViewDataBinding.safeUnbox(firstLazyField?.get())
                // The field holds a colour resource id. When it is 0, or the field is null, the
                // code skips ContextCompat.getColor, which would fail on id 0, and uses colour 0,
                // a fully transparent ColorDrawable.
                headerOperationVmFirstLazyColor = if (colorRes != 0) ContextCompat.getColor(root.context, colorRes) else 0
            }
            if (dirtyFlags and 0x34L != 0L) {
                val secondLazyField = vm?.secondLazy?.value
                updateRegistration(2, secondLazyField)
                // safeUnbox turns a null holder or value into 0, and that 0 is what
                // setImageResource receives.
                headerOperationVmSecondLazyRes = ViewDataBinding.safeUnbox(secondLazyField?.get())
            }
            if (dirtyFlags and 0x38L != 0L) {
                val secondVisibleField = vm?.secondVisible
                updateRegistration(3, secondVisibleField)
                headerOperationVmSecondVisible = secondVisibleField?.get()
            }
            // Callbacks are refreshed only when the model changes or on a full rebind; with a null
            // model, both stay null and are passed on as null.
            if (dirtyFlags and 0x30L != 0L && vm != null) {
                onIconClick = mOnIconClick
                if (onIconClick == null) {
                    onIconClick = Function0Impl()
                    mOnIconClick = onIconClick
                }
                onIconClick.viewModel = vm
                onTitleClick = mOnTitleClick
                if (onTitleClick == null) {
                    onTitleClick = Function0Impl1()
                    mOnTitleClick = onTitleClick
                }
                onTitleClick.viewModel = vm
            }
        }
        if (dirtyFlags and 0x30L != 0L) {
            firstImageView.setDebouncedClick(onTitleClick)
            secondImageView.setDebouncedClick(onIconClick)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // secondImageView's visibility follows firstVisible, and the boxed Boolean, which may
            // be null, is passed straight to setVisible.
            secondImageView.setVisible(headerOperationVmFirstVisible)
        }
        if (dirtyFlags and 0x34L != 0L) {
            secondImageView.setImageResource(headerOperationVmSecondLazyRes)
        }
        if (dirtyFlags and 0x32L != 0L) {
            actionView.setBackground(ColorDrawable(headerOperationVmFirstLazyColor))
        }
        if (dirtyFlags and 0x38L != 0L) {
            actionView.setVisible(headerOperationVmSecondVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Attached to secondImageView. Without onAction, it posts a start event carrying fragmentClass
     * and PartnerMainAct, then posts 1 to PartnerMainAct.noticeEvent. With onAction, it runs that
     * instead.
     */
    class Function0Impl: Function0<Unit> {
        lateinit var  viewModel: HeaderOperationVm

        override fun invoke() {
            val onAction = viewModel.onAction
            val viewModelClass = viewModel.viewModelClass
            if (onAction == null) {
                val targetClass = viewModel.fragmentClass
                viewModel.eventManager.postEvent(StartActivityEvent(viewModelClass, targetClass, PartnerMainAct::class.java))
                PartnerMainAct.noticeEvent.postValue(1)
            }else {
                onAction.invoke()
            }
            val targetClass = viewModel.fragmentClass
            // Runs on both branches, after the start event or onAction, using the fragment class
            // name.
            viewModel.eventManager.postEvent(FinishActivityEvent(viewModelClass, targetClass.name))
        }

    }
    /**
     * Attached to firstImageView. It posts a start event for the class named by the string and
     * then a finish event, both keyed by the model's viewModelClass and the fragment class name.
     */
    class Function0Impl1: Function0<Unit> {

        lateinit var viewModel: HeaderOperationVm
        override fun invoke() {
            val mainClassName = "com.ixberel.exchange.future.personal.ui.activity.MyMainAct"
            // If packageToClass returns null, !! throws NullPointerException before either event
            // is posted.
            val mainClass = packageToClass(mainClassName)!!
            val targetClassName = viewModel.fragmentClass.name
            val viewModelClass = viewModel.viewModelClass
            viewModel.eventManager.postEvent(StartActivityEvent(viewModelClass, targetClassName, mainClass))
            viewModel.eventManager.postEvent(FinishActivityEvent(viewModelClass, viewModel.fragmentClass.name))
        }

    }

}

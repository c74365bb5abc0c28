/*
 * Binds a student copy-settings screen's views to a StudentCopySettingsVm and writes checkbox
 * changes back into it. Each observable field of the view model owns one dirty bit, from 0x1 to
 * 0x100. The view model reference owns 0x200, and a full refresh owns 0x400. Setters and
 * field-change callbacks set bits under the object lock and ask for a rebind. executeBindings then
 * takes a snapshot of the flags, clears them, re-reads and re-registers only the fields whose bits
 * are set, and updates only the matching views. Click, refresh and terms handlers are small holder
 * objects that are kept across rebinds and pointed at the current view model.
 */
package com.ixberel.exchange.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopySettingsVm
import com.ixberel.exchange.generated.callback.AfterTextChange
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.PriceEditTextNew
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The class is also the receiver for its checked-change and after-text-change dispatchers, which
 * the constructor creates with this as the target.
 */
class ActivityStuCopySetBindingImpl : ActivityStuCopySetBinding, OnCheckedChangeListener.Listener, AfterTextChange.Listener {
  /**
   * Setting a view model marks bit 0x200. Every field mask in executeBindings (0x601 to 0x700)
   * includes that bit, so on the next pass every field is re-read from the new model and its
   * registration moves over to it.
   */
  public override fun setViewModel(viewModel: StudentCopySettingsVm?): Unit {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    // Sends a property-change notification with id 12 before scheduling the rebind.
    notifyPropertyChanged(12)
    requestRebind()
  }

  /**
   * Reports whether any dirty bit is still waiting for executeBindings, checking under the same
   * lock that the writers use.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Replaces the flags with 0x400 alone. Every block in executeBindings tests a mask that contains
   * 0x400, so every view refreshes. This bit alone also attaches the checkbox and text listeners
   * and sets the static labels.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      mDirtyFlags = 0x400L
    }
    requestRebind()
  }

  /**
   * Called when a registered observable changes. localFieldId is the slot that executeBindings
   * passed to updateRegistration, 0 to 8; any other slot is ignored and returns false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelProfitTextText(`object` as ObservableField<*>?, fieldId)
      }
      1 -> {
        return onChangeViewModelFollowEnabled(`object` as ObservableField<Boolean>?, fieldId)
      }
      2 -> {
        return onChangeViewModelBalanceDisplayValue(`object` as ObservableField<*>?, fieldId)
      }
      3 -> {
        return onChangeViewModelBalanceText(`object` as ObservableField<*>?, fieldId)
      }
      4 -> {
        return onChangeViewModelAmountRangeDisplayValue(`object` as ObservableField<*>?, fieldId)
      }
      5 -> {
        return onChangeViewModelPortfolioNameField(`object` as ObservableField<*>?, fieldId)
      }
      6 -> {
        return onChangeViewModelStatusIcon(`object` as ObservableField<*>?, fieldId)
      }
      7 -> {
        return onChangeViewModelFollowSwitch(`object` as ObservableField<Boolean>?, fieldId)
      }
      8 -> {
        return onChangeViewModelLeadTraderNameField(`object` as ObservableField<*>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelProfitTextText(ViewModelProfitTextText: ObservableField<*>?,
      fieldId: Int): Boolean {
    // Only field id 0, which ObservableField reports for a whole-value change, marks the bit and
    // returns true so that a rebind follows. Any other id leaves the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
        // Example: profitText.set(...) sets 0x1. In the next executeBindings, 0x1 passes only the
        // 0x601 test, so only profitText is re-read and only textView8 is rewritten.
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelFollowEnabled(ViewModelFollowEnabled: ObservableField<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelBalanceDisplayValue(ViewModelBalanceDisplayValue:
      ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelBalanceText(ViewModelBalanceText: ObservableField<*>?, fieldId: Int):
      Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelAmountRangeDisplayValue(ViewModelAmountRangeDisplayValue:
      ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelPortfolioNameField(ViewModelPortfolioNameField:
      ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelStatusIcon(ViewModelStatusIcon: ObservableField<*>?, fieldId: Int):
      Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelFollowSwitch(ViewModelFollowSwitch: ObservableField<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelLeadTraderNameField(ViewModelLeadTraderNameField:
      ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  /**
   * Reached through mCheckedChangeListener whenever the checkbox toggles; sourceLevel is the id 2
   * given at construction. Copying the view model into a local means a concurrent setViewModel
   * can't swap it between the null check and the write.
   */
  public override fun onCheckedChange(sourceLevel: Int, b: CompoundButton?, checked: Boolean)
      : Unit {
    // localize variables for thread safety
    val viewModel = mViewModel
    if (viewModel != null) {
      // viewModel.followSwitch.set(checked)
      viewModel.followSwitch.set(checked)
    }
  }

  /**
   * Because the flags are read and cleared under the lock, changes that arrive during this pass
   * set fresh bits for a later pass instead of being wiped.
   */
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // The locals default to null or false. With a null view model, the blocks marked by 0x200
    // therefore clear the views: texts become null, the checkbox is unchecked, textView3 is
    // disabled and the listeners are null.
    val viewModel = mViewModel
    var viewModelProfitText: ObservableField<String>? = null
    var viewModelProfitTextGet: String? = null
    var viewModelFollowEnabled: ObservableField<Boolean?>? = null
    var viewModelFollowEnabledGet: Boolean = false
    var viewModelBalanceDisplayValue: ObservableField<String>? = null
    var viewModelBalanceDisplayValueGet: String? = null
    var viewModelBalanceText: ObservableField<String>? = null
    var viewModelBalanceTextGet: String? = null
    var viewModelAmountRangeDisplayValue: ObservableField<String>? = null
    var viewModelAmountRangeDisplayValueGet: String? = null
    var viewModelPortfolioNameField: ObservableField<String>? = null
    var viewModelPortfolioNameFieldGet: String? = null
    var viewModelStatusIcon: ObservableField<Int>? = null
    var viewModelStatusIconDrawable: Drawable? = null
    var viewModelFollowSwitch: ObservableField<Boolean?>? = null
    var viewModelFollowSwitchGet: Boolean = false
    var viewModelLeadTraderNameField: ObservableField<String>? = null
    var viewModelLeadTraderNameFieldGet: String? = null
    var callbacksConfirm: Function0Impl? = null
    var callbacksOpenDialog: Function0Impl1? = null
    var callbacksGoTpSl: Function0Impl2? = null
    var viewModelOnRefresh: InverseBindingListenerImpl? = null
    var callbacksOpenTerms: Function0Impl3? = null

    // 0x7ff covers all eleven bits, so when nothing relevant is dirty every read is skipped.
    if ((dirtyFlags and 0x7ffL) != 0L) {
      if ((dirtyFlags and 0x601L) != 0L) {
        if (viewModel != null) {
          // read viewModel.profitText
          viewModelProfitText = viewModel.profitText
        }
        // updateRegistration points slot 0's listener at the current field, or drops it when the
        // field is null. Changes from a replaced view model then no longer reach this binding.
        updateRegistration(0, viewModelProfitText)

        if (viewModelProfitText != null) {
          // read viewModel.profitText.get()
          viewModelProfitTextGet = viewModelProfitText.get()
        }
      }
      if ((dirtyFlags and 0x602L) != 0L) {
        if (viewModel != null) {
          // read viewModel.followEnabled
          viewModelFollowEnabled = viewModel.followEnabled
        }
        updateRegistration(1, viewModelFollowEnabled)

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followEnabled.get())
        viewModelFollowEnabledGet = ViewDataBinding.safeUnbox(viewModelFollowEnabled?.get())
      }
      if ((dirtyFlags and 0x600L) != 0L) {
        if (viewModel != null) {
          // Each holder is created once and kept in its m* field. Later passes only repoint its
          // viewModel, so the views keep receiving the same listener objects.
          callbacksConfirm = mConfirmCallback ?: Function0Impl().also { mConfirmCallback = it }
          callbacksConfirm.viewModel = viewModel
          callbacksOpenDialog = mOpenDialogCallback ?: Function0Impl1().also { mOpenDialogCallback = it }
          callbacksOpenDialog.viewModel = viewModel
          callbacksGoTpSl = mGoTpSlCallback ?: Function0Impl2().also { mGoTpSlCallback = it }
          callbacksGoTpSl.viewModel = viewModel
          viewModelOnRefresh = mOnRefreshListener ?: InverseBindingListenerImpl().also { mOnRefreshListener = it }
          viewModelOnRefresh.viewModel = viewModel
          callbacksOpenTerms = mOpenTermsCallback ?: Function0Impl3().also { mOpenTermsCallback = it }
          callbacksOpenTerms.viewModel = viewModel
        }
      }
      if ((dirtyFlags and 0x604L) != 0L) {
        if (viewModel != null) {
          // read viewModel.balanceDisplay
          viewModelBalanceDisplayValue = viewModel.balanceDisplay.value
        }
        updateRegistration(2, viewModelBalanceDisplayValue)

        if (viewModelBalanceDisplayValue != null) {
          // read viewModel.balanceDisplay.get()
          viewModelBalanceDisplayValueGet = viewModelBalanceDisplayValue.get()
        }
      }
      if ((dirtyFlags and 0x608L) != 0L) {
        if (viewModel != null) {
          // read viewModel.balanceText
          viewModelBalanceText = viewModel.balanceText
        }
        updateRegistration(3, viewModelBalanceText)

        if (viewModelBalanceText != null) {
          // read viewModel.balanceText.get()
          viewModelBalanceTextGet = viewModelBalanceText.get()
        }
      }
      if ((dirtyFlags and 0x610L) != 0L) {
        if (viewModel != null) {
          // read viewModel.amountRangeDisplay
          viewModelAmountRangeDisplayValue = viewModel.amountRangeDisplay.value
        }
        updateRegistration(4, viewModelAmountRangeDisplayValue)

        if (viewModelAmountRangeDisplayValue != null) {
          // read viewModel.amountRangeDisplay.get()
          viewModelAmountRangeDisplayValueGet = viewModelAmountRangeDisplayValue.get()
        }
      }
      if ((dirtyFlags and 0x620L) != 0L) {
        if (viewModel != null) {
          // read viewModel.portfolioNameField
          viewModelPortfolioNameField = viewModel.portfolioNameField
        }
        updateRegistration(5, viewModelPortfolioNameField)

        if (viewModelPortfolioNameField != null) {
          // read viewModel.portfolioNameField.get()
          viewModelPortfolioNameFieldGet = viewModelPortfolioNameField.get()
        }
      }
      if ((dirtyFlags and 0x640L) != 0L) {
        if (viewModel != null) {
          // read viewModel.statusIcon
          viewModelStatusIcon = viewModel.statusIcon
        }
        updateRegistration(6, viewModelStatusIcon)

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusIcon.get())
        val statusIconRes = ViewDataBinding.safeUnbox(viewModelStatusIcon?.get())
        viewModelStatusIconDrawable = if (statusIconRes != 0) ContextCompat.getDrawable(root.context, statusIconRes) else null
      }
      if ((dirtyFlags and 0x680L) != 0L) {
        if (viewModel != null) {
          // read viewModel.followSwitch
          viewModelFollowSwitch = viewModel.followSwitch
        }
        updateRegistration(7, viewModelFollowSwitch)

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followSwitch.get())
        viewModelFollowSwitchGet = ViewDataBinding.safeUnbox(viewModelFollowSwitch?.get())
      }
      if ((dirtyFlags and 0x700L) != 0L) {
        if (viewModel != null) {
          // read viewModel.leadTraderNameField
          viewModelLeadTraderNameField = viewModel.leadTraderNameField
        }
        updateRegistration(8, viewModelLeadTraderNameField)

        if (viewModelLeadTraderNameField != null) {
          // read viewModel.leadTraderNameField.get()
          viewModelLeadTraderNameFieldGet = viewModelLeadTraderNameField.get()
        }
      }
    }
    // These views depend only on the view model and a full refresh: the terms text with its
    // clickable part, the three debounced click targets and the pull-to-refresh listener.
    if ((dirtyFlags and 0x600L) != 0L) {
      // The displayed text is two resource strings joined by a space. The second string is passed
      // again on its own as the part that runs callbacksOpenTerms.
      this.textView1.setCustomText(this.textView1.getResources().getString(2131953836)+" "+this.textView1.getResources().getString(2131953837), this.textView1.getResources().getString(2131953837), callbacksOpenTerms, null, null, null, null)
      this.container.setDebouncedClick(callbacksGoTpSl)
      this.textView3.setDebouncedClick(callbacksConfirm)
      this.imageView.setDebouncedClick(callbacksOpenDialog)
      RefreshBinding.setRefreshListener(this.refreshLayout, viewModelOnRefresh)
    }
    if ((dirtyFlags and 0x604L) != 0L) {
      TextViewBindingAdapter.setText(this.textView2, viewModelBalanceDisplayValueGet)
    }
    if ((dirtyFlags and 0x602L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelFollowEnabledGet)
    }
    // Runs only after invalidateAll, so listeners are attached once rather than on every field
    // change. The constructor assigns mAfterTextChange before it calls invalidateAll, so the !!
    // holds on the first pass.
    if ((dirtyFlags and 0x400L) != 0L) {
      // A toggle notifies both mCheckedChangeListener, which writes followSwitch through
      // onCheckedChange, and mCheckedBinding, which writes followEnabled.
      CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedChangeListener, mCheckedBinding)
      this.priceEditText.setAfterTextChange(mAfterTextChange!!)
      this.priceEditText.accuracy = 8
      // Both labels get a ": " suffix added to their resource strings.
      TextViewBindingAdapter.setText(this.textView7, this.textView7.getResources().getString(2131953833) + ": ")
      TextViewBindingAdapter.setText(this.textView9, this.textView9.getResources().getString(2131953834) + ": ")
    }
    if ((dirtyFlags and 0x680L) != 0L) {
      // textView3's enabled state follows followSwitch, while the checkbox's checked state follows
      // followEnabled through the 0x602 block.
      this.textView3.setEnabled(viewModelFollowSwitchGet)
    }
    if ((dirtyFlags and 0x640L) != 0L) {
      this.priceEditText.setBackground(viewModelStatusIconDrawable)
    }
    if ((dirtyFlags and 0x610L) != 0L) {
      TextViewBindingAdapter.setText(this.textView4, viewModelAmountRangeDisplayValueGet)
    }
    if ((dirtyFlags and 0x700L) != 0L) {
      TextViewBindingAdapter.setText(this.textView5, viewModelLeadTraderNameFieldGet)
    }
    if ((dirtyFlags and 0x620L) != 0L) {
      TextViewBindingAdapter.setText(this.textView6, viewModelPortfolioNameFieldGet)
    }
    if ((dirtyFlags and 0x601L) != 0L) {
      TextViewBindingAdapter.setText(this.textView8, viewModelProfitTextGet)
    }
    if ((dirtyFlags and 0x608L) != 0L) {
      TextViewBindingAdapter.setText(this.textView10, viewModelBalanceTextGet)
    }
  }
  // callback impls
  public class Function0Impl1(@JvmField var viewModel: StudentCopySettingsVm? = null) : Function0<kotlin.Unit> {
    /**
     * Given to imageView as its debounced click handler; it forwards to the view model's
     * openDialog.
     */
    public override fun invoke(): Unit {
      viewModel!!.openDialog()
    }
  }
  // callback impls
  public class Function0Impl2(@JvmField var viewModel: StudentCopySettingsVm? = null) : Function0<kotlin.Unit> {
    /**
     * Given to container as its click handler; it forwards to goTpSl.
     */
    public override fun invoke(): Unit {
      viewModel!!.goTpSl()
    }
  }
  // callback impls
  public class Function0Impl3(@JvmField var viewModel: StudentCopySettingsVm? = null) : Function0<kotlin.Unit> {
    /**
     * Attached to the clickable part of textView1; it forwards to openTerms.
     */
    public override fun invoke(): Unit {
      viewModel!!.openTerms()
    }
  }
  // callback impls
  public class Function0Impl(@JvmField var viewModel: StudentCopySettingsVm? = null) : Function0<kotlin.Unit> {
    /**
     * Given to textView3, the button whose enabled state follows followSwitch; it forwards to
     * confirm.
     */
    public override fun invoke(): Unit {
      viewModel!!.confirm()
    }
  }
  // callback impls
  public class InverseBindingListenerImpl(@JvmField var viewModel: StudentCopySettingsVm? =
      null) : InverseBindingListener {
    /**
     * Handed to refreshLayout through RefreshBinding, so a pull-to-refresh calls the view model's
     * onRefresh.
     */
    override fun onChange(): Unit {
      // OnRefresh
      viewModel!!.onRefresh()
    }
  }
  /**
   * sViewsWithIds maps the ids of views that have no binding expression to slots 16 to 21.
   * mapBindings uses it to place those views in the 22-slot array, while the other views are found
   * by their binding tags.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(2131365727, 16)
      sViewsWithIds.put(2131363866, 17)
      sViewsWithIds.put(2131364739, 18)
      sViewsWithIds.put(2131362147, 19)
      sViewsWithIds.put(2131365627, 20)
      sViewsWithIds.put(2131363863, 21)
    }
  }
  // callbacks, reused across rebinds
  @JvmField
  var mConfirmCallback: Function0Impl? = null
  @JvmField
  var mOpenDialogCallback: Function0Impl1? = null
  @JvmField
  var mGoTpSlCallback: Function0Impl2? = null
  @JvmField
  var mOnRefreshListener: InverseBindingListenerImpl? = null
  @JvmField
  var mOpenTermsCallback: Function0Impl3? = null
  // checkBox checked state -> viewModel.followEnabled
  @JvmField
  val mCheckedBinding: InverseBindingListener = object : InverseBindingListener {
    // Reads the checkbox's current state and stores it in followEnabled. Without a view model or
    // field nothing is written. The write sets bit 0x2, and the rebind re-applies the same checked
    // value.
    override fun onChange() {
      val checked = checkBox.isChecked
      val viewModel = mViewModel
      if (viewModel != null) {
        val followEnabled = viewModel.followEnabled
        if (followEnabled != null) {
          followEnabled.set(checked)
        }
      }
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400. It is
   * read and written only under this object's lock.
   */
  @JvmField
  var mDirtyFlags: Long = -1
  // OnAfterTextWatcher
  @JvmField
  var mAfterTextChange: AfterTextChange? = null
  // OnCheckedChangeListener
  @JvmField
  var mCheckedChangeListener: OnCheckedChangeListener? = null
  /**
   * Collects the layout's views into a 22-slot array before delegating to the private constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds))
  /**
   * Slots 0 to 14 become the typed view fields of the base binding; slots 15 to 21 are only cast
   * and kept nowhere.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
      bindings[13] as CustomTextView?,
      bindings[3] as CustomTextView?,
      bindings[12] as CheckBox?,
      bindings[7] as ConstraintLayout?,
      bindings[14] as CustomTextView?,
      bindings[5] as PriceEditTextNew?,
      bindings[6] as CustomTextView?,
      bindings[4] as ImageView?,
      bindings[2] as CustomTextView?,
      bindings[1] as CustomTextView?,
      bindings[0] as SmartRefreshLayout?,
      bindings[10] as CustomTextView?,
      bindings[11] as CustomTextView?,
      bindings[8] as CustomTextView?,
      bindings[9] as CustomTextView?) {
    // views that have no field here are still type-checked
    bindings[19] as CustomTextView?
    bindings[21] as LinearLayout?
    bindings[17] as LinearLayout?
    bindings[18] as CustomTextView?
    bindings[20] as CustomTextView?
    bindings[16] as NavigationBarWidget?
    this.textView1.setTag(null)
    // Clearing each tag removes the binding tag that mapBindings used to find the view, which
    // leaves the tag free for other uses.
    this.textView2.setTag(null)
    this.checkBox.setTag(null)
    this.container.setTag(null)
    this.textView3.setTag(null)
    this.priceEditText.setTag(null)
    this.textView4.setTag(null)
    this.imageView.setTag(null)
    bindings[15] as AnimatedRefreshHeader?
    this.textView5.setTag(null)
    this.textView6.setTag(null)
    this.refreshLayout.setTag(null)
    this.textView7.setTag(null)
    this.textView8.setTag(null)
    this.textView9.setTag(null)
    this.textView10.setTag(null)
    // Links this binding to the root view so that it can be looked up from the view later.
    setRootTag(root)
    // listeners
    mAfterTextChange = AfterTextChange(this)
    mCheckedChangeListener = OnCheckedChangeListener(this, 2)
    // Queues the first full bind; the views show no data until executeBindings runs.
    invalidateAll()
  }
}

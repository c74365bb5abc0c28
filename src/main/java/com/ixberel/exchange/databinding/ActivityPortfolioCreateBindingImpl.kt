/*
 * Binds the portfolio-creation screen's views to a CreateProjectVm in both directions. When an
 * observed ObservableField changes, onFieldChange sets one dirty bit for it and the framework
 * later calls executeBindings, which snapshots and clears the bits, reads only the affected fields
 * and pushes them into the inputs, seek bar, labels and backgrounds. User input goes the other
 * way: the listeners built in init carry fixed source ids into the callback methods, which write
 * text, seek progress, length and background back into the view model, and those writes raise new
 * dirty bits. dirtyFlags is the shared state, guarded by synchronizing on this; bit 17 marks a new
 * view model and bit 18 a full rebind, and every mask that reads the view model includes both.
 */
package com.ixberel.exchange.databinding

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVm
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnTextChanged
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setInputIcon
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemActionText
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemUnit
import com.ixberel.exchange.views.binding.setItemValid
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.binding.AccuracyEditTextViewModle
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.ixberel.exchange.views.edit.TextChangedCallback
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Takes the views found by mapBindings as a positional array; each index cast here fixes which
 * layout view backs which base-class field, so this order must stay in step with the layout's
 * binding slots. It also implements the four callback listener interfaces, so the listeners made
 * in init can call back into this object.
 */
class ActivityPortfolioCreateBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<out Any?>) : ActivityPortfolioCreateBinding(
    component, view, bindings[11] as CustomTextView?, bindings[8] as EditTvItemNew?, bindings[5] as CustomTextView?, bindings[4] as EditText?, bindings[2] as EditTvItemNew?, bindings[6] as EditTvNumberAccuracy?, bindings[3] as LinearLayout?, bindings[1] as LinearLayout?, bindings[10] as EditTvNumberAccuracy?, bindings[12] as CustomTextView?, bindings[9] as EditTvItemNew?, bindings[0] as SmartRefreshLayout?, bindings[7] as SIndicatorSeekBar?), EditTextAfterTextChangedListener.Listener, OnTextChanged.Listener, InverseBindingListener.Listener, AfterTextChanged.Listener {

  /**
   * Public entry point: mapBindings walks the layout for 15 slots, using sViewsWithIds for views
   * known only by id, and passes the resulting array to the private constructor.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds))

  /**
   * Cached click callback for the balance action. It is created on the first rebind that has a
   * view model, and later rebinds only point it at the current view model.
   */
  var callbackfn: Function0Impl? = null

  /**
   * Cached submit callback, reused across rebinds in the same way as callbackfn.
   */
  var callbackfn1: Function0Impl1? = null

  /**
   * Bits 0 to 16 mark each observed view-model field by its slot, bit 17 (0x20000) marks a new
   * view model and bit 18 (0x40000) marks a full rebind. The starting value -1 sets every bit, but
   * invalidateAll in init replaces it with 0x40000.
   */
  var dirtyFlags: Long = -1L

  val titleTextListener: EditTextAfterTextChangedListener

  /**
   * Attached to amountTextView as id 5: writes the profit share text and drives the seek progress.
   */
  val PERCENTTextListener: EditTextAfterTextChangedListener

  /**
   * Id 3 on-text callback for descriptionTextView, used to count characters.
   */
  val describeTextListener: OnTextChanged

  /**
   * Attached to feeTextView as id 7: stores the initial asset text.
   */
  val USDTTextListener: EditTextAfterTextChangedListener

  /**
   * Not set on a view listener directly but on amountTextView's accuracy view model, as id 6,
   * which clamps the share rate text.
   */
  val MAXTextListener: EditTextAfterTextChangedListener

  /**
   * Fired by the refresh layout; onValueChanged reloads the configuration.
   */
  val refreshListener: InverseBindingListener

  /**
   * Id 4 after-text callback for descriptionTextView.
   */
  val afterTextListener: AfterTextChanged

  init {
    bindings[14] as NavigationBarWidget?
    nameLabel.setTag(null)
    nameTextView.setTag(null)
    descriptionLabel.setTag(null)
    descriptionTextView.setTag(null)
    symbolTextView.setTag(null)
    amountTextView.setTag(null)
    amountRow.setTag(null)
    feeRow.setTag(null)
    bindings[13] as AnimatedRefreshHeader?
    feeTextView.setTag(null)
    submitButton.setTag(null)
    capacityLimitTextView.setTag(null)
    refreshLayout.setTag(null)
    sizeSeekBar.setTag(null)
    // Marks the root as belonging to this binding so the binding can be looked up from the view.
    setRootTag(view)
    // The number given to each listener is the sourceId that reaches the callbacks; 2, 5, 6 and 7
    // each match a branch in onEditTextAfterChanged.
    titleTextListener = EditTextAfterTextChangedListener(this, 2)
    PERCENTTextListener = EditTextAfterTextChangedListener(this, 5)
    describeTextListener = OnTextChanged(this, 3)
    USDTTextListener = EditTextAfterTextChangedListener(this, 7)
    MAXTextListener = EditTextAfterTextChangedListener(this, 6)
    refreshListener = InverseBindingListener(this, 1)
    afterTextListener = AfterTextChanged(this, 4)
    // Must come after the listeners are built, because the first executeBindings passes them to
    // the views.
    invalidateAll()
  }

  override
  /**
   * Called for a registered observable when it changes. localFieldId is the slot that
   * executeBindings gave to updateRegistration (0 seekLabels, 1 leverageText, up to 16
   * selectedCurrency), and each slot sets the bit with the same index, e.g. slot 3 sets 0x8.
   * Returning true tells the framework that a rebind is needed.
   */
  public fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int,
  ): Boolean {
    when(localFieldId) {
      0 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          // ObservableField.set reports its change with field id 0; any other id leaves the flags
          // alone and returns false.
          0 -> {
            // Locked because fields may be set from any thread while executeBindings reads and
            // clears the flags.
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x1L
            }
            return true
          }
        }
        return false
      }
      1 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x2L
            }
            return true
          }
        }
        return false
      }
      2 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x4L
            }
            return true
          }
        }
        return false
      }
      3 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x8L
            }
            return true
          }
        }
        return false
      }
      4 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x10L
            }
            return true
          }
        }
        return false
      }
      5 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x20L
            }
            return true
          }
        }
        return false
      }
      6 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x40L
            }
            return true
          }
        }
        return false
      }
      7 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x80L
            }
            return true
          }
        }
        return false
      }
      8 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x100L
            }
            return true
          }
        }
        return false
      }
      9 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x200L
            }
            return true
          }
        }
        return false
      }
      10 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x400L
            }
            return true
          }
        }
        return false
      }
      11 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x800L
            }
            return true
          }
        }
        return false
      }
      12 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
          }
        }
        return false
      }
      13 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
          }
        }
        return false
      }
      14 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
          }
        }
        return false
      }
      15 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
          }
        }
        return false
      }
      16 -> {
        var field : ObservableField<*>? = obj as ObservableField<*>?
        when(fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
          }
        }
        return false
      }
    }
    // An unknown slot marks nothing.
    return false
  }

  /**
   * Setting bit 17, which is part of every view-model mask, makes the next pass re-read and
   * re-register all fields. A null view model makes those reads yield null and removes the
   * registrations.
   */
  public override fun setViewModel(viewModel: CreateProjectVm?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x20000L
    }
    notifyPropertyChanged(9)
    requestRebind()
  }

  /**
   * Handles text from amountTextView, symbolTextView, feeTextView and the accuracy callback, keyed
   * by the sourceId set in init. Nothing happens while no view model is bound.
   */
  public override fun onEditTextAfterChanged(sourceId: Int, value: String?) {
    when(sourceId) {
      2 -> {
        var viewModel : CreateProjectVm? = viewModel
        if (viewModel != null) {
          viewModel.portfolioName = value
        }
      }
      // Id 5, the profit share input, stores the raw text and moves the seek bar through
      // seekProgress, which sets bit 0x8 and ends in sizeSeekBar.setProgress. For example, "35"
      // gives 35.0f and an empty field gives 0f. The text must be non-null and parse as a float.
      5 -> {
        var viewModel : CreateProjectVm? = viewModel
        if (viewModel != null) {
          viewModel.profitShareText.set(value)
          var observeSeekProgress = viewModel.seekProgress
          if (value!!.length == 0) {
              observeSeekProgress.set(0.0f)
          } else {
              observeSeekProgress.set(value.toFloat())
          }
        }
      }
      // Id 6 writes seekValueText only at the edges: "0" stays "0", "120" becomes "99", and "50"
      // changes nothing. Empty text is ignored. The 0x64000 block binds seekValueText back into
      // amountTextView, so a clamp rewrites the input.
      6 -> {
        var viewModel : CreateProjectVm? = viewModel
        // Keep the share rate text within 0..99
        if (viewModel != null && value!!.length != 0) {
          var rate : Double = value.toDouble()
          var shareRateText = viewModel.seekValueText
          if (rate == 0.0) {
              shareRateText.set("0")
          }
          if (rate > 99) {
              shareRateText.set("99")
          }
        }
      }
      // Id 7, the initial asset input, is stored as plain text without parsing.
      7 -> {
        var viewModel : CreateProjectVm? = viewModel
        if (viewModel != null) {
          viewModel.initialAsset = value
        }
      }
    }
  }

  /**
   * Triggered by refreshListener (id 1), which RefreshBinding.setOnRefresh attaches to the refresh
   * layout. It asks the view model for the creation config again.
   */
  public override fun onValueChanged() {
    var viewModel : CreateProjectVm? = viewModel
    if (viewModel != null) {
        viewModel.getCreatePortfolioConfig()
    }
  }

  /**
   * Keeps portfolioDescription in step with descriptionTextView after each edit.
   */
  public override fun onAfterTextChanged(sourceId: Int, s: Editable) {
    var viewModel : CreateProjectVm? = viewModel
    if (viewModel != null) {
      viewModel.portfolioDescription = s.toString()
      // Non-empty text sets describeBackgroundRes to one fixed drawable id, which sets bit 0x20
      // and gives amountRow a new background. Clearing the text later leaves that background in
      // place.
      if (s.toString().length > 0) {
          viewModel.describeBackgroundRes.set(2131230923)
      }
    }
  }

  /**
   * Counts characters on each change, so "hello" stores "5" in describeLength. That sets bit 0x10,
   * and the next pass rewrites descriptionLabel's count text.
   */
  public override fun onTextChangedEvent(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int,
  ) {
    var viewModel : CreateProjectVm? = viewModel
    if (viewModel != null) {
      viewModel.describeLength.set(s.toString().length.toString())
    }
  }

  /**
   * Works in two phases. First, for each dirty mask, it reads the field from the view model and
   * re-registers it under its slot; then it pushes the gathered values into the views. Each mask
   * is the field's own bit plus 0x60000, so a field is read when it changes, when the view model
   * is replaced or on a full rebind.
   */
  public override fun executeBindings() {
    var dirtyFlags : Long = 0L
    // Snapshotting and zeroing under the lock means a field that changes during this pass sets a
    // fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    var viewModel : CreateProjectVm? = viewModel
    var contentFocus : Boolean = false
    var seekMin : Float = 0.0F
    var seekProgress : Float = 0.0F
    var describeCount : String? = null
    var shareRateValid : Boolean = false
    var amountHint : String? = null
    var accountText : String? = null
    var initialAssetText : String? = null
    var describeBackground : Drawable? = null
    var nameValid : Boolean = false
    var amountTip : String? = null
    var amountValid : Boolean = false
    var coinType : String? = null
    var labels : Array<String>? = null
    var amountTitleNotice : CharSequence? = null
    var accountIcon : Drawable? = null
    var shareRateText : String? = null
    var callback1 : Function0Impl1? = null
    var callback : Function0Impl? = null
    // 0x7ffff covers all 19 bits; the reading phase is skipped only when none is set.
    if ((dirtyFlags and 0x7ffffL) != 0L) {
      if ((dirtyFlags and 0x60001L) != 0L) {
        val field = viewModel?.seekLabels
        // updateRegistration moves the listener at slot 0 to the current field, or drops it when
        // the view model is null, so later set calls reach onFieldChange with localFieldId 0.
        updateRegistration(0, field)
        labels = field?.get()
      }
      if ((dirtyFlags and 0x60002L) != 0L) {
        val field = viewModel?.leverageText
        updateRegistration(1, field)
        accountText = field?.get()
      }
      // The two click callbacks are made once and reused, with only their value moved to the new
      // view model. With no view model both stay null, and the views receive null click handlers.
      if ((dirtyFlags and 0x60000L) != 0L && viewModel != null) {
        callback = this.callbackfn
        if (callback == null) {
          callback = Function0Impl()
          this.callbackfn = callback
        }
        callback.value = viewModel
        callback1 = this.callbackfn1
        if (callback1 == null) {
          callback1 = Function0Impl1()
          this.callbackfn1 = callback1
        }
        callback1.value = viewModel
      }
      if ((dirtyFlags and 0x60004L) != 0L) {
        val field = viewModel?.initialAssetText
        updateRegistration(2, field)
        initialAssetText = field?.get()
      }
      if ((dirtyFlags and 0x60008L) != 0L) {
        val field = viewModel?.seekProgress
        updateRegistration(3, field)
        val progress : Float? = field?.get()
        // A null field or value falls back to 0f.
        seekProgress = progress ?: 0.0F
      }
      if ((dirtyFlags and 0x60010L) != 0L) {
        val field = viewModel?.describeLength
        updateRegistration(4, field)
        val length : String? = field?.get()
        // Fills the {num} placeholder of a string resource with the stored length, e.g. "5"; the
        // length must be non-null here.
        describeCount = descriptionLabel.resources.getString(2131953843).replace("{num}", length!!)
      }
      if ((dirtyFlags and 0x60020L) != 0L) {
        val field = viewModel?.describeBackgroundRes
        updateRegistration(5, field)
        // safeUnbox turns a null Integer into 0 before the drawable lookup.
        val resId : Int = ViewDataBinding.safeUnbox(field?.get())
        describeBackground = ContextCompat.getDrawable(root.context, resId)
      }
      if ((dirtyFlags and 0x60040L) != 0L) {
        val field = viewModel?.minAmountText
        updateRegistration(6, field)
        val tip : String? = field?.get()
        // Same placeholder pattern for the minimum amount; the result is shown on nameLabel.
        amountTip = nameLabel.resources.getString(2131953855).replace("{num}", tip!!)
      }
      if ((dirtyFlags and 0x60080L) != 0L) {
        val field = viewModel?.agreeChecked
        updateRegistration(7, field)
        // A null Boolean unboxes to false, so without a value setItemValid on symbolTextView
        // receives false.
        nameValid = ViewDataBinding.safeUnbox(field?.get())
      }
      if ((dirtyFlags and 0x60100L) != 0L) {
        val field = viewModel?.balanceSpannable
        updateRegistration(8, field)
        amountTitleNotice = field?.get()
      }
      if ((dirtyFlags and 0x60200L) != 0L) {
        val field = viewModel?.termsChecked
        updateRegistration(9, field)
        shareRateValid = ViewDataBinding.safeUnbox(field?.get())
      }
      if ((dirtyFlags and 0x60400L) != 0L) {
        val field = viewModel?.amountHint
        updateRegistration(10, field)
        amountHint = field?.get()
      }
      if ((dirtyFlags and 0x60800L) != 0L) {
        val field = viewModel?.privacyChecked
        updateRegistration(11, field)
        amountValid = ViewDataBinding.safeUnbox(field?.get())
      }
      if ((dirtyFlags and 0x61000L) != 0L) {
        val field = viewModel?.iconResource
        updateRegistration(12, field)
        val resId : Int = ViewDataBinding.safeUnbox(field?.get())
        accountIcon = ContextCompat.getDrawable(root.context, resId)
      }
      if ((dirtyFlags and 0x62000L) != 0L) {
        val field = viewModel?.seekTouching
        updateRegistration(13, field)
        // seekTouching drives feeRow focus in the 0x62000 block below: true requests focus, false
        // clears it.
        contentFocus = ViewDataBinding.safeUnbox(field?.get())
      }
      if ((dirtyFlags and 0x64000L) != 0L) {
        val field = viewModel?.seekValueText
        updateRegistration(14, field)
        shareRateText = field?.get()
      }
      if ((dirtyFlags and 0x68000L) != 0L) {
        val field = viewModel?.minProfitShare
        updateRegistration(15, field)
        val min : Float? = field?.get()
        seekMin = min ?: 0.0F
      }
      if ((dirtyFlags and 0x70000L) != 0L) {
        val field = viewModel?.selectedCurrency
        updateRegistration(16, field)
        coinType = field?.get()
      }
    }
    if ((dirtyFlags and 0x60040L) != 0L) {
      TextViewBindingAdapter.setText(nameLabel, amountTip)
    }
    if ((dirtyFlags and 0x70000L) != 0L) {
      nameTextView.setItemValue(coinType)
    }
    // Bit 18 alone selects this block. The one-time setup of titles, hints, units, accuracy and
    // listener wiring therefore runs only after invalidateAll and not on view-model swaps.
    if ((dirtyFlags and 0x40000L) != 0L) {
      nameTextView.initItemInput(null, false, null, null, null, null, nameTextView.resources.getDimension(2131166350), null, null)
      nameTextView.setItemTitle(ViewDataBinding.getColorFromResource(nameTextView, 2131101053), nameTextView.resources.getString(2131954831), null, null, null, null)
      // Both description listeners go on one TextWatcher: describeTextListener on each change,
      // afterTextListener after it.
      TextViewBindingAdapter.setTextWatcher(descriptionTextView, null, describeTextListener, afterTextListener, null)
      symbolTextView.setEditTextAfterTextChanged(titleTextListener)
      symbolTextView.initItemInput(20, true, null, null, null, symbolTextView.resources.getString(2131953852), symbolTextView.resources.getDimension(2131166350), null, null)
      symbolTextView.setItemTitle(ViewDataBinding.getColorFromResource(symbolTextView, 2131101053), symbolTextView.resources.getString(2131953851), null, null, null, null)
      setItemUnit(amountTextView, "%")
      // amountTextView sends its text two ways: PERCENTTextListener (id 5) feeds the seek bar, and
      // its accuracy view model's callback, MAXTextListener (id 6), feeds the 0..99 clamp.
      amountTextView.setEditTextAfterTextChanged(PERCENTTextListener)
      (amountTextView.viewModle as AccuracyEditTextViewModle).textChangedCallback = TextChangedCallback(MAXTextListener, 1)
      amountTextView.setItemTitle(ViewDataBinding.getColorFromResource(amountTextView, 2131101053), amountTextView.resources.getString(2131952197), null, amountTextView.resources.getDimension(2131166388), null, null)
      amountTextView.initItemInput(null, null, null, null, null, null, amountTextView.resources.getDimension(2131166350), null, null)
      // Accuracy 0 keeps the share rate a whole number, as the id 5 handler's 0..99 check expects.
      setNumberAccuracy(amountTextView, 0, null)
      amountTextView.setItemActionText("%")
      feeTextView.setEditTextAfterTextChanged(USDTTextListener)
      feeTextView.setItemTitle(ViewDataBinding.getColorFromResource(feeTextView, 2131101053), feeTextView.resources.getString(2131954384), null, feeTextView.resources.getDimension(2131166388), null, null)
      feeTextView.setItemActionLabel(feeTextView.resources.getString(2131954668), null)
      feeTextView.setItemActionText(feeTextView.resources.getString(2131954721))
      capacityLimitTextView.setItemMainPadLeft(capacityLimitTextView.resources.getDimension(2131166353))
      capacityLimitTextView.initItemInput(null, false, null, null, null, null, null, null, null)
      capacityLimitTextView.setItemTitle(null, capacityLimitTextView.resources.getString(2131954388), null, null, null, null)
      // A pull to refresh reaches onValueChanged through refreshListener.
      RefreshBinding.setOnRefresh(refreshLayout, refreshListener)
    }
    if ((dirtyFlags and 0x60010L) != 0L) {
      TextViewBindingAdapter.setText(descriptionLabel, describeCount)
    }
    if ((dirtyFlags and 0x60080L) != 0L) {
      setItemValid(symbolTextView, nameValid)
    }
    if ((dirtyFlags and 0x60200L) != 0L) {
      setItemValid(amountTextView, shareRateValid)
    }
    if ((dirtyFlags and 0x64000L) != 0L) {
      // Writes the share rate text, including any clamp from the id 6 branch, back into the input.
      amountTextView.setItemValue(shareRateText)
    }
    if ((dirtyFlags and 0x60020L) != 0L) {
      amountRow.background = describeBackground
    }
    if ((dirtyFlags and 0x62000L) != 0L) {
      val view : View = feeRow
      if (contentFocus) {
        view.requestFocus()
      } else {
        view.clearFocus()
      }
    }
    if ((dirtyFlags and 0x60004L) != 0L) {
      feeTextView.setItemValue(initialAssetText)
    }
    if ((dirtyFlags and 0x60800L) != 0L) {
      setItemValid(feeTextView, amountValid)
    }
    if ((dirtyFlags and 0x60100L) != 0L) {
      feeTextView.setTitleNotice(amountTitleNotice as Spannable?)
    }
    // Runs on a view-model change or a full rebind. With a null view model the click callbacks and
    // the seek listener are all set to null.
    if ((dirtyFlags and 0x60000L) != 0L) {
      UiBindingItemEditTextNew.setItemActionClick(feeTextView, callback)
      submitButton.setDebouncedClick(callback1)
      sizeSeekBar.setOnSeekChangeListener(viewModel?.onSeekChange)
    }
    if ((dirtyFlags and 0x60400L) != 0L) {
      // Re-initialises the initial asset input so its hint follows amountHint; the other arguments
      // repeat the fixed setup.
      feeTextView.initItemInput(null, true, null, null, null, amountHint, feeTextView.resources.getDimension(2131166350), null, null)
    }
    if ((dirtyFlags and 0x60002L) != 0L) {
      capacityLimitTextView.setItemValue(accountText)
    }
    if ((dirtyFlags and 0x61000L) != 0L) {
      capacityLimitTextView.setInputIcon(accountIcon, null, false)
    }
    if ((dirtyFlags and 0x60001L) != 0L) {
      sizeSeekBar.setCustomTickTexts(labels)
    }
    if ((dirtyFlags and 0x60008L) != 0L) {
      // Progress comes from seekProgress, which the id 5 branch sets from the typed profit share.
      sizeSeekBar.setProgress(seekProgress)
    }
    if ((dirtyFlags and 0x68000L) != 0L) {
      // The lower bound follows minProfitShare, or 0f when it is null.
      sizeSeekBar.setMin(seekMin)
    }
  }

  /**
   * True while any dirty bit is set, including before the first executeBindings.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // Assigning instead of or-ing drops pending field bits, but that does no harm because bit
        // 18 is in every mask. For example, pending 0x8 becomes 0x40000, and 0x40000 and 0x60008
        // is non-zero, so the seek progress is still re-read.
        dirtyFlags = 0x40000L
    }
    requestRebind()
  }

  // Fills the amount input with the available balance
  class Function0Impl : Function0<Unit> {
    /**
     * Set by executeBindings before the callback reaches the view; invoking before then throws,
     * because the lateinit is unset.
     */
    lateinit var value: CreateProjectVm

    override fun invoke() {
      val viewModel = value
      val initialAssetText = viewModel.initialAssetText
      // Formats currentBalance with accuracy 2 into initialAssetText, which sets bit 0x4 so the
      // next pass shows it in feeTextView.
      initialAssetText.set(viewModel.mStringManager.showWithAccuracy(2, viewModel.currentBalance))
    }
  }

  /**
   * Submit action, passed to submitButton through setDebouncedClick; it calls confirm on the bound
   * view model.
   */
  class Function0Impl1 : Function0<Unit> {
    lateinit var value: CreateProjectVm

    override fun invoke() {
      value.confirm()
    }
  }

  /**
   * Lists views the layout identifies by id instead of by binding tag; the one entry maps a view
   * id to slot 14, the NavigationBarWidget slot cast in init.
   */
  public companion object {
    @JvmField
    val sViewsWithIds : SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131365727, 14)
    }
  }
}

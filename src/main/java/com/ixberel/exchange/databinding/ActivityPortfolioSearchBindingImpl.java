/*
 * Binds a ProjectSearchVm to the portfolio search screen in both directions. Setting the view
 * model, or a change in one of its five observable fields, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears the bits, re-reads only the fields whose bits are
 * set, re-registers observers on them and pushes the values to the views. Input flows back through
 * a text watcher, which writes the search name and history count into the view model, and through
 * two click lambdas that finish the page or wipe the history.
 */
package com.ixberel.exchange.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SwitchedActionFunction;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchVm;
import com.ixberel.exchange.generated.callback.AfterTextChanged;
import com.ixberel.exchange.generated.callback.OnEditorActionListener;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPortfolioSearchBindingImpl extends ActivityPortfolioSearchBinding implements OnEditorActionListener.Listener, AfterTextChanged.Listener {

   /**
    * Ids of views without binding expressions, mapped to slots 7, 8 and 9 of the mapBindings
    * array; this is how proRcy and refreshView reach the superclass constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static  {
     sViewsWithIds.put(R.id.line0, 7);
     sViewsWithIds.put(R.id.proRcy, 8);
     sViewsWithIds.put(R.id.refreshView, 9);
   }

   // listeners
   public Function0Impl mCancelClickImpl;
   public Function0Impl1 mClearClickImpl;
   // dirty flag
   public long mDirtyFlags = 0xffffffffffffffffL;
   /**
    * Both callbacks are built once per binding and attached to editText only on the initial pass.
    */
   public final OnEditorActionListener mCallback8;
   public final AfterTextChanged mCallback11;

   public ActivityPortfolioSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
     // Collects 10 views: slots 0 to 6 come from tagged views in the layout, and slots 7 to 9 come
     // from sViewsWithIds.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }
   private ActivityPortfolioSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     super(bindingComponent, root
         , (CustomEditText) bindings[1]
         , (ImageView) bindings[4]
         , (ConstraintLayout) bindings[3]
         , (RecyclerView) bindings[6]
         , (TagFlowLayout) bindings[5]
         , (CustomTextView) bindings[2]
         , (RecyclerView) bindings[8]
         , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
         );
     // Clearing these tags removes the binding markers the layout used to locate the views.
     this.editText.setTag(null);
     this.clearImage.setTag(null);
     this.container.setTag(null);
     ((LinearLayout) bindings[0]).setTag(null);
     this.historyRecyclerView.setTag(null);
     this.tagFlowLayout.setTag(null);
     this.cancelText.setTag(null);
     setRootTag(root);
     // listeners
     mCallback8 = new OnEditorActionListener(this);
     mCallback11 = new AfterTextChanged(this, 2);
     // mDirtyFlags starts with every bit set and invalidateAll narrows it to the initial bit.
     // Running it last means the first rebind finds both callbacks already built.
     invalidateAll();
   }

   @Override
   public final void invalidateAll() {
     synchronized(this) {
         // Only the initial bit is set, but every block in executeBindings includes 0x40 in its
         // mask, so all values are re-read and reapplied.
         mDirtyFlags = 0x40L;
     }
     requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized(this) {
       if (mDirtyFlags == 0) {
         return false;
       }
     }
     return true;
   }

   @Override
   public final void setViewModel(ProjectSearchVm ViewModel) {
     this.mViewModel = ViewModel;
     synchronized(this) {
       // Bit 5 is part of every mask in executeBindings, so a new view model refreshes all five
       // fields and both click handlers.
       mDirtyFlags |= 0x20L;
     }
     notifyPropertyChanged(12);
     requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
     // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
     // matches the field registered there. Unknown slots report no change.
     switch (localFieldId) {
       case 0 :
         return onChangeViewModelLoading(((ObservableField<java.lang.Boolean>) object), fieldId);
       case 1 :
         return onChangeViewModelHint(((ObservableField<java.lang.String>) object), fieldId);
       case 2 :
         return onChangeViewModelLoaded(((ObservableField<java.lang.Boolean>) object), fieldId);
       case 3 :
         return onChangeViewModelHistoryCount(((ObservableField<java.lang.Integer>) object), fieldId);
       case 4 :
         return onChangeViewModelHistoryAdapterField(((ObservableField<TagFlowLayout.MyShearchHisTagAdapter>) object), fieldId);
     }
     return false;
   }
   private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
     // fieldId 0 is the whole-object notification an ObservableField sends on set. Other property
     // ids return false, so no rebind follows.
     if (fieldId == 0) {
       synchronized(this) {
         mDirtyFlags |= 0x2L;
       }
       return true;
     }
     return false;
   }
   private boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
     if (fieldId == 0) {
       synchronized(this) {
         mDirtyFlags |= 0x1L;
       }
       return true;
     }
     return false;
   }
   private boolean onChangeViewModelLoaded(ObservableField<java.lang.Boolean> ViewModelLoaded, int fieldId) {
     if (fieldId == 0) {
       synchronized(this) {
         mDirtyFlags |= 0x4L;
       }
       return true;
     }
     return false;
   }
   /**
    * onAfterTextChanged sets the history count on every edit, so each keystroke lands here and
    * schedules a rebind that moves the cursor.
    */
   private boolean onChangeViewModelHistoryCount(ObservableField<java.lang.Integer> ViewModelHistoryCount, int fieldId) {
     if (fieldId == 0) {
       synchronized(this) {
         mDirtyFlags |= 0x8L;
       }
       return true;
     }
     return false;
   }
   private boolean onChangeViewModelHistoryAdapterField(ObservableField<TagFlowLayout.MyShearchHisTagAdapter> ViewModelHistoryAdapterField, int fieldId) {
     if (fieldId == 0) {
       synchronized(this) {
         mDirtyFlags |= 0x10L;
       }
       return true;
     }
     return false;
   }

   @Override
   public final void onAfterTextChanged(int sourceId, Editable editable) {
     // With no view model set, typed text is not recorded anywhere.
     ProjectSearchVm viewModel = mViewModel;
     if (viewModel != null) {
       String searchName = String.valueOf(editable); viewModel.setSearchName(searchName);
       // The length drives the cursor. Typing "btc" sets the count to 3, which sets bit 3, and the
       // next rebind calls setSelection(3), placing the cursor at the end.
       viewModel.getHistoryCount().set(searchName.length());
       // An empty box reloads the recent-search view, and by then the empty name has already been
       // stored.
       if (editable == null || editable.length() == 0) {
         viewModel.initRecenlyView();
       }
     }
   }

   @Override
   public final void executeBindings() {
     long dirtyFlags = 0;
     synchronized(this) {
       // Taking and resetting the snapshot under the lock means changes signalled mid-pass set new
       // bits for a later pass.
       dirtyFlags = mDirtyFlags;
       mDirtyFlags = 0;
     }
     ObservableField<java.lang.String> ViewModelHint = null;
     TagFlowLayout.MyShearchHisTagAdapter ViewModelHistoryAdapterFieldGet = null;
     ObservableField<TagFlowLayout.MyShearchHisTagAdapter> ViewModelHistoryAdapterField = null;
     java.lang.Boolean ViewModelLoadingGet = null;
     ProjectSearchVm viewModel = mViewModel;
     ObservableField<java.lang.Boolean> ViewModelLoaded = null;
     java.lang.Integer ViewModelHistoryCountGet = null;
     java.lang.Boolean ViewModelLoadedGet = null;
     java.lang.String viewModelHintGet = null;
     ObservableField<java.lang.Integer> ViewModelHistoryCount = null;
     ObservableField<java.lang.Boolean> ViewModelLoading = null;
     Function0Impl ViewModelCancelClick = null;
     Function0Impl1 ViewModelClearClick = null;

     // 0x7f covers bits 0 to 6, every source, so nothing is read when no bits are set.
     if ((dirtyFlags & 0x7fL) != 0) {


         // Each mask joins one field's bit with 0x60, the view-model and initial bits. For
         // example, 0x61 means loading changed, the view model changed, or this is the first pass.
         if ((dirtyFlags & 0x61L) != 0) {

                 if (viewModel != null) {
                     // read viewModel.loading
                     ViewModelLoading = viewModel.getLoading();
                 }
                 // Moves the slot 0 observer to the current field, or drops it when there is no
                 // view model, so a replaced view model's field no longer dirties this binding.
                 updateRegistration(0, ViewModelLoading);


                 if (ViewModelLoading != null) {
                     // read viewModel.loading.get()
                     ViewModelLoadingGet = ViewModelLoading.get();
                 }
         }
         if ((dirtyFlags & 0x62L) != 0) {

                 if (viewModel != null) {
                     // read viewModel.hint
                     ViewModelHint = viewModel.getHintText();
                 }
                 updateRegistration(1, ViewModelHint);


                 if (ViewModelHint != null) {
                     // read viewModel.hint.get()
                     viewModelHintGet = ViewModelHint.get();
                 }
         }
         // The click lambdas depend only on the view model, so they are rebuilt just for bits 5
         // and 6. The existing instances are reused and retargeted.
         if ((dirtyFlags & 0x60L) != 0) {

                 if (viewModel != null) {
                     // cancel click closes the page
                     if (mCancelClickImpl == null) {
                         mCancelClickImpl = new Function0Impl();
                     }
                     mCancelClickImpl.viewModel = viewModel;
                     ViewModelCancelClick = mCancelClickImpl;
                     // clear click wipes the search history
                     if (mClearClickImpl == null) {
                         mClearClickImpl = new Function0Impl1();
                     }
                     mClearClickImpl.viewModel = viewModel;
                     ViewModelClearClick = mClearClickImpl;
                 }
         }
         if ((dirtyFlags & 0x64L) != 0) {

                 if (viewModel != null) {
                     // read viewModel.loaded
                     ViewModelLoaded = viewModel.getLoaded();
                 }
                 updateRegistration(2, ViewModelLoaded);


                 if (ViewModelLoaded != null) {
                     // read viewModel.loaded.get()
                     ViewModelLoadedGet = ViewModelLoaded.get();
                 }
         }
         if ((dirtyFlags & 0x68L) != 0) {

                 if (viewModel != null) {
                     // read viewModel.historyCount
                     ViewModelHistoryCount = viewModel.getHistoryCount();
                 }
                 updateRegistration(3, ViewModelHistoryCount);


                 if (ViewModelHistoryCount != null) {
                     // read viewModel.historyCount.get()
                     ViewModelHistoryCountGet = ViewModelHistoryCount.get();
                 }
         }
         if ((dirtyFlags & 0x70L) != 0) {

                 if (viewModel != null) {
                     // read viewModel.historyAdapterField
                     ViewModelHistoryAdapterField = viewModel.getHistoryAdapterField();
                 }
                 updateRegistration(4, ViewModelHistoryAdapterField);


                 if (ViewModelHistoryAdapterField != null) {
                     // read viewModel.historyAdapterField.get()
                     ViewModelHistoryAdapterFieldGet = ViewModelHistoryAdapterField.get();
                 }
         }
     }
     if ((dirtyFlags & 0x68L) != 0) {
         // safeUnbox turns a null count into 0, so without a view model the selection goes to
         // position 0.
         this.editText.setSelection(ViewDataBinding.safeUnbox(ViewModelHistoryCountGet));
     }
     if ((dirtyFlags & 0x62L) != 0) {
         // The hint field's value is written as the box's actual text.
         TextViewBindingAdapter.setText(this.editText, viewModelHintGet);
     }
     if ((dirtyFlags & 0x40L) != 0) {
         // Only the initial pass attaches listeners. After that, the watcher keeps calling
         // onAfterTextChanged with source id 2.
         this.editText.setOnEditorActionListener(mCallback8);
         TextViewBindingAdapter.setTextWatcher(this.editText, null, null, mCallback11, null);
     }
     if ((dirtyFlags & 0x60L) != 0) {
         // Without a view model, both debounced click setters receive null.
         UiBindingAdapterKt.setDebouncedClick(this.clearImage, ViewModelClearClick);
         UiBindingAdapterKt.setDebouncedClick(this.cancelText, ViewModelCancelClick);
     }
     if ((dirtyFlags & 0x61L) != 0) {
         // container visibility follows loading and historyRecyclerView follows loaded. How a null
         // Boolean is shown is left to setVisible.
         UiBindingAdapterKt.setVisible(this.container, ViewModelLoadingGet);
     }
     if ((dirtyFlags & 0x64L) != 0) {
         UiBindingAdapterKt.setVisible(this.historyRecyclerView, ViewModelLoadedGet);
     }
     if ((dirtyFlags & 0x70L) != 0) {
         // A null adapter is passed through when the view model or its field is missing.
         this.tagFlowLayout.setAdapter(ViewModelHistoryAdapterFieldGet);
     }
   }

   // Posts an event that finishes the current page
   public static class Function0Impl implements Function0<Unit> {
     public ProjectSearchVm viewModel;

     @Override
     public final Unit invoke() {
       ProjectSearchVm vm = this.viewModel;
       // The event carries both the page's class and that class's name, each taken from the view
       // model.
       String name = vm.getActivityClass().getName();
       Class activityClass = vm.getActivityClass();
       FinishActivityEvent event = new FinishActivityEvent(activityClass, name);
       // Finishing goes through the view model's event channel rather than touching the activity
       // here.
       vm.postEvent(event);
       return null;
     }
   }

   // Clears the stored and displayed search history
   public static class Function0Impl1 implements Function0<Unit> {
     public ProjectSearchVm viewModel;

     @Override
     public final Unit invoke() {
       ProjectSearchVm vm = this.viewModel;
       String key = MMKVUtilKt.PORTFOLIO_SEARCH_HISTORY;
       // Overwrites the persisted history under the portfolio-search key, then empties the
       // in-memory list so both stay in step.
       vm.getMmkvUtil().put("", key);
       vm.getRecentSearches().clear();
       // The callback is optional; when the view model has none, nothing is told to refresh.
       Function0<Unit> onHistoryCleared = vm.getRefreshCallback();
       if (onHistoryCleared != null) {
         onHistoryCleared.invoke();
       }
       return null;
     }
   }
   /* flag mapping
       flag 0 (0x1L): viewModel.loading
       flag 1 (0x2L): viewModel.hint
       flag 2 (0x4L): viewModel.loaded
       flag 3 (0x8L): viewModel.historyCount
       flag 4 (0x10L): viewModel.historyAdapterField
       flag 5 (0x20L): viewModel
       flag 6 (0x40L): initial binding
   flag mapping end*/
}

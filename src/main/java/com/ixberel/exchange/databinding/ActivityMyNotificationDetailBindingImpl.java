/*
 * Binds a notification detail view model to its screen: three observable strings and three
 * observable booleans drive text and visibility, and one cached click handler drives the state
 * view. onFieldChange() and setVm() only set bits in dirtyFlags under the object lock and schedule
 * a rebind. executeBindings() then takes a snapshot of the bits and clears them, rereads only the
 * dirty observables, registers listeners on them again and pushes the values to the views. The
 * click handler, Function0Impl, keeps a reference to the current view model. On click it posts a
 * StartActivityEvent that opens WebViewAct when the notification has a non-empty link.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.baseConfig.WebViewAct;
import com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

/**
 * Binds NotificationDetailVm to the detail screen. dirtyFlags bits 0x1 to 0x20 are the six
 * observables, in the order onFieldChange() numbers them. 0x40 is the view model itself, and 0x80 means rebind
 * everything.
 */
public class ActivityMyNotificationDetailBindingImpl extends ActivityMyNotificationDetailBinding  {

    /**
     * Maps ids of views that carry no binding expressions to their index in the bindings array
     * that mapBindings() fills, so they can still be located and passed on by index.
     */
    public static final android.util.SparseIntArray VIEW_INDICES = new android.util.SparseIntArray();

    static {
        VIEW_INDICES.put(com.ixberel.exchange.R.id.navigationBar, 7);
        VIEW_INDICES.put(com.ixberel.exchange.R.id.titleView, 8);
        VIEW_INDICES.put(com.ixberel.exchange.R.id.messageView, 9);
    }

    /**
     * Created on the first bind that has a non-null view model and reused after that, so every
     * later pass hands setDebouncedClick() the same instance; only its value field is pointed at
     * the new view model.
     */
    public Function0Impl goDetailInfoHandler;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * narrows it to 0x80.
     */
    public long dirtyFlags = -1L;

    public ActivityMyNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The bindings array has 10 entries, indices 0 to 9, so it must cover the highest index
        // used here, 9 for messageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_INDICES));
    }

    private ActivityMyNotificationDetailBindingImpl(DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // The casts are positional: each bindings index must line up with the matching parameter
        // of the superclass constructor, whose order differs from the index order.
        super(bindingComponent, view
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixberel.exchange.widget.widget.EnhancedWebContainer) bindings[9]
            );
        // These views were located through their layout tags; resetting the tags to null leaves
        // them free for other use once the mapping is done.
        this.authorView.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view itself.
        setRootTag(view);
        // Runs last because it schedules executeBindings(), which reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and change handlers use when they write the
        // flags, so a bit set on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the 0x80 bit. Every block in executeBindings() includes that bit in its mask, so the next pass
     * rereads and reapplies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them, which loses nothing because every block
            // mask already includes 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * localFieldId must match the slot passed to updateRegistration(...) in executeBindings(): title 0, subtitle 1,
     * showEmptyState 2, showContent 3, showError 4, message 5. An unknown id returns false and
     * schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on slot 0 to 5 having been registered in executeBindings() with
                // an observable of this exact type.
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any non-zero fieldId returns
            // false and sets no bit, in this handler and in the five that follow.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<android.text.Spanned> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm ViewModel) {
        // Setting 0x40 marks every block dirty, because every mask in executeBindings() contains
        // 0x40, so a new view model has all six observables reread and their listeners moved from
        // the old one.
        this.mVm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings() instead of running it now, so bits from several setters or
        // changes in a row are applied together in one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one locked step. A change that lands during the
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmptyState = null;
        android.text.Spanned viewModelMessageGet = null;
        com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm ViewModel = mVm;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowError = null;
        Boolean viewModelShowEmptyStateGet = null;
        Boolean viewModelShowContentGet = null;
        Boolean viewModelShowErrorGet = null;
        java.lang.String viewModelTitleGetViewModelTitleGet = null;
        Function0Impl ViewModelGoDetailInfo = null;
        androidx.databinding.ObservableField<android.text.Spanned> ViewModelMessage = null;
        java.lang.String viewModelSubtitleGetViewModelSubtitleGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a change of title alone leaves flags 0x1; 0x1 & 0xc1 is non-zero, so this
            // block runs, while 0x1 & 0xc2 is 0, so the subtitle block and the timeView update are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                // With a null view model the observable stays null, updateRegistration(...) receives null, and the
                // value passed on to the view is null.
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                }
                // Moves slot 0's listener to this observable and drops the one on any previous
                // observable. The slot number must match the case in onFieldChange(), or changes
                // would dirty the wrong bit.
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGetViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.subtitle
                    ViewModelSubtitle = ViewModel.getSubtitle();
                }
                updateRegistration(1, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    // read ViewModel.subtitle.get()
                    viewModelSubtitleGetViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.showEmptyState
                    ViewModelShowEmptyState = ViewModel.getShowEmptyState();
                }
                updateRegistration(2, ViewModelShowEmptyState);


                if (ViewModelShowEmptyState != null) {
                    // read ViewModel.showEmptyState.get()
                    viewModelShowEmptyStateGet = ViewModelShowEmptyState.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.showContent
                    ViewModelShowContent = ViewModel.getShowContent();
                }
                updateRegistration(3, ViewModelShowContent);


                if (ViewModelShowContent != null) {
                    // read ViewModel.showContent.get()
                    viewModelShowContentGet = ViewModelShowContent.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.showError
                    ViewModelShowError = ViewModel.getShowError();
                }
                updateRegistration(4, ViewModelShowError);


                if (ViewModelShowError != null) {
                    // read ViewModel.showError.get()
                    viewModelShowErrorGet = ViewModelShowError.get();
                }
            }
            // With a null view model the local handler stays null and setDebouncedClick() receives
            // null, while the cached instance keeps whatever view model it last held.
            if ((dirtyFlags & 0xc0L) != 0 && ViewModel != null) {
                // reuse the cached click handler, pointed at the current view model
                ViewModelGoDetailInfo = this.goDetailInfoHandler;
                if (ViewModelGoDetailInfo == null) {
                    ViewModelGoDetailInfo = new Function0Impl();
                    this.goDetailInfoHandler = ViewModelGoDetailInfo;
                }
                ViewModelGoDetailInfo.value = ViewModel;
            }
            // The message block also runs on 0x40 and 0x80, so authorView is refreshed when the
            // view model is replaced, not only when message itself changes.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.message
                    ViewModelMessage = ViewModel.getMessage();
                }
                updateRegistration(5, ViewModelMessage);


                if (ViewModelMessage != null) {
                    // read ViewModel.message.get()
                    viewModelMessageGet = ViewModelMessage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            // The message value goes to authorView, subtitle to timeView and title to titleView;
            // text goes only to the text views, visibility to the layouts.
            TextViewBindingAdapter.setText(this.authorView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelSubtitleGetViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetViewModelTitleGet);
        }
        // Mask 0xc0 means observable changes alone never rebind the click handler; it is reapplied
        // only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            // stateView receives both the click handler and the showEmptyState visibility.
            // containerLayout follows showError and rootLayout follows showContent.
            UiBindingAdapterKt.setDebouncedClick(this.stateView, ViewModelGoDetailInfo);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            UiBindingAdapterKt.setVisible(this.stateView, viewModelShowEmptyStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            UiBindingAdapterKt.setVisible(this.containerLayout, viewModelShowErrorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            UiBindingAdapterKt.setVisible(this.rootLayout, viewModelShowContentGet);
        }
    }public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Overwritten on each pass where 0x40 or 0x80 is dirty and the view model is non-null, so
         * the shared handler acts on the latest non-null view model.
         */
        public com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm value;

        @Override
        public kotlin.Unit invoke() {
            // Runs on click. value is non-null here, because executeBindings() only assigns it from a non-null
            // view model.
            NotificationDetailVm viewModel = this.value;
            NotifyMsg notifyMsg = viewModel.getNotifyMsg();
            // A missing notification, or a null or empty link, makes the click do nothing at all.
            if (notifyMsg != null) {
                String link = notifyMsg.getLink();
                if (link != null && link.length() != 0) {
                    // The bundle is attached through setOptions() before postEvent(), so the
                    // receiver of the event sees the URL and title extras.
                    Bundle bundle = new Bundle();
                    bundle.putString(WebViewAct.EXTRA_URL, notifyMsg.getLink());
                    bundle.putString(WebViewAct.KEY_TITLE, "");
                    String name = viewModel.getFragmentClass().getName();
                    Class ownerClass = viewModel.getViewModelClass();
                    // The event carries the view model's class and the name of its fragment class
                    // as its origin, with WebViewAct as the screen to start.
                    StartActivityEvent event = new StartActivityEvent(ownerClass, name, WebViewAct.class);
                    event.setOptions(bundle);
                    viewModel.getEventManager().postEvent(event);
                }
            }
            // Returns null where Kotlin's Unit is expected; the result carries no information.
            return null;
        }
    }
}// flag  mapping
//        flag 0 (0x1L): ViewModel.title
//        flag 1 (0x2L): ViewModel.subtitle
//        flag 2 (0x4L): ViewModel.showEmptyState
//        flag 3 (0x8L): ViewModel.showContent
//        flag 4 (0x10L): ViewModel.showError
//        flag 5 (0x20L): ViewModel.message
//        flag 6 (0x40L): ViewModel
//        flag 7 (0x80L): null
//    flag mapping end

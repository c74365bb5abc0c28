/*
 * Binds an icon, a description text, an action text and a navigation-bar title to an
 * UnFreezenAccountViewModle. Four observed fields report through onFieldChange into a six-bit
 * dirty mask, and setViewModel and invalidateAll add the two high bits. executeBindings clears the
 * mask under the lock and re-applies only the affected views. One reusable click callback posts a
 * VerifyThreeCodeEvent of type BizType_USER_SELF_UNFREEZING_CODE built from values held by the
 * view model.
 */
package com.ixberel.exchange.login.databinding;

import app.chart.callbacks.ActionDispatcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class ActivityUnfreezenAccountBindingImpl extends ActivityUnfreezenAccountBinding {

    /**
     * Cached click callback. It is created on the first bind with a view model, then only
     * repointed, so the installed object stays the same.
     */
    public Function0Impl mViewModleClickActionCallback;
    /**
     * Starts at -1 and is replaced by 0x20 in the constructor's invalidateAll. Bits: 0x1 icon
     * resource, 0x2 checked flag, 0x4 first lazy field, 0x8 second lazy field, 0x10 view model
     * replaced, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView statusIcon;
    /**
     * Views with no counterpart in the parent class are held here: the icon from slot 2 and this
     * description view from slot 3.
     */
    public final CustomTextView descriptionText;

    public ActivityUnfreezenAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a null id map, all five slots are bound views: 0 is the root LinearLayout, 1 the
        // navigation bar, 2 the icon, 3 the description, and 4 the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ActivityUnfreezenAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the parent's actionText and slot 1 its navigationBar.
        super(bindingComponent, root
            , (CustomTextView) bindings[4]
            , (NavigationBarWidget) bindings[1]
            );
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.descriptionText = (CustomTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which loses nothing pending because 0x20 is in every
                // branch mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model, sets 0x10 and schedules a rebind. Every field mask contains 0x10, so all
     * four fields are re-read and re-registered. A null model pushes null text, a 0 icon and a
     * null click handler.
     */
    @Override
    public final void setViewModel(UnFreezenAccountViewModle ViewModle) {
        this.mViewModel = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Cases 0 to 3 match the updateRegistration slots in executeBindings. A true result, given
     * only for the whole-object id 0, makes the framework schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleIconRes((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModleCheckedFlag((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModleFirstLazyGetValue((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModleSecondLazyGetValue((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleIconRes(ObservableField ViewModleIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleCheckedFlag(ObservableField ViewModleCheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleFirstLazyGetValue(ObservableField ViewModleFirstLazyGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSecondLazyGetValue(ObservableField ViewModleSecondLazyGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are read and applied under the same masks. Example: a checked-flag change gives flags
     * 0x2; only the 0x32 branch reads it and only setVisible runs. The click callback (0x30) is
     * refreshed only on model swaps and full rebinds.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UnFreezenAccountViewModle viewModle = mViewModel;
        // Starts at 0 because its branch has no else. The 0x31 setter is skipped whenever that
        // branch is, so the default reaches the icon only through a read that found nothing.
        int viewModleIconResGet = 0;
        Function0Impl viewModleClickActionCallback;
        String viewModleSecondLazyGetValueGet;
        String viewModleFirstLazyGetValueGet;
        Boolean viewModleCheckedFlagGet;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField viewModleIconRes;
                if (viewModle != null) {
                    viewModleIconRes = viewModle.getIconRes();
                } else {
                    viewModleIconRes = null;
                }
                updateRegistration(0, viewModleIconRes);
                // safeUnbox turns a missing field or a null value into 0.
                viewModleIconResGet = ViewDataBinding.safeUnbox(viewModleIconRes != null ? (Integer) viewModleIconRes.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField viewModleCheckedFlag;
                if (viewModle != null) {
                    viewModleCheckedFlag = viewModle.getCheckedFlag();
                } else {
                    viewModleCheckedFlag = null;
                }
                updateRegistration(1, viewModleCheckedFlag);
                if (viewModleCheckedFlag != null) {
                    viewModleCheckedFlagGet = (Boolean) viewModleCheckedFlag.get();
                } else {
                    viewModleCheckedFlagGet = null;
                }
            } else {
                viewModleCheckedFlagGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField viewModleFirstLazyGetValue;
                if (viewModle != null) {
                    // The observed field is the object returned by the lazy holder's getValue, so
                    // the registration follows whatever object that holder returns.
                    viewModleFirstLazyGetValue = (ObservableField) viewModle.getFirstLazy().getValue();
                } else {
                    viewModleFirstLazyGetValue = null;
                }
                updateRegistration(2, viewModleFirstLazyGetValue);
                if (viewModleFirstLazyGetValue != null) {
                    viewModleFirstLazyGetValueGet = (String) viewModleFirstLazyGetValue.get();
                } else {
                    viewModleFirstLazyGetValueGet = null;
                }
            } else {
                viewModleFirstLazyGetValueGet = null;
            }
            // With a null view model the click stays null, and setDebouncedClick receives null.
            if ((dirtyFlags & 0x30L) != 0 && viewModle != null) {
                viewModleClickActionCallback = mViewModleClickActionCallback;
                if (viewModleClickActionCallback == null) {
                    viewModleClickActionCallback = new Function0Impl();
                    mViewModleClickActionCallback = viewModleClickActionCallback;
                }
                viewModleClickActionCallback.value = viewModle;
            } else {
                viewModleClickActionCallback = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField viewModleSecondLazyGetValue;
                if (viewModle != null) {
                    viewModleSecondLazyGetValue = (ObservableField) viewModle.getSecondLazy().getValue();
                } else {
                    viewModleSecondLazyGetValue = null;
                }
                updateRegistration(3, viewModleSecondLazyGetValue);
                if (viewModleSecondLazyGetValue != null) {
                    viewModleSecondLazyGetValueGet = (String) viewModleSecondLazyGetValue.get();
                } else {
                    viewModleSecondLazyGetValueGet = null;
                }
            } else {
                viewModleSecondLazyGetValueGet = null;
            }
        } else {
            viewModleFirstLazyGetValueGet = null;
            viewModleCheckedFlagGet = null;
            viewModleClickActionCallback = null;
            viewModleSecondLazyGetValueGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The checked flag controls the action text's visibility; the second lazy field feeds
            // the description and the first feeds the toolbar title.
            UiBindingAdapterKt.setVisible(this.actionText, viewModleCheckedFlagGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.actionText, viewModleClickActionCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            UiBindingAdapterKt.setImageResId(this.statusIcon, viewModleIconResGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            UiBindingAdapterKt.setCustomText(this.descriptionText, viewModleSecondLazyGetValueGet, "24", null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.navigationBar.setToolBarTitle(viewModleFirstLazyGetValueGet);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        public UnFreezenAccountViewModle value;

        @Override
        public final Unit invoke() {
            UnFreezenAccountViewModle viewModle = this.value;
            // Copies the email, mobile data, tickets and step (which picks the channels) from the
            // view model as they are. Nothing is validated before the event is posted.
            BizType type = BizType.BizType_USER_SELF_UNFREEZING_CODE;
            // The target class and activity name route the event. The result goes to an
            // ActionDispatcher built from the view model with a fixed integer argument.
            Class targetClass = viewModle.getViewModelClass();
            VerifyThreeCodeEvent event = new VerifyThreeCodeEvent(targetClass, type);
            event.setTargetName(viewModle.getActivityClass().getName());
            event.setFirstCode(viewModle.getEmail());
            event.setFirstTarget(viewModle.getAuthTicket());
            event.setSecondCode(viewModle.getEmailTicket());
            event.setSendId(viewModle.getMobileNo());
            event.setToken(viewModle.getAuthTicket()); // the log-in step's ticket: the verify dialog sends and checks its codes under it
            event.setThirdTarget(viewModle.getStep());
            event.setOnResult((Function1) new ActionDispatcher(viewModle, 27));
            // Posting comes last, so the event, including its result callback, is fully filled in
            // when the event manager receives it.
            viewModle.getEventManager().postEvent(event);
            return null;
        }
    }
}

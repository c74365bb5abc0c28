/*
 * Binds one input item and two text views to a ForgetPsdVerifyEmailViewModel for a password-reset
 * verification step. A long bit mask records what needs re-applying: eight observed fields, a
 * replaced view model, or a full invalidation. onFieldChange sets a field's bit, and setViewModel
 * and invalidateAll set the two high bits. executeBindings then takes and clears the mask under
 * the object's lock and pushes only the affected values into the views. Two reusable callback
 * objects carry the current view model into the click and country-picker actions, and the text and
 * focus listeners write user input back into the view model.
 */
package com.ixberel.exchange.login.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModel;
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyCodeCallback;
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdCountryCallback;
import com.ixberel.exchange.login.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.login.generated.callback.EditTextFocusListener;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean;
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Implements both listener interfaces so that the two listener objects built in the constructor
 * call back into onAfterTextChanged and onFocusChanged on this binding.
 */
@SuppressWarnings("unchecked")
public class ActivityForgotVerfiedEmailBindingImpl extends ActivityForgotVerfiedEmailBinding implements EditTextAfterTextChangedListener.Listener, EditTextFocusListener.Listener {

    /**
     * Maps the one view that is found by id rather than by binding expression to slot 4 of the
     * array that mapBindings fills; that slot is not passed to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365727, 4);
    }
    /**
     * Cached click callback. It is created on the first bind that has a view model and afterwards
     * only repointed at the current model, so the same object stays installed on the button.
     */
    public Function0Impl mViewModleOnNextCallback;
    /**
     * Cached country-picker callback, reused and repointed in the same way as the click callback.
     */
    public Function0Impl1 mViewModleOnCountrySelectCallback;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x200. Bits: 0x1 phone
     * code text, 0x2 title, 0x4 subtitle, 0x8 submit-enabled, 0x10 action text, 0x20 phone hint,
     * 0x40 country name, 0x80 enabled flag, 0x100 view model replaced, 0x200 full rebind. Every
     * read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final EditTextAfterTextChangedListener mCallback3;
    /**
     * Both listener objects are created once and attached to the input only on a full rebind (bit
     * 0x200). They keep working across view-model swaps because the handlers read viewModel at
     * call time.
     */
    public final EditTextFocusListener mCallback4;

    public ActivityForgotVerfiedEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 to 3 are the bound views, and slot 4 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityForgotVerfiedEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (EditTvItemNew) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free. setRootTag then links the root view back to this binding.
        this.nextButton.setTag(null);
        this.emailInput.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new EditTextAfterTextChangedListener(this, 1);
        // The numbers 1 and 2 come back to the handlers as sourceId, and both handlers ignore
        // them.
        mCallback4 = new EditTextFocusListener(this, 2);
        // Sets the mask to 0x200 and schedules the first executeBindings, which reads every field
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending bits without losing work, because 0x200 is
     * part of every branch mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the mask alone; any set bit counts, including the 0x200 left by
     * invalidateAll before the first bind.
     */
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
     * Stores the model, sets bit 0x100 and schedules a rebind. Because every field mask includes
     * 0x100, the next pass re-reads and re-registers all eight observables. A null model
     * unregisters them and pushes null text, false flags and null callbacks into the views.
     */
    @Override
    public final void setViewModel(ForgetPsdVerifyEmailViewModel ViewModle) {
        this.viewModel = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Reached through the registrations made in executeBindings. localFieldId is the slot given to
     * updateRegistration (0 phone code text through 7 enabled flag). A true result makes the
     * framework schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModlePhoneCodeText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModleTitleText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModleSubtitleText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModleSubmitEnabled((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModleActionText((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModlePhoneHintField((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModleCountryNameField((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModleIsEnabledField((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that ObservableField.set reports. Any other id is ignored
     * and causes no rebind. The eight handlers below all follow this pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModlePhoneCodeText(ObservableField ViewModlePhoneCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleTitleText(ObservableField ViewModleTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubtitleText(ObservableField ViewModleSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubmitEnabled(ObservableField ViewModleSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleActionText(ObservableField ViewModleActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModlePhoneHintField(ObservableField ViewModlePhoneHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleCountryNameField(ObservableField ViewModleCountryNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds setNoticeVisible on the input.
     */
    private boolean onChangeViewModleIsEnabledField(ObservableField ViewModleIsEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Each value is read only if its own bit, 0x100 or 0x200 is set,
     * and the same mask then gates its setter, so the null and false defaults for unread values
     * never reach the views. Example: a phone-code change gives flags 0x1; only the 0x301 branch
     * reads the field, and only setInputText runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        ForgetPsdVerifyEmailViewModel viewModle = viewModel;
        Function0Impl viewModleOnNextCallback;
        Function0Impl1 viewModleOnCountrySelectCallback;
        String viewModlePhoneCodeTextGet;
        boolean viewModleSubmitEnabledGet;
        String viewModleActionTextGet;
        String viewModlePhoneHintFieldGet;
        String viewModleCountryNameFieldGet;
        String viewModleTitleTextGet;
        String viewModleSubtitleTextGet;
        boolean viewModleIsEnabledFieldGet;

        // 0x3ff covers all ten bits; when none is set, no value is read and no setter below runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Callbacks are refreshed only when the model was replaced or on a full rebind. With a
            // null model both stay null, and the setters at the end install null.
            if ((dirtyFlags & 0x300L) != 0 && viewModle != null) {
                // callback objects are reused and only rebound to the current view model
                viewModleOnNextCallback = mViewModleOnNextCallback;
                if (viewModleOnNextCallback == null) {
                    viewModleOnNextCallback = new Function0Impl();
                    mViewModleOnNextCallback = viewModleOnNextCallback;
                }
                viewModleOnNextCallback.value = viewModle;
                viewModleOnCountrySelectCallback = mViewModleOnCountrySelectCallback;
                if (viewModleOnCountrySelectCallback == null) {
                    viewModleOnCountrySelectCallback = new Function0Impl1();
                    mViewModleOnCountrySelectCallback = viewModleOnCountrySelectCallback;
                }
                viewModleOnCountrySelectCallback.value = viewModle;
            } else {
                viewModleOnNextCallback = null;
                viewModleOnCountrySelectCallback = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField viewModlePhoneCodeText;
                if (viewModle != null) {
                    viewModlePhoneCodeText = viewModle.getPhoneCodeText();
                } else {
                    viewModlePhoneCodeText = null;
                }
                // Registering under slot 0 routes this field's later changes to onFieldChange case
                // 0. Passing a different field or null drops the previous registration.
                updateRegistration(0, viewModlePhoneCodeText);
                if (viewModlePhoneCodeText != null) {
                    viewModlePhoneCodeTextGet = (String) viewModlePhoneCodeText.get();
                } else {
                    viewModlePhoneCodeTextGet = null;
                }
            } else {
                viewModlePhoneCodeTextGet = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField viewModleTitleText;
                if (viewModle != null) {
                    viewModleTitleText = viewModle.getTitleText();
                } else {
                    viewModleTitleText = null;
                }
                updateRegistration(1, viewModleTitleText);
                if (viewModleTitleText != null) {
                    viewModleTitleTextGet = (String) viewModleTitleText.get();
                } else {
                    viewModleTitleTextGet = null;
                }
            } else {
                viewModleTitleTextGet = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField viewModleSubtitleText;
                if (viewModle != null) {
                    viewModleSubtitleText = viewModle.getSubtitleText();
                } else {
                    viewModleSubtitleText = null;
                }
                updateRegistration(2, viewModleSubtitleText);
                if (viewModleSubtitleText != null) {
                    viewModleSubtitleTextGet = (String) viewModleSubtitleText.get();
                } else {
                    viewModleSubtitleTextGet = null;
                }
            } else {
                viewModleSubtitleTextGet = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField viewModleSubmitEnabled;
                if (viewModle != null) {
                    viewModleSubmitEnabled = viewModle.getSubmitEnabled();
                } else {
                    viewModleSubmitEnabled = null;
                }
                updateRegistration(3, viewModleSubmitEnabled);
                // safeUnbox turns a missing field or a null value into false.
                viewModleSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModleSubmitEnabled != null ? (Boolean) viewModleSubmitEnabled.get() : null);
            } else {
                viewModleSubmitEnabledGet = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField viewModleActionText;
                if (viewModle != null) {
                    viewModleActionText = viewModle.getActionText();
                } else {
                    viewModleActionText = null;
                }
                updateRegistration(4, viewModleActionText);
                if (viewModleActionText != null) {
                    viewModleActionTextGet = (String) viewModleActionText.get();
                } else {
                    viewModleActionTextGet = null;
                }
            } else {
                viewModleActionTextGet = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField viewModlePhoneHintField;
                if (viewModle != null) {
                    viewModlePhoneHintField = viewModle.getPhoneHintField();
                } else {
                    viewModlePhoneHintField = null;
                }
                updateRegistration(5, viewModlePhoneHintField);
                if (viewModlePhoneHintField != null) {
                    viewModlePhoneHintFieldGet = (String) viewModlePhoneHintField.get();
                } else {
                    viewModlePhoneHintFieldGet = null;
                }
            } else {
                viewModlePhoneHintFieldGet = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField viewModleCountryNameField;
                if (viewModle != null) {
                    viewModleCountryNameField = viewModle.getCountryNameField();
                } else {
                    viewModleCountryNameField = null;
                }
                updateRegistration(6, viewModleCountryNameField);
                if (viewModleCountryNameField != null) {
                    viewModleCountryNameFieldGet = (String) viewModleCountryNameField.get();
                } else {
                    viewModleCountryNameFieldGet = null;
                }
            } else {
                viewModleCountryNameFieldGet = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField viewModleIsEnabledField;
                if (viewModle != null) {
                    viewModleIsEnabledField = viewModle.isEnabledField();
                } else {
                    viewModleIsEnabledField = null;
                }
                updateRegistration(7, viewModleIsEnabledField);
                viewModleIsEnabledFieldGet = ViewDataBinding.safeUnbox(viewModleIsEnabledField != null ? (Boolean) viewModleIsEnabledField.get() : null);
            } else {
                viewModleIsEnabledFieldGet = false;
            }
        } else {
            viewModleOnNextCallback = null;
            viewModleIsEnabledFieldGet = false;
            viewModleOnCountrySelectCallback = null;
            viewModlePhoneCodeTextGet = null;
            viewModleSubmitEnabledGet = false;
            viewModleActionTextGet = null;
            viewModlePhoneHintFieldGet = null;
            viewModleCountryNameFieldGet = null;
            viewModleTitleTextGet = null;
            viewModleSubtitleTextGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            // The action text is shown on nextButton.
            TextViewBindingAdapter.setText(this.nextButton, viewModleActionTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            UiBindingItemEditTextNewKt.setNotice(this.emailInput, viewModlePhoneHintFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            UiBindingItemEditTextNewKt.setNoticeVisible(this.emailInput, viewModleIsEnabledFieldGet);
        }
        // Runs only on a full rebind. It attaches the two listeners and sets the background with a
        // dimension read from the input's resources, so a view-model swap does not repeat these
        // calls.
        if ((dirtyFlags & 0x200L) != 0) {
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.emailInput, mCallback3);
            UiBindingItemEditTextNewKt.setEditTextFocusChanged(this.emailInput, mCallback4);
            EditTvItemNew emailInput = this.emailInput;
            UiBindingItemEditTextNewKt.setItemBackground(emailInput, null, emailInput.getResources().getDimension(2131165400));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.emailInput, viewModleCountryNameFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            UiBindingItemEditTextNewKt.setItemEditable(this.emailInput, viewModleSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            UiBindingItemEditTextNewKt.setInputText(this.emailInput, viewModlePhoneCodeTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The country callback goes to the input's item callback, and the click callback goes
            // to verifyButton through setDebouncedClick.
            UiBindingItemEditTextNewKt.setItemCallback(this.emailInput, viewModleOnCountrySelectCallback);
            UiBindingAdapterKt.setDebouncedClick(this.verifyButton, viewModleOnNextCallback);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The subtitle is passed to initItemInput together with fixed arguments, so every
            // subtitle change re-runs that initialisation.
            UiBindingItemEditTextNewKt.initItemInput(this.emailInput, null, Boolean.TRUE, null, null, null, viewModleSubtitleTextGet, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            UiBindingItemEditTextNewKt.setItemTitle(this.emailInput, null, viewModleTitleTextGet, null, null, null, null);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        public ForgetPsdVerifyEmailViewModel value;

        @Override
        public final Unit invoke() {
            ForgetPsdVerifyEmailViewModel viewModle = this.value;
            ObservableField isEnabledField = viewModle.isEnabledField();
            // The enabled flag becomes TRUE before any check and is set back to FALSE only on the
            // empty-input branch.
            isEnabledField.set(Boolean.TRUE);
            String account = viewModle.getEmail();
            // Null or empty input posts nothing. Any other text continues, and isInputValid then
            // chooses between the phone flow and the e-mail flow.
            if (account != null && account.length() != 0) {
                boolean isMobile = viewModle.isInputValid();
                Class pageClass = viewModle.getActivityClass();
                Class targetClass = viewModle.getViewModelClass();
                if (isMobile) {
                    // Phone flow: the map carries the entered number and the selected country's
                    // mobile code (null when no country is selected). The event type is
                    // BizType_MobileResetPassword, and the result callback gets mode 0.
                    HashMap map = new HashMap<>();
                    map.put("mobileNo", viewModle.getEmail());
                    RegisterCountryListBean selectedCountry = viewModle.getSelectedCountry();
                    map.put("mobileCode", selectedCountry != null ? selectedCountry.getMobile_code() : null);
                    VerifyThreeCodeEvent event = new VerifyThreeCodeEvent(targetClass, BizType.BizType_MobileResetPassword);
                    event.setTargetName(pageClass.getName());
                    RegisterCountryListBean userCountry = viewModle.getDefaultCountry();
                    String mobileCode;
                    // The token falls back to an empty string when there is no default country or
                    // it has no mobile code. The token uses the default country, while the map
                    // above uses the selected one.
                    if (userCountry == null || (mobileCode = userCountry.getMobile_code()) == null) {
                        mobileCode = "";
                    }
                    event.setToken(mobileCode);
                    event.setSendId(viewModle.getEmail());
                    event.setOnResult((Function1) new ForgetPsdVerifyCodeCallback(map, viewModle, event, 0));
                    viewModle.getEventManager().postEvent(event);
                } else {
                    // E-mail flow: the map key is "email", the event type is
                    // BizType_ResetPassword, the input goes in as the first code, and the result
                    // callback gets mode 1.
                    HashMap map = new HashMap<>();
                    map.put("email", viewModle.getEmail());
                    VerifyThreeCodeEvent event = new VerifyThreeCodeEvent(targetClass, BizType.BizType_ResetPassword);
                    event.setTargetName(pageClass.getName());
                    event.setFirstCode(viewModle.getEmail());
                    event.setOnResult((Function1) new ForgetPsdVerifyCodeCallback(map, viewModle, event, 1));
                    viewModle.getEventManager().postEvent(event);
                }
            } else {
                // Empty input: clears the flag, refreshes the submit state and shows a NOTICE-type
                // message fetched as an online string by resource id.
                isEnabledField.set(Boolean.FALSE);
                viewModle.updateSubmitState();
                Context context = viewModle.getContext();
                viewModle.showMessage(StringsManager.getOnlineString(viewModle.getStringsManager(), context, 2131954587, 4), NoticeTipType.NOTICE);
            }
            return null;
        }
    }
    /**
     * Country-picker action installed as the input's item callback. It posts a
     * SelectMobileCodeEvent carrying a ForgetPsdCountryCallback in mode 0, the current selection
     * and the filtered country list.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public ForgetPsdVerifyEmailViewModel value;

        @Override
        public final Unit invoke() {
            ForgetPsdVerifyEmailViewModel viewModle = this.value;
            ForgetPsdCountryCallback countryCallback = new ForgetPsdCountryCallback(viewModle, 0);
            Class targetClass = viewModle.getViewModelClass();
            SelectMobileCodeEvent event = new SelectMobileCodeEvent(targetClass, countryCallback);
            ArrayList list = new ArrayList<>();
            ArrayList countries = viewModle.getConfigManager().getCountryList();
            ArrayList pointCountries = new ArrayList<>();
            // Keeps config order and only the countries whose isPointCountry is true. Example:
            // [A(point), B, C(point)] gives [A, C].
            for (Object country : countries) {
                if (((RegisterCountryListBean) country).isPointCountry()) {
                    pointCountries.add(country);
                }
            }
            // The posted list ends up with exactly the elements of pointCountries.
            list.addAll(pointCountries);
            event.setCountryList(list);
            event.setSelectedCountry(viewModle.getSelectedCountry());
            event.setTargetName(viewModle.getActivityClass().getName());
            viewModle.getEventManager().postEvent(event);
            return null;
        }
    }
    // callbacks
    @Override
    public final void onAfterTextChanged(int sourceId , String callbackArg_0) {
        // localize variables for thread safety
        ForgetPsdVerifyEmailViewModel viewModle = viewModel;

        if (viewModle != null) {
            viewModle.setEmail(callbackArg_0);
            viewModle.updateNextState();
            ObservableField viewModleCountryNameField = viewModle.getCountryNameField();
            // Setting only when the text differs avoids a change notification, and with it a
            // rebind that would push the same text back into the input through setItemValue.
            if (!callbackArg_0.equals(viewModleCountryNameField.get())) {
                viewModleCountryNameField.set(callbackArg_0);
            }
            viewModle.updateSubmitState();
        }
    }
    /**
     * Gaining focus sets the enabled flag TRUE. Losing focus sets the hint field to an online
     * format message and the flag to FALSE, but only when isInputValid is false and the
     * country-name field is non-empty and lacks "@". For example, "abc" changes both, while "a@b"
     * and "" leave them alone. updateSubmitState runs at the end in every case.
     */
    @Override
    public final void onFocusChanged(int sourceId , boolean callbackArg_1) {
        // localize variables for thread safety
        ForgetPsdVerifyEmailViewModel viewModle = viewModel;

        if (viewModle != null) {
            ObservableField viewModleIsEnabledField = viewModle.isEnabledField();
            if (!callbackArg_1) {
                // on focus loss, an e-mail input without "@" shows the format notice
                if (!viewModle.isInputValid()) {
                    ObservableField viewModleCountryNameField = viewModle.getCountryNameField();
                    CharSequence text = (CharSequence) viewModleCountryNameField.get();
                    if (text != null && text.length() != 0) {
                        String input = (String) viewModleCountryNameField.get();
                        if (input != null && !StringsKt.contains(input, "@", false)) {
                            ObservableField viewModlePhoneHintField = viewModle.getPhoneHintField();
                            Context context = viewModle.getContext();
                            viewModlePhoneHintField.set(StringsManager.getOnlineString(viewModle.getStringsManager(), context, 2131953983, 4));
                            viewModleIsEnabledField.set(Boolean.FALSE);
                            viewModle.updateSubmitState();
                        }
                    }
                }
            } else {
                viewModleIsEnabledField.set(Boolean.TRUE);
                viewModle.updateSubmitState();
            }
            viewModle.updateSubmitState();
        }
    }
}

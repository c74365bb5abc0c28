/*
 * Routes keyboard editor actions to one of several view models, picked by kind, with target cast
 * to the type that kind expects. Kinds 0 to 2 post a HideKeyboardEvent through the view model's
 * event manager whatever the action ID is. Kinds 3 and 4 act only on GO, SEARCH, NEXT and DONE:
 * they post a selection event, call an optional listener, post refresh and hide-keyboard events,
 * and kind 3 also posts a loading event. Any other kind runs target as a Function0 on SEARCH or
 * DONE. Returning true tells the TextView the action was consumed, and false lets it apply its
 * default handling.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixberel.exchange.core.event.LoadingEvent;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm;
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent;
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent;
import com.ixberel.exchange.presentation.viewevents.RefreshEvent;
import com.ixberel.exchange.views.edit.EditTvItemNew;

import app.chart.callbacks.CallbackDispatcher;
import app.partner.commission.CommissionEventHandler;

import kotlin.jvm.functions.Function0;

public final class EditorActionRouter implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Expected type by kind: 0 FundingAccountVm, 1 SpotAccountVm, 2 UnifiedCoinListVm, 3
     * InputSelectVm, 4 UidInputSelectVm, and any other kind a Function0 that may be null; a
     * mismatched pair throws ClassCastException.
     */
    public final Object target;

    public EditorActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Object target = this.target;
        // Only actionId and target affect the result; the TextView and KeyEvent arguments are not
        // read.
        switch (this.kind) {
            case 0:
                FundingAccountVm fundingAccountVm = (FundingAccountVm) target;
                // The discarded getClass call makes a null target throw NullPointerException here,
                // before any event is built.
                fundingAccountVm.getClass();
                HideKeyboardEvent hideKeyboardEvent = new HideKeyboardEvent(FundingAccountVm.class);
                // Receivers match the event on this class name, while the constructor argument
                // records the view model class as the sender.
                hideKeyboardEvent.target = fundingAccountVm.getClazz().getName();
                hideKeyboardEvent.setHideKeyboard(Boolean.TRUE);
                fundingAccountVm.getEventManager().postEvent(hideKeyboardEvent);
                // Kinds 0 to 2 report every action as consumed, so the TextView never applies its
                // default handling for these fields.
                return true;
            case 1:
                SpotAccountVm spotAccountVm = (SpotAccountVm) target;
                spotAccountVm.getClass();
                HideKeyboardEvent hideKeyboardEvent2 = new HideKeyboardEvent(SpotAccountVm.class);
                // The same pattern as kind 0, except the target name comes from getFragmentClass.
                hideKeyboardEvent2.target = spotAccountVm.getFragmentClass().getName();
                hideKeyboardEvent2.setHideKeyboard(Boolean.TRUE);
                spotAccountVm.getEventManager().postEvent(hideKeyboardEvent2);
                return true;
            case 2:
                UnifiedCoinListVm unifiedCoinListVm = (UnifiedCoinListVm) target;
                unifiedCoinListVm.getClass();
                HideKeyboardEvent hideKeyboardEvent3 = new HideKeyboardEvent(UnifiedCoinListVm.class);
                // Here the name comes from getTargetClass.
                hideKeyboardEvent3.target = unifiedCoinListVm.getTargetClass().getName();
                hideKeyboardEvent3.setHideKeyboard(Boolean.TRUE);
                unifiedCoinListVm.getEventManager().postEvent(hideKeyboardEvent3);
                return true;
            case 3:
                InputSelectVm inputSelectVm = (InputSelectVm) target;
                // IME actions GO, SEARCH, NEXT and DONE
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    Class cls = inputSelectVm.getVmClass();
                    String name = inputSelectVm.getSearchModelClass().getName();
                    // Index and text are read when the action fires, so the posted event holds the
                    // selection as it was at that moment.
                    KolInputSelectDataEvent kolInputSelectDataEvent = new KolInputSelectDataEvent(cls, name);
                    kolInputSelectDataEvent.setPosition(inputSelectVm.getSelectedIndex());
                    kolInputSelectDataEvent.setLabel(inputSelectVm.getInputText().get());
                    inputSelectVm.getEventManager().postEvent(kolInputSelectDataEvent);
                    // The listener is optional and gets the same event object, and it runs only
                    // after postEvent has returned.
                    CommissionEventHandler commissionEventHandler = inputSelectVm.getSelectionListener();
                    if (commissionEventHandler != null) {
                        commissionEventHandler.invoke(kolInputSelectDataEvent);
                    }
                    // Order for kind 3: selection event, listener, cancelable loading event, hide
                    // keyboard, then a refresh keyed by the search model's class name.
                    LoadingEvent loadingEvent = new LoadingEvent(inputSelectVm.getVmClass(), inputSelectVm.getFragmentClass());
                    loadingEvent.setCancelable(true);
                    inputSelectVm.getEventManager().postEvent(loadingEvent);
                    HideKeyboardEvent hideKeyboardEvent4 = new HideKeyboardEvent(InputSelectVm.class);
                    hideKeyboardEvent4.target = inputSelectVm.getFragmentClass().getName();
                    hideKeyboardEvent4.setHideKeyboard(Boolean.TRUE);
                    inputSelectVm.getEventManager().postEvent(hideKeyboardEvent4);
                    RefreshEvent refreshEvent = new RefreshEvent(inputSelectVm.getVmClass(), inputSelectVm.getSearchModelClass().getName());
                    inputSelectVm.getEventManager().postEvent(refreshEvent);
                    return true;
                }
                // Any other action ID, for example IME_ACTION_SEND, returns false so the TextView
                // handles it itself.
                return false;
            case 4:
                UidInputSelectVm uidInputSelectVm = (UidInputSelectVm) target;
                // IME actions GO, SEARCH, NEXT and DONE
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    uidInputSelectVm.getClass();
                    // Unlike kind 3, kind 4 hides the keyboard first, names the target by
                    // getManageClass and posts no loading event.
                    HideKeyboardEvent hideKeyboardEvent5 = new HideKeyboardEvent(UidInputSelectVm.class);
                    hideKeyboardEvent5.target = uidInputSelectVm.getManageClass().getName();
                    hideKeyboardEvent5.setHideKeyboard(Boolean.TRUE);
                    uidInputSelectVm.getEventManager().postEvent(hideKeyboardEvent5);
                    // The selection event and the later refresh share the same sender class and
                    // target name, taken from getUidClass and getDetailVmClass.
                    KolInputSelectDataEvent kolInputSelectDataEvent2 = new KolInputSelectDataEvent(uidInputSelectVm.getUidClass(), uidInputSelectVm.getDetailVmClass().getName());
                    kolInputSelectDataEvent2.setPosition(uidInputSelectVm.getSelectedIndex());
                    kolInputSelectDataEvent2.setLabel(uidInputSelectVm.getInputText().get());
                    uidInputSelectVm.getEventManager().postEvent(kolInputSelectDataEvent2);
                    // The callback may be null; when set, it receives the event after it has been
                    // posted.
                    kotlin.jvm.functions.Function1 callbackDispatcher = uidInputSelectVm.getSelectCallback();
                    if (callbackDispatcher != null) {
                        callbackDispatcher.invoke(kolInputSelectDataEvent2);
                    }
                    RefreshEvent refreshEvent2 = new RefreshEvent(uidInputSelectVm.getUidClass(), uidInputSelectVm.getDetailVmClass().getName());
                    uidInputSelectVm.getEventManager().postEvent(refreshEvent2);
                    return true;
                }
                return false;
            default:
                // IME actions SEARCH and DONE
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // A null target is tolerated and the action is still reported as consumed; GO
                    // and NEXT are not handled for this kind.
                    Function0 function0 = (Function0) target;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return true;
                }
                return false;
        }
    }
}

/*
 * Click listener for the phone code dialog with two actions picked by id. Id 0 cancels the
 * dialog's subscriber, if one exists, and then dismisses with state loss allowed. Any other id
 * builds a PhoneSendPublicReq from the country code, send type and phone text. It passes the user
 * repository call through the dialog's lifecycle transformer and subscribes a
 * PhoneCodeSendObserver that shares the dialog's exception manager.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import android.text.Editable;
import android.view.View;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPublicReq;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class PhoneCodeClickHandler implements View.OnClickListener {
    public final int id;
    public final PhoneCodeDialog dialog;

    public PhoneCodeClickHandler(PhoneCodeDialog phoneCodeDialog, int id) {
        this.id = id;
        this.dialog = phoneCodeDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // Stop the running timer and close the dialog
                PhoneCodeDialog dialog = this.dialog;
                LambdaSubscriber subscriber = dialog.getSubscriber();
                if (subscriber != null) {
                    // SubscriptionHelper.cancel cancels the subscriber's upstream subscription, so
                    // it gets no further events once the dialog is gone.
                    SubscriptionHelper.cancel(subscriber);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                PhoneCodeDialog dialog = this.dialog;
                // The request is sent only when the country code, phone text and send type are all
                // non-null. An empty phone string still passes this check, and any null makes the
                // click do nothing.
                if (dialog.getCountryCode() != null) {
                    Editable text = dialog.getMBinding().phoneEdit.getText();
                    if ((text != null ? text.toString() : null) != null) {
                        String sendType = dialog.getSendType();
                        if (sendType != null) {
                            String phone = dialog.getMBinding().phoneEdit.getText().toString();
                            String areaCode = dialog.getCountryCode();
                            PhoneSendPublicReq req = new PhoneSendPublicReq(areaCode, sendType, phone);
                            Observable observable = dialog.getMUserRepo().sendPublicPhoneCode(req).compose(dialog.getMObservableHelper().lifecycleTransformer(dialog, null));
                            ExceptionManager manager = dialog.getMExceptionManager();
                            observable.subscribe(new PhoneCodeSendObserver(dialog, manager));
                        }
                    }
                }
                return;
            }
        }
    }
}

/*
 * Declares the typed view handle for the community screen. Six public LinearLayout fields hold the
 * tappable rows, one per social channel. A mutable SocialMediaVm slot is filled and read by the
 * generated subclass when it wires the click handlers.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.SocialMediaVm;

public abstract class ActivityMyCommunityBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setVm. It stays null until then, and getVm returns it
     * unchanged.
     */
    public SocialMediaVm mVm;
    public final LinearLayout facebookLayout;
    public final LinearLayout mediumLayout;
    public final LinearLayout redditLayout;
    public final LinearLayout telegramLayout;
    public final LinearLayout twitterLayout;
    public final LinearLayout linkedinLayout;

    public ActivityMyCommunityBinding(DataBindingComponent _bindingComponent, View _root
            , LinearLayout facebookLayout, LinearLayout mediumLayout, LinearLayout redditLayout, LinearLayout telegramLayout
            , LinearLayout twitterLayout, LinearLayout linkedinLayout) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no property change
        // in the model triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.facebookLayout = facebookLayout;
        this.mediumLayout = mediumLayout;
        this.redditLayout = redditLayout;
        this.telegramLayout = telegramLayout;
        this.twitterLayout = twitterLayout;
        this.linkedinLayout = linkedinLayout;
    }

    /**
     * An implementation must store the model and schedule a rebind so that the row click handlers
     * pick it up.
     */
    public abstract void setVm(SocialMediaVm vm);
    public SocialMediaVm getVm() { return mVm; }
}

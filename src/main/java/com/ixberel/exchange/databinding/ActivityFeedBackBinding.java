/*
 * Holds typed references to the views of the activity_feed_back layout and one bindable
 * FeedBackViewModel. The views include a reason selector row with image, title and value, a
 * content EditText with a length label, three tip texts, an upload title with the RecyclerView
 * videoListRcy, a save button in a bottom bar, a scroll view and a top toolbar. A subclass
 * implements setViewModel, and getViewModel returns whatever was last stored. Every inflate and
 * bind overload reaches inflateInternal or bind with activity_feed_back, filling in the default
 * component when none is given.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.FeedBackViewModel;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout FeedBackReasonSelect;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final MyTextView btnSaveVideo;
    @NonNull
    public final ConstraintLayout conArea;
    @NonNull
    public final ImageView feedBackReasonImg;
    @NonNull
    public final MyTextView feedBackReasonTitle;
    @NonNull
    public final MyTextView feedBackReasonValue;
    @NonNull
    public final EditText feedbackContent;
    @NonNull
    public final MyTextView feedbackContentTitle;
    @NonNull
    public final MyTextView feedbackTip1;
    @NonNull
    public final MyTextView feedbackTip2;
    @NonNull
    public final MyTextView feedbackTip3;
    @NonNull
    public final MyTextView feedbackUploadTitle;
    @NonNull
    public final View feedbackView1;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MyTextView textLen;
    @NonNull
    public final TopToolView topToolView;
    @NonNull
    public final RecyclerView videoListRcy;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null
     * until a view model is set.
     */
    @Bindable
    protected FeedBackViewModel mViewModel;

    /**
     * The eighteen views are positional, and eight of them share the type MyTextView. Reordering
     * these parameters without matching every caller still compiles but binds fields to the wrong
     * views.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout FeedBackReasonSelect, RelativeLayout bottom, MyTextView btnSaveVideo,
            ConstraintLayout conArea, ImageView feedBackReasonImg, MyTextView feedBackReasonTitle,
            MyTextView feedBackReasonValue, EditText feedbackContent, MyTextView feedbackContentTitle,
            MyTextView feedbackTip1, MyTextView feedbackTip2, MyTextView feedbackTip3,
            MyTextView feedbackUploadTitle, View feedbackView1, ScrollView scrollView, MyTextView textLen,
            TopToolView topToolView, RecyclerView videoListRcy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FeedBackReasonSelect = FeedBackReasonSelect;
        this.bottom = bottom;
        this.btnSaveVideo = btnSaveVideo;
        this.conArea = conArea;
        this.feedBackReasonImg = feedBackReasonImg;
        this.feedBackReasonTitle = feedBackReasonTitle;
        this.feedBackReasonValue = feedBackReasonValue;
        this.feedbackContent = feedbackContent;
        this.feedbackContentTitle = feedbackContentTitle;
        this.feedbackTip1 = feedbackTip1;
        this.feedbackTip2 = feedbackTip2;
        this.feedbackTip3 = feedbackTip3;
        this.feedbackUploadTitle = feedbackUploadTitle;
        this.feedbackView1 = feedbackView1;
        this.scrollView = scrollView;
        this.textLen = textLen;
        this.topToolView = topToolView;
        this.videoListRcy = videoListRcy;
    }

    /**
     * Abstract so each concrete binding controls how the new view model marks bindings dirty and
     * schedules a refresh.
     */
    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

    @Nullable
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, and the two-argument overload inflates without a parent or
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_feed_back under root when it is given, and
        // attaches only if attachToRoot is true.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // For an existing view tree; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_feed_back.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}

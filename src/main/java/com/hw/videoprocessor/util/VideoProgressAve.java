/*
 * Holds a listener reference, start and end float values and an int step count, without methods.
 */
package com.hw.videoprocessor.util;

import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationApplyListener;

public class VideoProgressAve {
    public AssetVerificationApplyListener activityRef;
    public float startProgress;
    public float endProgress;
    public int stepCount;
}

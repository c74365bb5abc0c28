/*
 * Groups four public int fields and one boolean flag, without methods.
 */
package com.hw.videoprocessor.util;

public class FrameDropper {
    public int totalFrames;
    public int frameIndex;
    public int dropCount;
    public int keepInterval;
    public boolean dropping;
}

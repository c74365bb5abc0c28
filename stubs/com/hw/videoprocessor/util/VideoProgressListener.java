// Stand-in for VideoProcessor: told the progress (0 to 1) of a video being processed.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}

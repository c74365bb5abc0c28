/*
 * Logs per-frame rendering timings for a window, tagged with the name given at construction. Each
 * callback copies the FrameMetrics and divides its durations and timestamps by timeOffset to turn
 * nanoseconds into whole milliseconds. It then writes one line whose log level depends on the
 * frame's total duration. The listener keeps no state between frames, so each call stands alone.
 */
package com.ixberel.exchange.utils

import android.view.FrameMetrics
import android.view.Window

class MyFrameMetricsAvailableListener(val name: String) : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(
        window: Window,
        frameMetrics: FrameMetrics,
        dropCountSinceLastInvocation: Int
    ) {
        val mFrameMetrics = FrameMetrics(frameMetrics)
        // Long division by timeOffset truncates, so a 16,900,000 ns animation stage is logged as
        // 16 ms.
        val animation_D =
            mFrameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) / timeOffset
        val commandIssue_D =
            mFrameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION) / timeOffset
        val draw_D =
            mFrameMetrics.getMetric(FrameMetrics.DRAW_DURATION) / timeOffset
        val firstDrawFrame =
            mFrameMetrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME)
        val inputHandling_D =
            mFrameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) / timeOffset
        // The intended and actual vsync timestamps are each truncated to milliseconds first, so
        // the logged vsync_isTimely difference can be off by one from the exact gap.
        val intendedVsync =
            mFrameMetrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP) / timeOffset
        val layoutMeasure_D =
            mFrameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) / timeOffset
        val swapBuffers_D =
            mFrameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION) / timeOffset
        val sync_D = mFrameMetrics.getMetric(FrameMetrics.SYNC_DURATION) / timeOffset
        val total_D = mFrameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) / timeOffset
        val unKnown_D = mFrameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) / timeOffset
        val vsyncIsTimely =
            mFrameMetrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP) / timeOffset
        val deadline = mFrameMetrics.getMetric(13) / timeOffset
        val gpuD = mFrameMetrics.getMetric(12) / timeOffset
        // The level follows total frame time: above 50 ms is an error, above 20 ms a warning, and
        // anything else a plain log. Because of truncation, 50,999,999 ns becomes 50 and lands in
        // the warning branch.
        if (total_D > 50) {
            LogUtil.logE(
                "TAG8989",
                "$name total_D:$total_D vsync_isTimely:${vsyncIsTimely - intendedVsync} " +
                    "layoutMeasure_D:$layoutMeasure_D sync_D:$sync_D animation_D:$animation_D " +
                    "commandIssue_D:$commandIssue_D draw_D:$draw_D firstDrawFrame:$firstDrawFrame " +
                    "inputHandling_D:$inputHandling_D swapBuffers_D:$swapBuffers_D unKnown_D:$unKnown_D" +
                    " GPU_D:$gpuD"
            )
        } else if (total_D > 20) {
            LogUtil.logW(
                "TAG8989",
                "$name total_D:$total_D vsync_isTimely:${vsyncIsTimely - intendedVsync} " +
                    "layoutMeasure_D:$layoutMeasure_D sync_D:$sync_D animation_D:$animation_D" +
                    " commandIssue_D:$commandIssue_D draw_D:$draw_D firstDrawFrame:$firstDrawFrame" +
                    " inputHandling_D:$inputHandling_D swapBuffers_D:$swapBuffers_D unKnown_D:$unKnown_D" +
                    " GPU_D:$gpuD"
            )
        } else {
            LogUtil.log(
                "TAG8989",
                "$name total_D:$total_D vsync_isTimely:${vsyncIsTimely - intendedVsync} " +
                    "layoutMeasure_D:$layoutMeasure_D sync_D:$sync_D animation_D:$animation_D" +
                    " commandIssue_D:$commandIssue_D draw_D:$draw_D firstDrawFrame:$firstDrawFrame" +
                    " inputHandling_D:$inputHandling_D swapBuffers_D:$swapBuffers_D unKnown_D:$unKnown_D" +
                    " GPU_D:$gpuD"
            )
        }
    }
}

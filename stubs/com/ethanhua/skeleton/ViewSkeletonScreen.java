// Stand-in for the Skeleton library (com.ethanhua:skeleton, not served): the app only names this class (as a log tag).
package com.ethanhua.skeleton;

public final class ViewSkeletonScreen {
    private ViewSkeletonScreen() {
    }
}

/*
 * Runnable that sends the splash activity to its main screen; type 0 skips the call when
 * isNavigated is already true, any other type calls goToMain unconditionally.
 */
package com.ixberel.exchange.baseConfig;

public final class SplashStartRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                if (!this.activity.isNavigated) {
                    this.activity.goToMain();
                }
                return;
            default:
                this.activity.goToMain();
                return;
        }
    }
}

package com.ixberel.exchange.future.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * WorkManager job whose only effect is to ask for MarketFloatWindowService to start in the foreground.
 */
public class FloatWindowWorker extends Worker {

    public FloatWindowWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Intent intent = new Intent(getApplicationContext(), MarketFloatWindowService.class);
        // The service must call startForeground soon after this, or the system stops it. Success
        // is returned without waiting for the service.
        ContextCompat.startForegroundService(getApplicationContext(), intent);

        return Result.success();
    }

}

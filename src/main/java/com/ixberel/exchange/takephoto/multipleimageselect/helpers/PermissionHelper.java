/*
 * Checks and requests a fixed set of runtime permissions for an Activity and reports the outcome
 * through a Callback. checkAndRequest answers at once when everything is already granted and
 * otherwise starts the system request. The result must then be passed to handleRequestResult,
 * which reacts only to its own request code.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper
{
    public interface Callback
    {
        void onPermissionDenied();
        void onPermissionGranted();
    }
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;

    public PermissionHelper(Activity activity , String[] permissions , int requestCode)
    {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
    private void requestPermission() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
    public void checkAndRequest(Callback callback) {
        if (isPermissionGranted())
        {
            if (null != callback)
                callback.onPermissionGranted();
        }
        else requestPermission ();
    }
    public void handleRequestResult(int requestCode , String[] permissions , int[] grantResults , Callback callback) {
        if(requestCode == this.requestCode)
        {
            // An empty result array, which Android returns when the request is cancelled, starts
            // as false and so counts as denied; any single entry that is not granted also means
            // denied.
            boolean granted = grantResults.length > 0;
            for(int grantResult : grantResults)
            {
                if(PackageManager.PERMISSION_GRANTED != grantResult)
                {
                    granted = false;
                    break;
                }
            }

            if(null != callback)
            {
                if (granted)
                    callback.onPermissionGranted();
                else callback.onPermissionDenied();
            }
        }
    }
    public boolean isPermissionGranted()
    {
        // Every permission must be granted, and an empty permissions array returns true.
        for(String permission : permissions)
        {
            if(PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission (activity, permission) )
                return false;
        }
        return true;
    }
}

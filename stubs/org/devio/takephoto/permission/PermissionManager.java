// Stand-in for TakePhoto: the permissions each pick call needs, asking for them and running the held call once granted.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;

public final class PermissionManager {
    public static final int REQUEST_CODE = 2000;

    public enum TPermissionType { GRANTED, DENIED, WAIT, NOT_NEED }

    public enum TPermission {
        STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        CAMERA(Manifest.permission.CAMERA),
        READ(Manifest.permission.READ_EXTERNAL_STORAGE);

        private final String value;

        TPermission(String value) { this.value = value; }

        public String stringValue() { return value; }
    }

    private PermissionManager() {}

    /** GRANTED when the call's permissions are held, WAIT after asking for the missing ones, NOT_NEED for other calls. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        boolean capture = name.equals("onPickFromCapture");
        if (!capture && !name.equals("onPickFromGallery")) return TPermissionType.NOT_NEED;
        List<String> needed = new ArrayList<>();
        if (capture) needed.add(TPermission.CAMERA.stringValue());
        if (Build.VERSION.SDK_INT < 33) { needed.add(TPermission.STORAGE.stringValue()); needed.add(TPermission.READ.stringValue()); }
        List<String> missing = new ArrayList<>();
        for (String p : needed) if (ContextCompat.checkSelfPermission(contextWrap.getActivity(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        requestPermission(contextWrap, missing.toArray(new String[0]));
        return TPermissionType.WAIT;
    }

    public static void requestPermission(TContextWrap contextWrap, String[] permissions) {
        ActivityCompat.requestPermissions(contextWrap.getActivity(), permissions, REQUEST_CODE);
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        return TPermissionType.GRANTED;
    }

    /** Runs the held call when granted; tells the listener it failed when denied. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.DENIED) {
            listener.takeFail(null, "Permission denied");
        } else if (type == TPermissionType.GRANTED && invokeParam != null) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (ReflectiveOperationException e) {
                listener.takeFail(null, String.valueOf(e.getCause() != null ? e.getCause() : e));
            }
        }
    }
}

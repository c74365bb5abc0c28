/*
 * Stand-in for RxPermissions (com.github.tbruyelle, not served), which the app carries repackaged
 * as com.permission: asks for runtime permissions through a headless fragment and emits once
 * whether every permission was granted.
 */
package com.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
  private final FragmentActivity activity;

  public RxPermissions(FragmentActivity activity) {
    this.activity = activity;
  }

  /** Emits true when all the permissions are (or get) granted, false otherwise. */
  public Observable<Boolean> request(String... permissions) {
    return Observable.<Boolean>create(emitter -> {
      boolean granted = true;
      for (String permission : permissions) {
        granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
      }
      if (granted) {
        emitter.onNext(true);
        emitter.onComplete();
        return;
      }
      RequestFragment fragment = new RequestFragment();
      fragment.permissions = permissions;
      fragment.emitter = emitter;
      activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNowAllowingStateLoss();
    }).subscribeOn(AndroidSchedulers.mainThread());
  }

  /** Headless fragment that runs one permission request and removes itself. */
  public static class RequestFragment extends Fragment {
    String[] permissions;
    ObservableEmitter<Boolean> emitter;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
          if (emitter != null) {
            emitter.onNext(!result.containsValue(false));
            emitter.onComplete();
          }
          getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        });

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (permissions != null) {
        launcher.launch(permissions);
      }
    }
  }
}

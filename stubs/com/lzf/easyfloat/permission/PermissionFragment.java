// Stand-in for EasyFloat: the fragment that asks for the overlay permission; a is told the answer once.
package com.lzf.easyfloat.permission;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
    public static Result a;

    public interface Result {
        /** Refused, with the reason. */
        void a(String error);
        /** Granted. */
        void b();
    }
}

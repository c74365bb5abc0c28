/*
 * Static wrappers around platform calls used to build resource loaders: an empty ResourcesLoader,
 * a ResourcesProvider read from a resource table file descriptor, and an anonymous in-memory file.
 */
package androidx.work.impl.utils;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class a_2 {
    public static ResourcesLoader f() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider g(ParcelFileDescriptor descriptor) throws IOException {
        return ResourcesProvider.loadFromTable(descriptor, null);
    }

    public static FileDescriptor l() throws ErrnoException {
        // Flags of 0 ask for no close-on-exec and no sealing, and the name is only a label, so no
        // file appears on disk.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void q() {
    }
}

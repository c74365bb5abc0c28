/*
 * Dagger factory whose get builds a new Test on every call, so callers never share an instance
 * through it.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Test_Factory implements Factory<Test> {

    @Override
    public Test get() {
        return new Test();
    }

    public static final class InstanceHolder {

    }
}

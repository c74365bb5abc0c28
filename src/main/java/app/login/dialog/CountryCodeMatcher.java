/*
 * Tests whether a RegisterCountryListBean's code equals the IPEntity's country, ignoring case, and
 * returns the answer boxed as a Boolean. Both branches are the same, so the mode does not change
 * the result. Kotlin's equals treats two null strings as equal.
 */
package app.login.dialog;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CountryCodeMatcher implements Function1 {
    public final int mode;
    public final IPEntity entity;

    public CountryCodeMatcher(IPEntity entity, int mode) {
        this.mode = mode;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object bean) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(StringsKt.equals(((RegisterCountryListBean) bean).getCode(), this.entity.getCountry(), true));
            default:
                return Boolean.valueOf(StringsKt.equals(((RegisterCountryListBean) bean).getCode(), this.entity.getCountry(), true));
        }
    }
}

/*
 * Tests a position against the order request by comparing their instrument names with case
 * ignored; an instance is built with a request and a case index and is invoked with one position,
 * returning a boxed Boolean.
 */
package app.orderfilter;

import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Tells whether a position belongs to the same instrument as the order request.
 */
public final class InstrumentNameMatcher implements Function1 {
    /**
     * Every branch of invoke runs the same comparison, so the value stored here does not change
     * the result.
     */
    public final int caseIndex;
    /**
     * The request is read on each call, so a request whose instrument name changes after
     * construction is compared by its current name.
     */
    public final CopyTradeMakeOrderReq request;

    public InstrumentNameMatcher(CopyTradeMakeOrderReq request, int caseIndex) {
        this.caseIndex = caseIndex;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Any argument that is not a PerpPositionEntity fails here with ClassCastException.
        PerpPositionEntity it = (PerpPositionEntity) obj;
        switch (i) {
            case 0:
                // Kotlin's ignore-case equals returns true when both names are null and false when
                // only one is, so "abc" matches "ABC".
                return Boolean.valueOf(StringsKt.equals(it.getInstrument_name(), this.request.getInstrument_name(), true));
            case 1:
                return Boolean.valueOf(StringsKt.equals(it.getInstrument_name(), this.request.getInstrument_name(), true));
            case 2:
                return Boolean.valueOf(StringsKt.equals(it.getInstrument_name(), this.request.getInstrument_name(), true));
            case 3:
                return Boolean.valueOf(StringsKt.equals(it.getInstrument_name(), this.request.getInstrument_name(), true));
            case 4:
                return Boolean.valueOf(StringsKt.equals(it.getInstrument_name(), this.request.getInstrument_name(), true));
            default:
                return Boolean.valueOf(StringsKt.equals(it.getInstrument_name(), this.request.getInstrument_name(), true));
        }
    }
}

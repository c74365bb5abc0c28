/*
 * Gathers many small single-method callbacks for chart, colour, text-field, Firebase, Firestore,
 * task, gRPC and RxJava interfaces into one class, so one instance can be passed wherever any of
 * them is expected. The only state is the case index fixed in the constructor. apply(Object),
 * accept, b, extract, onSuccess and then switch on it, while the other callbacks ignore it. Many
 * branches cast their argument to the type that branch expects and hand it to a static helper, so
 * pairing an index with the wrong interface or argument type fails with ClassCastException at call
 * time.
 */
package app.providers;

import android.content.Context;
import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.work.impl.model.WorkSpec;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.CompositeFilter;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg;

import io.grpc.ClientCall;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;

/**
 * One callback class for many library interfaces; the case index selects the behaviour of each call.
 */
public final class MultiCallbackAdapter implements IFillFormatter, DoubleFunction, Function, ShapeAppearanceModel.CornerSizeUnaryOperator,
        TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Continuation, Transformer,
        ImmutableSortedMap.Builder.KeyTranslator, com.google.firebase.firestore.util.Function, Listener,
        OnSuccessListener, Consumer, io.reactivex.functions.Function {
    /**
     * An index that a switching method does not list falls to that method's default, and the
     * defaults differ per method: identity for b, a list-to-Observable wrap for apply(Object).
     */
    public final int caseIndex;

    /**
     * Hands the corner size to MaskableFrameLayout.a and returns its result, whatever caseIndex
     * is.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    /**
     * Always returns null, whatever caseIndex is.
     */
    @Override
    public Object apply() {
        int specValue = WorkSpec.u;
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // Indexes 16, 19 and 28 expect a crash report, a field filter and an impression list
        // respectively; every other index expects a List.
        switch (this.caseIndex) {
            case 16:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            case 19:
                return CompositeFilter.a((FieldFilter) obj);
            case 28:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            default:
                {
                    // A null list fails here with NullPointerException, not later at subscription;
                    // a non-null list becomes an Observable that emits its elements in iteration
                    // order.
                    List list = (List) obj;
                    ObjectHelper.requireNonNull(list, "source is null");
                    return new ObservableFromIterable<>(list);
                }
        }
    }

    public MultiCallbackAdapter(int i) {
        this.caseIndex = i;
    }

    /**
     * Always returns 0, so the line chart fills down to y = 0 whatever the data set or provider.
     */
    @Override
    public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        int tabIndex = ProjectDataFrg.DEFAULT_TAB_INDEX;
        return 0.0F;
    }

    @Override
    public void accept(Object obj) {
        int index = this.caseIndex;
        // The argument must be a Throwable for every index; only 26 routes it to
        // DisplayCallbacksImpl.b.
        Throwable error = (Throwable) obj;
        switch (index) {
            case 26:
                DisplayCallbacksImpl.b(error);
                return;
            default:
                DisplayCallbacksImpl.c(error);
                return;
        }
    }

    /**
     * Maps one double to another by index. Indexes 1 and 2 are written out, 3 to 6 delegate to
     * ColorSpaces helpers with parameter set d or e, and any other index returns its input.
     */
    @Override
    public double b(double d) {
        switch (this.caseIndex) {
            case 1:
                {
                    ColorSpaces colorSpaces = ColorSpaces.a;
                    double magnitude;
                    // Both written-out formulas work on the magnitude and restore the sign with
                    // copySign, so b(-x) equals -b(x).
                    if (d < 0.0) {
                        magnitude = -d;
                    } else {
                        magnitude = d;
                    }
                    // This is the inverse of case 2. Below the threshold it divides by 0.0774;
                    // above it, it takes the 1/2.4 power and undoes case 2's scale and offset. The
                    // threshold equals 0.04045 times 0.07739938, so both branches meet at the same
                    // point.
                    return Math.copySign(magnitude >= 0.0031308049535603718
                            ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                            : magnitude / 0.07739938080495357, d);
                }
            case 2:
                {
                    ColorSpaces colorSpaces = ColorSpaces.a;
                    double magnitude;
                    if (d < 0.0) {
                        magnitude = -d;
                    } else {
                        magnitude = d;
                    }
                    // Example: d = -0.5 gives magnitude 0.5, which is at least 0.04045, so
                    // pow(0.9478672985781991 * 0.5 + 0.05213270142180095, 2.4) = pow(0.52607, 2.4)
                    // ≈ 0.2140, and copySign returns about -0.2140.
                    return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : 0.07739938080495357 * magnitude, d);
                }
            case 3:
                {
                    ColorSpaces colorSpaces = ColorSpaces.a;
                    TransferParameters params = ColorSpaces.d;
                    colorSpaces.getClass();
                    return ColorSpaces.b(params, d);
                }
            case 4:
                {
                    ColorSpaces colorSpaces = ColorSpaces.a;
                    TransferParameters params = ColorSpaces.d;
                    colorSpaces.getClass();
                    return ColorSpaces.a(params, d);
                }
            case 5:
                {
                    ColorSpaces colorSpaces = ColorSpaces.a;
                    TransferParameters params = ColorSpaces.e;
                    colorSpaces.getClass();
                    return ColorSpaces.d(params, d);
                }
            case 6:
                {
                    ColorSpaces colorSpaces = ColorSpaces.a;
                    TransferParameters params = ColorSpaces.e;
                    colorSpaces.getClass();
                    return ColorSpaces.c(params, d);
                }
            default:
                {
                    // Any index outside 1 to 6, including 0, returns the input unchanged; reading
                    // Rgb.r does not affect the result.
                    Rgb.Companion companion = Rgb.r;
                    return d;
                }
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // Returns what TextInputLayout.c reports for the text, independent of caseIndex.
        return TextInputLayout.c(editable);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        int index = this.caseIndex;
        // The argument must be a Context. 11, 12 and 13 each select a different
        // FirebaseCommonRegistrar extractor, and every other index uses FirebaseCommonRegistrar.a.
        Context context = (Context) obj;
        switch (index) {
            case 11:
                return FirebaseCommonRegistrar.c(context);
            case 12:
                return FirebaseCommonRegistrar.b(context);
            case 13:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Index 23 expects a gRPC ClientCall and half-closes it, signalling that the client will
        // send no more messages on it; every other index expects a String.
        switch (this.caseIndex) {
            case 23:
                ((ClientCall) result).halfClose();
                return;
            default:
                FirebaseInAppMessaging.b((String) result);
                return;
        }
    }

    @Override
    public void onValue(Object obj) {
        // Ignores caseIndex; the value must be a String or the cast fails.
        FirestoreClient.i((String) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Picks the continuation that turns the finished task into the next result; indexes other
        // than 15, 18, 20 and 22 use Util.e.
        switch (this.caseIndex) {
            case 15:
                return DefaultFirebaseAppCheck.b(task);
            case 18:
                return FirebaseAppCheckTokenProvider.c(task);
            case 20:
                return FirestoreClient.g(task);
            case 22:
                return Transaction.b(task);
            default:
                return Util.e(task);
        }
    }

    @Override
    public Object translate(Object obj) {
        // Returns ImmutableSortedMap.Builder.a applied to the key, for every caseIndex.
        return ImmutableSortedMap.Builder.a(obj);
    }
}

/*
 * Tests WebRequestObserver, which passes a decoded reply to one of two hooks. Each reply is first
 * decoded by the same converter factory Retrofit would use. It is then emitted with
 * Observable.just, or a transport failure with Observable.error, into an observer whose onResult
 * and handleError record what they got. RxJava delivers these synchronously on subscribe, so each
 * assertion can follow the subscribe call directly. The error text can come from the reply, with
 * placeholders filled from its data, or from a cached translation in the user's language.
 */
package com.ixberel.exchange.core.network.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository;
import com.ixberel.exchange.common.appconfiginfo.LanguageEntity;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.entity.WebRequestResponse;
import com.ixberel.exchange.core.utils.ErrorData;
import com.ixberel.exchange.core.utils.ErrorType;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import io.reactivex.rxjava3.core.Observable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Response handling: a JSON-RPC reply, decoded as Retrofit decodes it, reaches the caller's result or error hook. */
@RunWith(RobolectricTestRunner.class)
public class WebRequestObserverTest {
  /**
   * TypeToken keeps the Map type argument, so the converter decodes "result" into a Map<String,
   * String>.
   */
  private static final Type MAP_RESPONSE = new TypeToken<WebRequestResponse<Map<String, String>>>() {}.getType();

  /**
   * Error mapping built from a default key-value store and translation repository. The test that
   * needs a language builds its own manager.
   */
  private final ExceptionManager exceptionManager = new ExceptionManager(
      new HttpErrorCodeManager(new MMKVManager(), new AppConfigBasicRepository()), new EventManager());

  /** What a caller's observer got, overriding onResult and handleError as the screens do. */
  private Map<String, String> result;
  /**
   * Last ErrorData given to handleError. Like every field here, it is fresh for each test because
   * JUnit makes a new instance per test method.
   */
  private ErrorData error;
  /**
   * Counts calls to both hooks together, so a count of 1 proves exactly one hook fired.
   */
  private int calls;

  private final WebRequestObserver<Map<String, String>> observer = new WebRequestObserver<Map<String, String>>(exceptionManager) {
    @Override public void onResult(Map<String, String> data) { result = data; calls++; }
    @Override public void handleError(ErrorData errorData) { error = errorData; calls++; }
  };

  @SuppressWarnings("unchecked")
  private static WebRequestResponse<Map<String, String>> decode(String json) throws Exception {
    Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
    // The response converter from the factory under test, so the observer sees what the app would
    // get from a real reply.
    Converter<ResponseBody, ?> converter = new StgDevGsonConverterFactory(new Gson())
        .responseBodyConverter(MAP_RESPONSE, new Annotation[0], retrofit);
    return (WebRequestResponse<Map<String, String>>) converter.convert(
        ResponseBody.create(json, MediaType.get("application/json")));
  }

  @Test
  public void resultReplyReachesOnResultOnly() throws Exception {
    Observable.just(decode("{\"jsonrpc\":\"2.0\",\"id\":1,\"result\":{\"currency\":\"BTC\"}}")).subscribe(observer);
    assertEquals("BTC", result.get("currency"));
    assertNull(error);
    // The result went to onResult, and handleError was not called.
    assertEquals(1, calls);
  }

  @Test
  public void errorReplyReachesHandleErrorWithItsDataFilledIn() throws Exception {
    // The reply carries both a result and an error, to show which one the observer picks.
    Observable.just(decode("{\"jsonrpc\":\"2.0\",\"id\":1,\"result\":{\"currency\":\"BTC\"},"
        + "\"error\":{\"code\":4001,\"message\":\"Min ${amount} ${coin}\",\"data\":{\"amount\":\"5\",\"coin\":\"USDT\"}}}"))
        .subscribe(observer);
    assertNull("an error wins over a result in the same reply", result);
    assertEquals(ErrorType.REQUEST_ERROR, error.getErrorType());
    assertEquals("4001", error.getCode());
    // Each ${name} placeholder takes its value from the error's data: amount 5 and coin USDT turn
    // "Min ${amount} ${coin}" into "Min 5 USDT".
    assertEquals("Min 5 USDT", error.getErrorMessage());
    assertEquals(1, calls);
  }

  @Test
  public void errorTextIsTheIndonesianOneForAnIndonesianUser() throws Exception {
    MMKVManager store = new MMKVManager();
    store.saveValue("FLAVOR", "app");
    // The language is read under a key made from the flavor stored just above, so both values must
    // be saved.
    store.saveValue("app_Language", "in"); // the app's language, stored under its flavor: Indonesian
    AppConfigBasicRepository translations = new AppConfigBasicRepository();
    LanguageEntity text = new LanguageEntity();
    text.setEn("Amount too small");
    text.setId("Jumlah terlalu kecil");
    text.setTh("Thai text");
    // The translation is cached under the error code as a string, matching the numeric 4001 in the
    // reply.
    translations.getTranslationCacheA().put("4001", text);
    ExceptionManager manager = new ExceptionManager(new HttpErrorCodeManager(store, translations), new EventManager());
    Observable.just(decode("{\"jsonrpc\":\"2.0\",\"id\":1,\"error\":{\"code\":4001,\"message\":\"Amount too small\"}}"))
        .subscribe(new WebRequestObserver<Map<String, String>>(manager) {
          // Only handleError is overridden here, because this test checks only the message.
          @Override public void handleError(ErrorData errorData) { error = errorData; }
        });
    // Indonesian comes from the text set with setId, not from the reply's English message.
    assertEquals("Jumlah terlalu kecil", error.getErrorMessage());
  }

  @Test
  public void transportFailuresReachHandleErrorByKind() {
    // A timeout on the socket maps to NETWORK_TIMEOUT.
    Observable.<WebRequestResponse<Map<String, String>>>error(new SocketTimeoutException()).subscribe(observer);
    assertEquals(ErrorType.NETWORK_TIMEOUT, error.getErrorType());
    Observable.<WebRequestResponse<Map<String, String>>>error(new com.google.gson.JsonSyntaxException("bad"))
        .subscribe(observer);
    // A JSON parse failure has no kind of its own and maps to UNKNOWN_ERROR.
    assertEquals(ErrorType.UNKNOWN_ERROR, error.getErrorType());
    // Neither failure reaches onResult.
    assertNull(result);
  }
}

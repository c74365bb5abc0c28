/*
 * Tests how the request body converter turns a WebRequest into the JSON that goes over the wire.
 * Each test builds a WebRequest, has the factory's request converter write it into a buffer, and
 * compares the UTF-8 text with the expected JSON. The environment is a shared singleton setting,
 * so one test switches it to "stgPro" and the teardown puts "dev" back.
 */
package com.ixberel.exchange.core.network.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig;
import com.ixberel.exchange.core.network.entity.WebRequest;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import okhttp3.RequestBody;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The request envelope: JSON-RPC wrapper everywhere, bare params in the "stgPro" environment. */
public class StgDevGsonConverterFactoryTest {
  /**
   * Full generic type of the request, captured by a TypeToken so that the factory sees the Map
   * parameter and not a raw WebRequest.
   */
  private static final Type MAP_REQUEST = new TypeToken<WebRequest<Map<String, String>>>() {}.getType();

  @After
  public void restoreEnvironment() {
    // The environment is held by a singleton, so the "stgPro" test would otherwise leak into later
    // tests.
    AppBuildConfig.INSTANCE.setEnvironment("dev");
  }

  @SuppressWarnings("unchecked")
  private static String body(WebRequest<Map<String, String>> request) throws Exception {
    // Retrofit's builder needs a base URL; this instance is only passed to the factory.
    Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
    // The factory hands back a wildcard converter, which is cast here so that it accepts the
    // request object.
    Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
        new StgDevGsonConverterFactory(new Gson())
            .requestBodyConverter(MAP_REQUEST, new Annotation[0], new Annotation[0], retrofit);
    Buffer buffer = new Buffer();
    // The body is written to an okio Buffer and read back as UTF-8, so the test compares the exact
    // bytes that would be sent.
    converter.convert(request).writeTo(buffer);
    return buffer.readUtf8();
  }

  @Test
  public void wrapsParamsInTheJsonRpcEnvelope() throws Exception {
    WebRequest<Map<String, String>> request = new WebRequest<>(Collections.singletonMap("currency", "BTC"));
    request.putMethod("private/get_positions");
    // Compared as text, so the key order params, id, jsonrpc, method is part of what the test
    // checks. The id 1 and jsonrpc 2.0 are not set by the test.
    assertEquals("{\"params\":{\"currency\":\"BTC\"},\"id\":1,\"jsonrpc\":\"2.0\",\"method\":\"private/get_positions\"}",
        body(request));
  }

  @Test
  public void stgProSendsOnlyTheParams() throws Exception {
    AppBuildConfig.INSTANCE.setEnvironment("stgPro");
    WebRequest<Map<String, String>> request = new WebRequest<>(Collections.singletonMap("currency", "BTC"));
    request.putMethod("private/get_positions");
    // The envelope is dropped in "stgPro", so putMethod has no effect on the body.
    assertEquals("{\"currency\":\"BTC\"}", body(request));
    // Null params give an empty JSON object.
    assertEquals("{}", body(new WebRequest<>(null)));
  }
}

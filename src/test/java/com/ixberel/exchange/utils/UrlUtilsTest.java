/*
 * Checks UrlUtils.parseQueryParams on the part after "?": the query splits on "&", each piece
 * splits on its first "=", a bare key maps to "", and empty pieces add nothing.
 */
package com.ixberel.exchange.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

/** The query parameters that deep links and web pages hand to the app. */
public class UrlUtilsTest {

  @Test
  @SuppressWarnings("unchecked")
  public void splitsPairsOnTheFirstEqualsSign() {
    // This yields three keys; "params" keeps "a=b" whole, and the trailing "&&" adds none.
    Map<String, String> params = UrlUtils.parseQueryParams(" app://open?module=Spot&params=a=b&flag&&");
    assertEquals("Spot", params.get("module"));
    assertEquals("a=b", params.get("params"));
    assertEquals("", params.get("flag"));
    assertEquals(3, params.size());
  }

  @Test
  public void noQueryGivesAnEmptyMap() {
    assertTrue(UrlUtils.parseQueryParams("app://open?").isEmpty());
    assertTrue(UrlUtils.parseQueryParams("app://open").isEmpty());
    // A null link also gives an empty map.
    assertTrue(UrlUtils.parseQueryParams(null).isEmpty());
  }
}

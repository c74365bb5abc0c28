/*
 * Declares one method that takes the PDFActivity to be injected.
 */
package com.ixberel.exchange.baseConfig;

public interface PDFActivity_GeneratedInjector {
  void injectPDFActivity(PDFActivity pDFActivity);
}

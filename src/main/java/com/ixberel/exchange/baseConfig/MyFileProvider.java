/*
 * Subclasses the androidx FileProvider without adding or overriding any members.
 */
package com.ixberel.exchange.baseConfig;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}

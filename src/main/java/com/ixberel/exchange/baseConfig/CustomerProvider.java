/*
 * Empty FileProvider subclass, so every file-sharing behaviour is inherited from FileProvider.
 */
package com.ixberel.exchange.baseConfig;

import androidx.core.content.FileProvider;

public class CustomerProvider extends FileProvider {
}

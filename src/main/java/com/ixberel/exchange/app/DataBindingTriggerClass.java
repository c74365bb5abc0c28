/*
 * Empty class that carries only the data binding build info annotation.
 */
package com.ixberel.exchange.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

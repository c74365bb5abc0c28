/*
 * Private holder for one mutable, nullable File reference, initially null.
 */
package com.ixberel.exchange.baseConfig

import java.io.File

private class FileOutputCarrier {
    var outputFile: File? = null
}

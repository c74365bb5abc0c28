package com.ixberel.exchange.widget.zxing.decode

import com.google.zxing.BarcodeFormat
import java.util.EnumSet

/** Groups of barcode formats offered to the decoder as DecodeHintType.POSSIBLE_FORMATS. */
object DecodeFormatManager {
    @JvmField val AZTEC_FORMATS: Set<BarcodeFormat> = EnumSet.of(BarcodeFormat.AZTEC)
    @JvmField val DATA_MATRIX_FORMATS: Set<BarcodeFormat> = EnumSet.of(BarcodeFormat.DATA_MATRIX)
}

/*
 * Rejects an insertion that is exactly one space by returning an empty replacement, and returns
 * null so that any other input is kept as typed.
 */
package filters

import android.text.InputFilter
import android.text.Spanned

class SpaceInputFilter(private val mode: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return when (mode) {
            0 -> {
                // The whole inserted text is compared, so typing "a b" or pasting it passes
                // unchanged, and only a lone space is dropped.
                if (source.toString() == " ") {
                    ""
                } else {
                    null
                }
            }

            1 -> {
                if (source.toString() == " ") {
                    ""
                } else {
                    null
                }
            }

            else -> {
                if (source.toString() == " ") {
                    ""
                } else {
                    null
                }
            }
        }
    }
}

/*
 * Decodes standard Base64 text to bytes and rejects malformed input with IllegalArgumentException.
 * It first sizes the output from the input length and any '=' padding. It then packs each 6-bit
 * table value into a 24-bit group, writing three bytes for each full group and one or two for a
 * short last group.
 */
package com.ixberel.exchange.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base64Utils {
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    /**
     * Base64解码
     */
    public static byte[] decode(String str) {
        // Empty text returns an empty array. str must not be null.
        if (str.isEmpty()) {
            return new byte[0];
        }
        byte[] input = str.getBytes(UTF8_CHARSET);
        if (input.length != 0) {
            int length = input.length;
            int[] table = Base64Compat.Decoder.DECODE_TABLE;
            // expected output size, derived from the length and the '=' padding
            int outLength;
            if (length == 0) {
                outLength = 0;
            } else {
                // The padding count is 2 for a trailing "==" and 1 for a single '='; otherwise it
                // is the number of characters missing from the last group. For example, 6 unpadded
                // characters give remainder 2, padding 2, and (6 + 3) / 4 * 3 - 2 = 4 bytes.
                int padding = 2;
                if (length < 2) {
                    throw new IllegalArgumentException("Input byte[] should at least have 2 bytes for base64 bytes");
                }
                if (input[length - 1] == '=') {
                    if (input[length - 2] != '=') {
                        padding = 1;
                    }
                } else {
                    padding = 0;
                }
                if (padding == 0) {
                    int remainder = length & 3;
                    if (remainder != 0) {
                        padding = 4 - remainder;
                    }
                }
                length += 3;
                outLength = length / 4 * 3 - padding;
            }
            byte[] output = new byte[outLength];
            int inputLength = input.length;
            int pos = 0;
            int bits = 0;
            int outPos = 0;
            int shift = 18;
            while (pos < inputLength) {
                int value = table[input[pos++] & 0xff];
                if (value < 0) {
                    // -2 marks the '=' padding character
                    if (value != -2) {
                        throw new IllegalArgumentException("Illegal base64 character " + Integer.toString(input[pos - 1], 16));
                    }
                    // An '=' is accepted after three characters of a group, or after two if a
                    // second '=' follows. At the start of a group it is an error. Decoding stops
                    // at the padding.
                    if (shift == 6 && (pos == inputLength || input[pos++] != '=') || shift == 18) {
                        throw new IllegalArgumentException("Input byte array has wrong 4-byte ending unit");
                    }
                    break;
                }
                bits |= value << shift;
                shift -= 6;
                if (shift < 0) {
                    output[outPos++] = (byte) (bits >> 16);
                    output[outPos++] = (byte) (bits >> 8);
                    output[outPos++] = (byte) bits;
                    bits = 0;
                    shift = 18;
                }
            }
            // shift shows how many characters the last group held: 6 means two (one byte), 0 means
            // three (two bytes), and 12 means one, which cannot form a byte.
            if (shift == 6) {
                output[outPos++] = (byte) (bits >> 16);
            } else if (shift == 0) {
                output[outPos++] = (byte) (bits >> 16);
                output[outPos++] = (byte) (bits >> 8);
            } else if (shift == 12) {
                throw new IllegalArgumentException("Last unit does not have enough valid bits");
            }
            // Anything left after the padding is rejected.
            if (pos < inputLength) {
                throw new IllegalArgumentException("Input byte array has incorrect ending byte at " + pos);
            }
            // Trims the buffer when fewer bytes were written than the estimate.
            if (outPos != outLength) {
                return Arrays.copyOf(output, outPos);
            }
            return output;
        }
        return input;
    }
}

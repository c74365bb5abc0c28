package com.ixberel.exchange.utils;

import java.util.Arrays;

/** Standard Base64 tables (RFC 4648) shared by Base64Utils and CryptoUtil. */
public final class Base64Compat {
    public static final class Encoder {
        public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    }

    public static final class Decoder {
        /** Value of each byte as a Base64 digit: -1 for a character outside the alphabet, -2 for '='. */
        public static final int[] DECODE_TABLE = new int[256];

        static {
            Arrays.fill(DECODE_TABLE, -1);
            for (int i = 0; i < Encoder.ALPHABET.length; i++) {
                DECODE_TABLE[Encoder.ALPHABET[i]] = i;
            }
            DECODE_TABLE['='] = -2;
        }
    }
}

/*
 * Offers static logging entry points whose bodies are empty, so every call discards its arguments.
 */
package com.ixberel.exchange.utils;

public class LogUtil {

    public static void logE(String tag,String content){
    }

    public static void logW(String tag,String content){
    }

    public static void log(String m) {
    }

    public static void log(String tag, String m) {
    }
}

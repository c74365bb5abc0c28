/*
 * Splits the query part of a URL string into a map from key to value, with no percent-decoding.
 */
package com.ixberel.exchange.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class UrlUtils {
    public static HashMap parseQueryParams(String urlString) {
        HashMap<String, String> queryParams = new HashMap<>();

        // 1. 检查空值
        if (urlString == null) {
            return queryParams;  // 这里不处理空字符串的特殊情况
        }

        // 2. 去除首尾空格
        String trimmedUrlString = urlString.trim();

        // 3. 寻找'?'
        String queryString = getQueryString(trimmedUrlString);
        // No '?', or nothing after it, gives an empty map.
        if (queryString == null) {
            return queryParams;
        }

        // 4. 切割查询字符串
        String[] pairs = splitString(queryString,'&');

        // 5. 分析结构
        for (String pair: pairs) {
            // Each piece splits at its first '='. For example, "p?a=1&&b&c=2=3" yields a="1", b=""
            // and c="2=3"; the empty piece is dropped, and a repeated key keeps its last value.
            String[] keyValue = splitKeyValue(pair);

            if (keyValue.length > 1) {
                // A piece like "=v" stores v under the empty key.
                queryParams.put(keyValue[0], keyValue[1]);
            } else {
                String key = keyValue[0];

                if (!"".equals(key)) {
                    queryParams.put(key, "");
                }
            }
        }

        return queryParams;
    }

    //寻找'?'
    private static String getQueryString(String url) {
        int index = url.indexOf('?');
        // The '?' must be present and not last, so the returned query is never empty. Any further
        // '?' and any '#' fragment stay in it and can end up inside the last value.
        if (url.length() > 1 && index >= 0 && index < url.length() - 1) {
            String ret = url.substring(index + 1);
            if (ret != null) {
                return ret;
            }
        }
        return null;
    }

    //切割查询字符串
    private static String[] splitString(String str, char delimiter) {
        if (str != null && !str.isEmpty()) {
            ArrayList<String> result = new ArrayList<>();
            int startIndex = 0;
            int delimiterIndex;

            // Empty pieces are kept, such as those between "&&" or after a trailing '&'.
            while((delimiterIndex = str.indexOf(delimiter, startIndex)) != -1) {
                result.add(str.substring(startIndex, delimiterIndex));
                startIndex = delimiterIndex + 1;
            }

            result.add(str.substring(startIndex));
            return result.toArray(new String[result.size()]);
        } else {
            return new String[]{str};
        }
    }

    //分析结构
    private static String[] splitKeyValue(String str) {
        String[] parts;
        if (str != null && !str.isEmpty()) {
            int delimiterIndex = str.indexOf('=');
            if (delimiterIndex == -1) {
                parts = new String[]{str};
            } else {
                parts = new String[2];
                parts[0] = str.substring(0, delimiterIndex);
                parts[1] = str.substring(delimiterIndex + 1, str.length());
            }
        } else {
            // Empty input gives a one-element array holding it, so the caller sees an empty key
            // and skips it.
            parts = new String[]{str};
        }

        return parts;
    }
}

/*
 * Turns a device or app locale into an uppercase region code, guessing a region from the language
 * when none is set. getSystemCountryCode reads the first entry of the system locale list from
 * system settings and parses it as a language tag. It then passes the resulting Locale to
 * getCountryCode, and tries the app's configuration locale if that code comes back empty. Neither
 * function keeps state.
 */
package com.ixberel.exchange.other

import android.content.Context
import android.provider.Settings
import java.util.Locale

// Uses the locale's country when set; otherwise guesses one from the language and display country.
fun getCountryCode(locale: Locale): String {
    // A locale that carries its own region wins outright, e.g. fr-CA gives "CA" and en-gb gives
    // "GB". Everything below handles only locales whose country is empty.
    if (locale.country.isNotEmpty()) {
        return locale.country.uppercase()
    }
    // Chinese maps to TW, HK or MO when one of the checks below matches, in that order. Otherwise
    // it maps to CN, so a plain "zh" gives "CN".
    if (locale.language.startsWith("zh")) {
        if (locale.country.equals("TW", ignoreCase = true)) {
            return "TW"
        }
        if (locale.country.equals("HK", ignoreCase = true)) {
            return "HK"
        }
        if (locale.country.equals("MO", ignoreCase = true)) {
            return "MO"
        }
        if (locale.country.equals("CN", ignoreCase = true)) {
            return "CN"
        }
        if (locale.displayCountry.contains("Taiwan", ignoreCase = true)) {
            return "TW"
        }
        if (locale.displayCountry.contains("Taipei", ignoreCase = true)) {
            return "TW"
        }
        if (locale.displayCountry.contains("Hong Kong", ignoreCase = true)) {
            return "HK"
        }
        if (locale.displayCountry.contains("Hongkong", ignoreCase = true)) {
            return "HK"
        }
        if (locale.displayCountry.contains("Macau", ignoreCase = true)) {
            return "MO"
        }
        if (locale.displayCountry.contains("Macao", ignoreCase = true)) {
            return "MO"
        }
        return "CN"
    }
    // These languages map straight to one region. startsWith means any language code beginning
    // with these letters matches too.
    if (locale.language.startsWith("ko")) {
        return "KR"
    }
    if (locale.language.startsWith("ja")) {
        return "JP"
    }
    if (locale.language.startsWith("ru")) {
        return "RU"
    }
    if (locale.language.startsWith("tr")) {
        return "TR"
    }
    // Spanish falls back to ES, and French below falls back to FR, when no other listed region
    // matches.
    if (locale.language.startsWith("es")) {
        if (locale.country.equals("MX", ignoreCase = true)) {
            return "MX";
        }
        if (locale.country.equals("AR", ignoreCase = true)) {
            return "AR";
        }
        if (locale.country.equals("CO", ignoreCase = true)) {
            return "CO";
        }
        if (locale.country.equals("ES", ignoreCase = true)) {
            return "ES";
        }
        if (locale.displayCountry.contains("Mexico", ignoreCase = true)) {
            return "MX"
        }
        if (locale.displayCountry.contains("Argentina", ignoreCase = true)) {
            return "AR"
        }
        if (locale.displayCountry.contains("Colombia", ignoreCase = true)) {
            return "CO"
        }
        return "ES"
    }
    if (locale.language.startsWith("fr")) {
        if (locale.country.equals("CA", ignoreCase = true)) {
            return "CA";
        }
        if (locale.country.equals("BE", ignoreCase = true)) {
            return "BE";
        }
        if (locale.country.equals("CH", ignoreCase = true)) {
            return "CH";
        }
        if (locale.country.equals("FR", ignoreCase = true)) {
            return "FR";
        }
        if (locale.displayCountry.contains("Canada", ignoreCase = true)) {
            return "CA"
        }
        if (locale.displayCountry.contains("Belgium", ignoreCase = true)) {
            return "BE"
        }
        if (locale.displayCountry.contains("Switzerland", ignoreCase = true)) {
            return "CH"
        }
        return "FR"
    }
    // Any other language without a country, such as plain "de", defaults to US. Only English goes
    // on to the English-speaking region checks.
    if (!locale.language.startsWith("en")) {
        return "US"
    }
    if (locale.country.equals("GB", ignoreCase = true)) {
        return "GB";
    }
    if (locale.country.equals("CA", ignoreCase = true)) {
        return "CA";
    }
    if (locale.country.equals("AU", ignoreCase = true)) {
        return "AU";
    }
    if (locale.country.equals("NZ", ignoreCase = true)) {
        return "NZ";
    }
    if (locale.country.equals("US", ignoreCase = true)) {
        return "US";
    }
    // Display-name tests match the text anywhere in the name and ignore case, so "UK" below also
    // matches any name containing those two letters.
    if (locale.displayCountry.contains("United Kingdom", ignoreCase = true)) {
        return "GB"
    }
    if (locale.displayCountry.contains("UK", ignoreCase = true)) {
        return "GB"
    }
    if (locale.displayCountry.contains("Canada", ignoreCase = true)) {
        return "CA"
    }
    if (locale.displayCountry.contains("Australia", ignoreCase = true)) {
        return "AU"
    }
    if (locale.displayCountry.contains("New Zealand", ignoreCase = true)) {
        return "NZ"
    }
    return "US"
}

fun getSystemCountryCode(ctx: Context): String {
    // The setting holds a comma-separated list, and only the first tag is used, e.g. "en-GB,fr-FR"
    // gives "en-GB" and then "GB". A missing setting falls back to the tag "us", which parses as a
    // language with no country and returns "US" through the non-English default.
    var systemLanguage =
        Settings.System.getString(ctx.contentResolver, "system_locales")?.split(",")?.get(0) ?: "us"
    val locale = Locale.forLanguageTag(systemLanguage)
    var regionCode = getCountryCode(locale)
    if (regionCode.isEmpty()) {
        // The second source is the first locale of the app's resource configuration.
        regionCode = getCountryCode(ctx.resources.configuration.locales[0])
    }
    return regionCode
}

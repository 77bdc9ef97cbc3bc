/*
 * Supplies the current locale group and the Locale to use for a country code.
 */
package com.torvavel.weather;

import java.util.Locale;

public interface LocaleProvider {

    LocaleGroup getCurrent();

    Locale localeFor(String countryCode);

}

/*
 * Collects form parameters as name=value strings in a list and URL-encodes each value as UTF-8.
 * The second constructor appends into a list the caller already holds.
 */
package com.torvavel.weather;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public final class FormParamBuilder implements Result.FormParamSink {
    public final ArrayList encodedParams;

    public FormParamBuilder() {
        encodedParams = new ArrayList<>();
    }

    public FormParamBuilder(ArrayList encodedParams) {
        this.encodedParams = encodedParams;
    }

    @Override
    public void addParameter(String name, String value) {
        String encoded;
        // For example, addParameter("q", "a b&c") adds "q=a+b%26c".
        try {
            // Only the value is URL-encoded; the name is used as given.
            encoded = String.format(
                    Locale.US, "%s=%s", name, URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // The JVM must support UTF-8, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
        encodedParams.add(encoded);
    }
}

// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which no registry serves: no consent form is needed; updates succeed at once.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

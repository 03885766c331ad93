// Stand-in for Google User Messaging Platform (com.google.android.ump, not served by Maven Central): consent is
// never required here, so the update succeeds, no form shows, and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

// Stand-in for Google User Messaging Platform (com.google.android.ump, not served by Maven Central): consent is
// never required here, so the update succeeds, no form shows, and ads may be requested.
package com.google.android.ump;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

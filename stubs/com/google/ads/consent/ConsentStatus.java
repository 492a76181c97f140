// Stand-in for the Consent SDK's ConsentStatus (Google's Consent SDK is not served here).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}

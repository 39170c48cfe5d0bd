// Stand-in for the Consent SDK's ConsentStatus (com.google.ads.consent, served by no registry here).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}

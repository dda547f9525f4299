// Stand-in for the MoPub error code that a failed load reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_CONNECTION
}

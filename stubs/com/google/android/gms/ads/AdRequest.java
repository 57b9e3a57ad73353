package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request (the SDK is not served): it carries nothing. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

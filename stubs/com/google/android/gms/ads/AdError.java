package com.google.android.gms.ads;

/** Stand-in for the ads SDK's error of a full-screen ad that could not be shown (the SDK is not served). */
public class AdError {
}

package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK (not rebuilt here): any of its ads, as listeners get them. */
public interface Ad {
}

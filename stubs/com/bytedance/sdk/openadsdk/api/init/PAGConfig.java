package com.bytedance.sdk.openadsdk.api.init;

/** Stand-in for the Pangle ad SDK's start configuration; the stand-in needs no settings. */
public final class PAGConfig {
}

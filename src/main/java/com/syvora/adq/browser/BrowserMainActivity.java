package com.syvora.adq.browser;

import android.app.Activity;

/**
 * The SDK's browser, opened by the quick bar's last slot. Its body stands nowhere in the tree;
 * only the screen the slot starts is declared.
 */
public class BrowserMainActivity extends Activity {
}

/*
 * Shows a browser's advanced settings screen and saves each change at once. onCreate finds the
 * views, loads a settings object through XAdsFunc, then copies its flags into the checkboxes.
 * Tapping a row flips its checkbox, and the shared checked listener writes the flag back into that
 * same object and saves the whole object. Clearing cookies or history first asks in a
 * ConfirmDialog, while clearing the cache runs at once. All dialogs live in fields, so onDestroy
 * and onResume can close whichever one was opened last.
 */
package com.syvora.adq.browser.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvora.adq.R;
import com.syvora.adq.dialog.ConfirmDialog;
import com.syvora.adq.dialog.ProgressDialog;
import com.syvora.adq.utils.XAdsCustomToast;
import com.syvora.adq.utils.XAdsFunc;

/**
 * The lint suppression covers calls here that need newer API levels, such as
 * Html.FROM_HTML_MODE_COMPACT, PackageManager.MATCH_UNINSTALLED_PACKAGES and
 * View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
 */
@SuppressLint("NewApi")
public class BrowserSettingAdvancedActivity extends Activity {

	/**
	 * Settings object shared by every checkbox; each change mutates it and then saves all of its
	 * fields together.
	 */
	private BrowserSettingObject mBrowSetObj;

	private CheckBox mExitClearCacheCheckBox;
	private CheckBox mExitClearHistoryCheckBox;
	private CheckBox mExitClearCookiesCheckBox;
	private CheckBox mImageBlockCheckBox;
	private CheckBox mAllowedCookiesCheckBox;
	private CheckBox mRestoredTabCheckBox;
	private TextView mAppVersionTxt;
	/**
	 * Created lazily by showProgressDialog and kept for reuse.
	 */
	private ProgressDialog mProgressDialog;
	public RelativeLayout mAppVersionLayout;

	/**
	 * Holds only the most recently built confirm dialog; each confirm method replaces it.
	 */
	public ConfirmDialog mConfirmDialog;
	public boolean mStartPackageFlag = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_browser_setting_advanced);

		// setLayout must run before initAdvancedSetting because it assigns the checkbox fields,
		// and initPreferences must too because it loads the object the checkboxes are filled from.
		setStatusBar();
		setTitle();
		setLayout();
		initPreferences();
		initAdvancedSetting();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The progress dialog is closed on return only while the flag is set, and the flag is
		// cleared so a later resume leaves a new dialog alone.
		if (mProgressDialog != null && mProgressDialog.isShowing() && mStartPackageFlag == true) {

			hideProgressDialog();
			mStartPackageFlag = false;
		}
	}
	@Override
	public void onDestroy() {
		// Dismissing before super.onDestroy keeps a showing dialog from outliving its window; the
		// field is then cleared.
		if(mConfirmDialog != null) {
			if(mConfirmDialog.isShowing()) {
				mConfirmDialog.dismiss();
			}

			mConfirmDialog = null;
		}

		super.onDestroy();
	}

	private void hideConfirmDialog() {
		if(mConfirmDialog != null && mConfirmDialog.isShowing()) {
			mConfirmDialog.dismiss();
		}
	}

	private void initPreferences() {

		mBrowSetObj = XAdsFunc.getBrowserSettingObject(getApplicationContext());
	}

	private void hideSyncItem() {

	}

	private void showSyncItem() {

	}

	/**
	 * The listeners are already attached here, so any setChecked that changes a box fires
	 * onCheckedChanged and saves the settings again with the same values.
	 */
	private void initAdvancedSetting() {

		// 履歴・Cookie削除設定
		mExitClearCacheCheckBox.setChecked(mBrowSetObj.isExitClearCache());
		mExitClearHistoryCheckBox.setChecked(mBrowSetObj.isExitClearHistory());
		mExitClearCookiesCheckBox.setChecked(mBrowSetObj.isExitClearCookies());

		// 画像の読み込み設定／Cookieの扱い
		mImageBlockCheckBox.setChecked(mBrowSetObj.isBlockImages());
		mAllowedCookiesCheckBox.setChecked(mBrowSetObj.isAllowedCookies());
		mRestoredTabCheckBox.setChecked(mBrowSetObj.isRestoredTab());

		initSettingLayout();
	}

	private void initSettingLayout() {


		String packageAppName;

		try {
			// Any failure while reading the label, such as a missing package entry, falls back to
			// the raw package name.
			packageAppName = (String) getPackageManager().getApplicationLabel(
					getPackageManager().getApplicationInfo(getPackageName(), PackageManager.MATCH_UNINSTALLED_PACKAGES));
		} catch (Exception e) {
			packageAppName = getPackageName();
		}
		// With a version name of "1.0" and a label of "Browser", the row shows "1.0(Browser)"
		// underlined.
		setHtmlUTag(mAppVersionTxt, XAdsFunc.getVersionname() + "(" + packageAppName + ")");
	}

	private int dipsToPixels() {

		int DEFAULT_DP = 40;
		float density = 0;
		int dps = DEFAULT_DP;
		density = getResources().getDisplayMetrics().density;
		return (int) (dps * density + 0.5f);
	}

	private void setHtmlUTag(TextView target, String text) {

		// The text is wrapped in <u> tags and parsed as HTML, so the underline comes from markup
		// rather than from a text span.
		target.setText(Html.fromHtml("<u>" + text + "</u>", Html.FROM_HTML_MODE_COMPACT));
	}

	private void setLayout() {

		// Whole rows are clickable, not only the checkboxes inside them; the three clear rows run
		// actions instead of toggling a flag.
		findViewById(R.id.advanced_exit_delete_cache_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_exit_delete_history_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_exit_delete_cookies_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_block_images_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_allowed_cookies_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_restore_tab_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_clear_cache_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_clear_history_layout).setOnClickListener(mAdvancedSettingClickListener);
		findViewById(R.id.advanced_clear_cookies_layout).setOnClickListener(mAdvancedSettingClickListener);

		mExitClearCacheCheckBox = (CheckBox) findViewById(R.id.advanced_exit_delete_cache_checkbox);
		mExitClearHistoryCheckBox = (CheckBox) findViewById(R.id.advanced_exit_delete_history_checkbox);
		mExitClearCookiesCheckBox = (CheckBox) findViewById(R.id.advanced_exit_delete_cookies_checkbox);
		mImageBlockCheckBox = (CheckBox) findViewById(R.id.advanced_block_images_checkbox);
		mAllowedCookiesCheckBox = (CheckBox) findViewById(R.id.advanced_allowed_cookies_checkbox);
		mRestoredTabCheckBox = (CheckBox) findViewById(R.id.advanced_restore_tab_checkbox);

		mExitClearCacheCheckBox.setOnCheckedChangeListener(mCheckBoxCheckedListener);
		mExitClearHistoryCheckBox.setOnCheckedChangeListener(mCheckBoxCheckedListener);
		mExitClearCookiesCheckBox.setOnCheckedChangeListener(mCheckBoxCheckedListener);
		mImageBlockCheckBox.setOnCheckedChangeListener(mCheckBoxCheckedListener);
		mAllowedCookiesCheckBox.setOnCheckedChangeListener(mCheckBoxCheckedListener);
		mRestoredTabCheckBox.setOnCheckedChangeListener(mCheckBoxCheckedListener);

		mAppVersionLayout = (RelativeLayout) findViewById(R.id.advanced_app_version_layout);
		mAppVersionTxt = (TextView) findViewById(R.id.advanced_app_version_sub_txt);
	}

	private void setStatusBar() {

		Window window = getWindow();

		if (window != null) {

			// The status bar takes the app's main color and the navigation bar turns white; the
			// light navigation flag darkens its icons so they stay visible on white.
			window.setStatusBarColor(getResources().getColor(R.color.xads_main_color));
			window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}
	}

	private View.OnClickListener mAdvancedSettingClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			v.getId();
			int browserSyncAccountItem = R.id.advanced_app_version_layout;

			// Flipping the checkbox here saves nothing itself; the checked listener does the
			// saving, so a row tap and a tap on the box itself take the same path.
			if (v.getId() == R.id.advanced_exit_delete_cache_layout) {
				mExitClearCacheCheckBox.setChecked(!mExitClearCacheCheckBox.isChecked());
			} else if (v.getId() == R.id.advanced_exit_delete_history_layout) {
				mExitClearHistoryCheckBox.setChecked(!mExitClearHistoryCheckBox.isChecked());
			} else if (v.getId() == R.id.advanced_exit_delete_cookies_layout) {
				mExitClearCookiesCheckBox.setChecked(!mExitClearCookiesCheckBox.isChecked());
			} else if (v.getId() == R.id.advanced_block_images_layout) {
				mImageBlockCheckBox.setChecked(!mImageBlockCheckBox.isChecked());
			} else if (v.getId() == R.id.advanced_allowed_cookies_layout) {
				mAllowedCookiesCheckBox.setChecked(!mAllowedCookiesCheckBox.isChecked());
			} else if (v.getId() == R.id.advanced_clear_history_layout) {
				// History and cookies are cleared only after confirmation, while the cache is
				// cleared at once.
				confirmClearHistory();
			} else if (v.getId() == R.id.advanced_restore_tab_layout) {
				mRestoredTabCheckBox.setChecked(!mRestoredTabCheckBox.isChecked());
			} else if (v.getId() == R.id.advanced_clear_cookies_layout) {
				confirmClearCookies();
			} else if (v.getId() == R.id.advanced_clear_cache_layout) {
				clearCache();
			} else if (v.getId() == browserSyncAccountItem) {


			}
		}
	};

	private CompoundButton.OnCheckedChangeListener mCheckBoxCheckedListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			// The id picks which flag to change; an unmatched id changes nothing, but the object
			// is still saved below.
			if (buttonView.getId() == R.id.advanced_exit_delete_cache_checkbox) {

				mBrowSetObj.setExitClearCache(isChecked);
			} else if (buttonView.getId() == R.id.advanced_exit_delete_history_checkbox) {
				mBrowSetObj.setExitClearHistory(isChecked);
			} else if (buttonView.getId() == R.id.advanced_exit_delete_cookies_checkbox) {
				mBrowSetObj.setExitClearCookies(isChecked);
			} else if (buttonView.getId() == R.id.advanced_block_images_checkbox) {
				mBrowSetObj.setBlockImages(isChecked);
			} else if (buttonView.getId() == R.id.advanced_allowed_cookies_checkbox) {
				mBrowSetObj.setAllowedCookies(isChecked);
			} else if (buttonView.getId() == R.id.advanced_restore_tab_checkbox) {
				mBrowSetObj.setRestoredTab(isChecked);
			} 

			// The whole settings object is saved after every single change, so the stored copy
			// always matches the checkboxes.
			XAdsFunc.setBrowserSettingObject(mBrowSetObj, getApplicationContext());
		}
	};

	private void confirmClearCookies() {
		mConfirmDialog = new ConfirmDialog(this, getResources().getString(R.string.browser_advanced_confirm_delete_cookies), new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Cookies are cleared and the toast is shown without checking any result before
				// the dialog closes.
				XAdsFunc.clearCookies(getApplicationContext());
				XAdsCustomToast.showToast(getApplicationContext(), R.string.browser_advanced_clear_cookies_msg);
				mConfirmDialog.dismiss();
			};
		}, null);
		mConfirmDialog.show();
	}

	private void confirmClearHistory() {

		mConfirmDialog = new ConfirmDialog(this, getResources().getString(R.string.browser_advanced_confirm_delete_history), new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				boolean result = false;
				result = XAdsFunc.clearHistory(getApplicationContext());

				// The success toast appears only when clearHistory returns true; the dialog is
				// dismissed either way.
				if (result == true) {
					XAdsCustomToast.showToast(getApplicationContext(), R.string.browser_advanced_clear_history_msg);
				}
				mConfirmDialog.dismiss();
			}
		}, null);
		mConfirmDialog.show();
	}

	private void setTitle() {

		TextView title = (TextView) findViewById(R.id.common_title_txt);
		title.setText(R.string.browser_setting_advanced);

		findViewById(R.id.common_title_back_btn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				finish();
			}
		});
	}

	public void clearCache() {

		// The activity is passed as the context, whereas the other clear actions use the
		// application context.
		XAdsFunc.webViewTempFileClear(this);

		XAdsCustomToast.showToast(this, R.string.browser_advanced_clear_cache_msg);
	}

	public void showProgressDialog() {

		// One ProgressDialog is built on first use and reused, so repeated calls do not stack
		// dialogs.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
		}

		mProgressDialog.show();
	}

	public void hideProgressDialog() {

		// Only a dialog that exists and is showing is dismissed, so this is safe to call more than
		// once.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void showSyncConfirmDialog(Object result, View.OnClickListener okBtnListener, View.OnClickListener cancelBtnListener) {

		// The message may be a String or an Integer resource id, and both are passed to
		// ConfirmDialog. For any other type no new dialog is built, so the previous
		// mConfirmDialog, if there is one, is shown again.
		if (result instanceof String) {
			mConfirmDialog = new ConfirmDialog(this, (String) result, okBtnListener, cancelBtnListener);
		} else if (result instanceof Integer) {
			mConfirmDialog = new ConfirmDialog(this, ((Integer) result).intValue(), okBtnListener, cancelBtnListener);
		}
		if (mConfirmDialog != null) {
			mConfirmDialog.show();
		}
	}

}

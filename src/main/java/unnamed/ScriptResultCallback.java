/*
 * Handles the result of a script run in a WebView. Unless the script returned "true", it injects
 * the override script, then builds one javascript: URL that applies CSS and player settings from
 * AppSettings plus the timeDao list from the database, and loads it. It then calls fnMainLink on a
 * main page. On other pages it calls fnPlayerLink, marks the player as seeking and leaves
 * fullscreen if it is set. Any throwable is rethrown unchanged.
 */
package unnamed;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.wellatia.blocktube.database.db.BlockDatabase;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScriptResultCallback implements ValueCallback<String> {
	public final WebView webView;
	public final VideoWebState settings;
	public final boolean useCustomCss;

	public ScriptResultCallback(WebView webView, VideoWebState settings, boolean useCustomCss) {
		this.webView = webView;
		this.settings = settings;
		this.useCustomCss = useCustomCss;
	}

	@Override
	public final void onReceiveValue(String result) {
		try {
			boolean isMainPage = this.settings.isMainPage;
			// evaluateJavascript delivers the result as a JSON string, so a boolean true arrives
			// as "true". Only that result skips all the setup.
			if (!Intrinsics.areEqual((String) result, "true")) {
				String overrideScript = (String) AppSettings.overrideScript.getValue();
				this.webView.evaluateJavascript(overrideScript, null);
				float speed = ((Number) AppSettings.playbackSpeed.getValue()).floatValue();
				boolean autoCc = (Boolean) AppSettings.autoCc.getValue();
				Handler handler = MainHandler.handler;
				// A speed of exactly 1.0 is sent to the page script as 0.0.
				if (speed == 1.0F) {
					speed = 0.0F;
				}

				String css = (String) AppSettings.commonCss.getValue();
				String customCss = BlockListHolder.isActive() ? (String) AppSettings.adsCss.getValue() : (String) AppSettings.adsDefCss.getValue();
				if (!isMainPage) {
					css = css + " " + AppSettings.userAgent.getValue();
				}

				String quality = (String) AppSettings.quality.getValue();
				boolean addictedBlock = (Boolean) AppSettings.addictedBlock.getValue();
				boolean shortsBlock = (Boolean) AppSettings.shortsBlock.getValue();
				boolean nextHide = (Boolean) AppSettings.nextHide.getValue();
				IgeBlockApplication app = IgeBlockApplication.instance;
				app.getClass();
				List blockList = BlockDatabase.Companion.getInstance(app).timeDao().getAll();
				// A null list is sent as "{}". The JSON is placed inside single quotes in the URL.
				String json = blockList != null ? new Gson().toJson(blockList) : "{}";

				boolean customCssEnabled = this.useCustomCss;
				// With useCustomCss set, the chosen ads CSS is placed before the common CSS, for
				// example "A B". Otherwise only the common CSS is sent.
				String url = "javascript:fnSeaSetCss(\"\",\"" + (customCssEnabled ? customCss + " " + css : css)
						+ "\"); fnSetBlocker(" + isMainPage + ", " + customCssEnabled + "," + speed + ",\"" + quality + "\","
						+ addictedBlock + "," + shortsBlock + "," + nextHide + ",'" + json + "'," + autoCc + ");";
				this.webView.loadUrl(url);

				if (isMainPage) {
					MainHandler.callFunction(this.webView, "fnMainLink", new Object[0]);
					return;
				}

				MainHandler.callFunction(this.webView, "fnPlayerLink", new Object[0]);
				PlayerState.setSeeking(true);
				MutableStateFlow<Boolean> fullScreen = PlayerState.isFullscreen;
				if ((Boolean) fullScreen.getValue()) {
					MainHandler.notifyAction("\uc804\uccb4\ud654\uba74 \ubcf5\uc6d0");
					fullScreen.setValue(Boolean.FALSE);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from serialization without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

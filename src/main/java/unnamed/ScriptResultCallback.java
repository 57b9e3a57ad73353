package unnamed;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.wellatia.blocktube.database.db.BlockDatabase;

import java.io.IOException;
import java.util.List;

public final class ScriptResultCallback implements ValueCallback {
	public final WebView webView;
	public final VideoWebState settings;
	public final boolean useCustomCss;

	public ScriptResultCallback(WebView webView, VideoWebState settings, boolean useCustomCss) {
		this.webView = webView;
		this.settings = settings;
		this.useCustomCss = useCustomCss;
	}

	@Override
	public final void onReceiveValue(Object result) {
		try {
			boolean isMainPage = this.settings.isMainPage;
			if (!ColumnLayouts.areEqual((String) result, "true")) {
				String tagFilter = (String) AppSettings.tagFilter.getValue();
				this.webView.evaluateJavascript(tagFilter, null);
				float speed = ((Number) AppSettings.playbackSpeed.getValue()).floatValue();
				boolean autoCc = (Boolean) AppSettings.autoCc.getValue();
				Handler handler = MainHandler.handler;
				if (speed == 1.0F) {
					speed = 0.0F;
				}

				String css = (String) AppSettings.searchKeyword.getValue();
				BlockListHolder holder = BlockListHolder.INSTANCE;
				String customCss = BlockListHolder.isActive() ? (String) AppSettings.apiToken.getValue() : (String) AppSettings.customHost.getValue();
				if (!isMainPage) {
					css = css + " " + AppSettings.userAgent.getValue();
				}

				String quality = (String) AppSettings.quality.getValue();
				boolean addictedBlock = (Boolean) AppSettings.addictedBlock.getValue();
				boolean shortsBlock = (Boolean) AppSettings.shortsBlock.getValue();
				boolean nextHide = (Boolean) AppSettings.nextHide.getValue();
				IgeBlockApplication.Companion.getClass();
				IgeBlockApplication app = IgeBlockApplication.instance;
				app.getClass();
				List blockList = (List) CardLayouts.runQuery(BlockDatabase.Companion.getInstance(app).dao().database, true, false, new QueryBlock(16));
				String json;
				if (blockList != null) {
					ObjectSerializer serializer = new ObjectSerializer(null);
					SerializerFactory factory = serializer.factory;
					BufferPool pool = (!StringFormatter.isFlagSet(4, factory.features) ? PoolSource.DIRECT : factory.recyclerPool).obtain();

					try {
						StringBufferWriter writer = new StringBufferWriter(pool);
						serializer.writeAndClose(serializer.createWriter(writer), blockList);
						json = writer.takeString();
					} catch (SerializationException e) {
						throw e;
					} catch (IOException e) {
						throw new UnexpectedSerializationException(null, StringFormatter.concat4("Unexpected IOException (of type ", e.getClass().getName(), "): ", ThrowableUtils.messageOf(e)));
					}
				} else {
					json = "{}";
				}

				boolean customCssEnabled = this.useCustomCss;
				String url = "javascript:fnSeaSetCss(\"\",\"" + (customCssEnabled ? StringFormatter.concat3(customCss, " ", css) : css)
						+ "\"); fnSetBlocker(" + isMainPage + ", " + customCssEnabled + "," + speed + ",\"" + quality + "\","
						+ addictedBlock + "," + shortsBlock + "," + nextHide + ",'" + json + "'," + autoCc + ");";
				this.webView.loadUrl(url);

				if (isMainPage) {
					MainHandler.callFunction(this.webView, "fnMainLink", new Object[0]);
					return;
				}

				MainHandler.callFunction(this.webView, "fnPlayerLink", new Object[0]);
				PlayerState.setSeeking(true);
				LogTag fullScreen = PlayerState.isFullScreen;
				if ((Boolean) fullScreen.getValue()) {
					MainHandler.log("\uc804\uccb4\ud654\uba74 \ubcf5\uc6d0");
					fullScreen.update(null, Boolean.FALSE);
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

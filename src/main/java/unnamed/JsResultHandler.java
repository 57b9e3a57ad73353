/*
 * Parses the string result of a JavaScript call into a URL, a playback time and a playlist, and
 * hands them to its WebVideoPlayer through applyResult. Null, empty or unparsable results instead
 * end the player's request with finishRequest(false), after the problem is logged under the
 * owner's tag.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsResultHandler implements ValueCallback<String> {
    public final WebVideoPlayer owner;
    public final String url;
    public final BoundsProvider callback;

    public JsResultHandler(WebVideoPlayer webVideoPlayer, String str, BoundsProvider boundsProvider) {
        this.owner = webVideoPlayer;
        this.url = str;
        this.callback = boundsProvider;
    }

    @Override
    public final void onReceiveValue(String str) {
        String str2 = str;
        if (str2 != null && str2.length() != 0) {
            try {
                String string = str2;
                // The result may arrive as a quoted JSON string; decoding it restores every escape
                if (StringUtils2.startsWith(str2, "\"", false) && StringUtils2.endsWith(str2, "\"", false)) {
                    string = new JSONTokener(str2).nextValue().toString();
                }
                JSONObject jSONObject = new JSONObject(string);
                // The type field is read but unused. A missing currentTime becomes 0, and a
                // missing url falls back to the URL this handler was created with.
                jSONObject.optString("type", "");
                float optDouble = (float) jSONObject.optDouble("currentTime", 0.0d);
                String optString = jSONObject.optString("url", this.url);
                String optString2 = jSONObject.optString("error", "");
                JSONArray optJSONArray = jSONObject.optJSONArray("playList");
                // An error is only logged and does not stop the result from being applied. The
                // literal text "null" is skipped, because optString can return it for a JSON null
                // value.
                if (optString2 != null && optString2.length() != 0 && !optString2.equals("null")) {
                    Log.w("### 앱 로그 ", "### > " + this.owner.tag + " : JavaScript returned error: " + optString2);
                }
                // Without a playList the owner still receives an empty array, never null.
                String[] strArr = new String[0];
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    strArr = new String[length];
                    for (int i = 0; i < length; i++) {
                        strArr[i] = optJSONArray.getString(i);
                    }
                }
                this.owner.applyResult(optString, optDouble, strArr, this.callback);
                return;
            } catch (Exception e) {
                Log.e("### 앱 로그 ", "### > " + this.owner.tag + " : " + ErrorFormatter.append("handleJavaScriptResult error: ", e.getMessage()));
                Log.e("### 앱 로그 ", "### > " + this.owner.tag + " : Raw JavaScript result: " + str2);
                this.owner.finishRequest(false);
                return;
            }
        }
        Log.e("### 앱 로그 ", "### > " + this.owner.tag + " : JavaScript result is empty");
        this.owner.finishRequest(false);
    }
}

/*
 * Runs one of several deferred actions chosen by kind, with its inputs held in five untyped fields
 * whose meaning depends on the constructor used. Kind 0 reads a bitmap, a URL and a label from
 * state holders, asks the launcher to pin a shortcut that opens MainActivity at that URL, shows a
 * toast, and then calls the finish callback. Kind 1 hands its four other objects to the holder's e
 * method. Kind 4 and every other kind pass the parser, the handler and the lists to one of two
 * rh0.a overloads and return what it returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;
import com.wellatia.blocktube.database.entity.TimeEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class ActionTask implements BoundsProvider {
    public final Object holder;
    public final Object sink;
    public final Object callback;
    public final Object context;
    public final Object source;
    public final int kind;

    /**
     * The caller picks the kind here, and the slots are filled out of parameter order: source
     * takes the fourth argument and sink the fifth.
     */
    public ActionTask(ct5 holder, Object callback, Object context, ct5 source, ct5 sink, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.context = context;
        this.source = source;
        this.sink = sink;
    }

    /**
     * Always kind 1, and the fields keep the order that invoke later passes to the holder's e
     * method.
     */
    public ActionTask(h92 holder, BoundsProvider callback, e92 sink, wl4 context, q42 source) {
        this.kind = 1;
        this.holder = holder;
        this.callback = callback;
        this.sink = sink;
        this.context = context;
        this.source = source;
    }

    /**
     * The handler goes to sink and the two Serializable values to callback and context; invoke
     * casts them as kind 4 or the default branch expects, so a mismatched pair throws
     * ClassCastException.
     */
    public ActionTask(XmlPullParser parser, com.inmobi.media.rh0 handler, Serializable primary, Serializable secondary, ArrayList list, int kind) {
        this.kind = kind;
        this.holder = parser;
        this.sink = handler;
        this.callback = primary;
        this.context = secondary;
        this.source = list;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ox8 unit = ox8.a;
        Object result = null;
        Object source = this.source;
        Object context = this.context;
        Object callback = this.callback;
        Object sink = this.sink;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                j38 bitmapState = (ct5) holder;
                BoundsProvider onFinished = (BoundsProvider) callback;
                Activity activity = (Activity) context;
                j38 urlState = (j38) source;
                j38 labelState = (ct5) sink;
                // With no bitmap, nothing is requested or shown, and control falls through to the
                // finish callback.
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                if (bitmap != null) {
                    // When the launcher can't pin shortcuts, only a not-supported toast is shown.
                    if (activity.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
                        Intent[] intentArr = new Intent[1];
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setAction("android.intent.action.VIEW");
                        Uri parse = Uri.parse((String) urlState.getValue());
                        parse.getClass();
                        intent.setData(parse);
                        intent.setFlags(268468224);
                        intentArr[0] = intent;
                        String shortcutId = qe1.i(System.currentTimeMillis(), "yt_");
                        // Both labels come from the same state, so once the short label passes the
                        // empty check, the long label is set too.
                        String label = (String) labelState.getValue();
                        String longLabel = (String) labelState.getValue();
                        IconCompat iconCompat = new IconCompat(1);
                        iconCompat.b = bitmap;
                        // An empty label ends the method here, and the callback still runs before
                        // the early return.
                        if (TextUtils.isEmpty(label)) {
                            pu0.m("Shortcut must have a non-empty label");
                            onFinished.invoke();
                            return unit;
                        } else {
                            ShortcutInfo.Builder intents = new ShortcutInfo.Builder(activity, shortcutId).setShortLabel(label).setIntents(intentArr);
                            intents.setIcon(wi9.A(iconCompat, activity));
                            if (!TextUtils.isEmpty(longLabel)) {
                                intents.setLongLabel(longLabel);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                intents.setDisabledMessage(null);
                            }
                            intents.setRank(0);
                            // Below API 29, a bundle with extraLongLived set to false goes into
                            // the extras; from 29 on, the builder is passed to j95.m instead.
                            if (Build.VERSION.SDK_INT >= 29) {
                                j95.m(intents);
                            } else {
                                PersistableBundle persistableBundle = new PersistableBundle();
                                persistableBundle.putBoolean("extraLongLived", false);
                                intents.setExtras(persistableBundle);
                            }
                            if (Build.VERSION.SDK_INT >= 33) {
                                b6.o(intents);
                            }
                            // No callback intent is passed, so the added message shows as soon as
                            // the request is made, not after the launcher confirms the pin.
                            activity.getSystemService(ShortcutManager.class).requestPinShortcut(intents.build(), null);
                            String message = eg0.y(R.string.msg_shortcut_added, activity);
                            // ff0.n holds the last toast; cancelling it first keeps the new
                            // message from waiting behind an old one, and the new toast is stored
                            // back for the next call.
                            Toast toast = ff0.n;
                            if (toast != null) {
                                toast.cancel();
                            }
                            Toast makeText = Toast.makeText(activity, message, 0);
                            ff0.n = makeText;
                            if (makeText != null) {
                                makeText.setText(message);
                            }
                            Toast toast2 = ff0.n;
                            if (toast2 != null) {
                                toast2.show();
                            }
                        }
                    } else {
                        String unsupportedMessage = eg0.y(R.string.common_msg_not_supported, activity);
                        Toast toast3 = ff0.n;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        Toast makeText2 = Toast.makeText(activity, unsupportedMessage, 0);
                        ff0.n = makeText2;
                        if (makeText2 != null) {
                            makeText2.setText(unsupportedMessage);
                        }
                        Toast toast4 = ff0.n;
                        if (toast4 != null) {
                            toast4.show();
                        }
                    }
                }
                onFinished.invoke();
                result = unit;
                break;
            case 1:
                ((h92) holder).e((BoundsProvider) callback, (e92) sink, (wl4) context, (q42) source);
                result = unit;
                break;
            case 4:
                // Kind 4 treats callback as a list and context as p17, while the default branch
                // treats both as k17.
                result = com.inmobi.media.rh0.a((XmlPullParser) holder, (com.inmobi.media.rh0) sink, (ArrayList) callback, (p17) context, (ArrayList) source);
                break;
            default:
                result = com.inmobi.media.rh0.a((XmlPullParser) holder, (com.inmobi.media.rh0) sink, (k17) callback, (k17) context, (ArrayList) source);
                break;
        }
        return result;
    }
}

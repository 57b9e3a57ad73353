/*
 * Opens an app's store listing from the given activity: it builds a VIEW intent with a
 * market-scheme URI for the package name and, if starting that throws, retries with the matching
 * web store page. Every mode value takes the same steps, and the function returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wellatia.blocktube.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class MarketLauncher implements Function1<Object, Object> {
    public final int mode;
    public final MainActivity activity;

    public MarketLauncher(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object packageName) {
        // The activity serves as the Context, so the store screen starts in its task.
        Context context = this.activity;
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            // The cast throws ClassCastException for a non-String argument, and getClass throws
            // for null, before any intent is built.
            case 0: {
                ((String)packageName).getClass();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + ((String)packageName)))));
                }
                catch(Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + ((String)packageName)))));
                }

                return unit;
            }
            default: {
                ((String)packageName).getClass();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + ((String)packageName)))));
                }
                catch(Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + ((String)packageName)))));
                }

                return unit;
            }
        }
    }
}

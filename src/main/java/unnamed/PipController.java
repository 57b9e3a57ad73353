/*
 * Puts the app's activity into picture-in-picture for a video page and keeps the one PiP button in
 * step with playback. enterPictureInPicture checks device support and the current page, then
 * launches enter on a main-thread scope. enter updates PlayerState's PiP flags, sets the button
 * through setPipActions and the aspect ratio on the shared params builder, and asks the activity
 * held in PlayerState to enter. The button sends a media_control broadcast inside the app,
 * carrying control_type 1 or 2.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.util.Rational;
import android.webkit.WebView;
import android.widget.Toast;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The picture-in-picture controller (kind 0 of the merged AdUnitController, moved here): it
 * enters PiP on a playing video page, and its one PiP action plays or pauses through
 * mediaReceiver.
 */
public final class PipController {
	public final int kind;
	public final Context context;
	public final CoroutineScope secondary;
	public final PictureInPictureParams.Builder pipParamsBuilder;
	public final MultiplexReceiver mediaReceiver;

	public PipController(final Context primary)
	{
		this.kind = 0;
		this.context = primary;
		final CompletableJob job = SupervisorKt.SupervisorJob(null);
		// A SupervisorJob keeps one failed launch from cancelling the scope. The immediate main
		// dispatcher runs enter on the main thread, without posting it again when already there.
		this.secondary = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
		// One builder is shared by enter and setPipActions, so actions set while in PiP are kept
		// in the next build.
		this.pipParamsBuilder = new PictureInPictureParams.Builder();
		this.mediaReceiver = new MultiplexReceiver(10, this);
	}

	public void enterPictureInPicture(final boolean showMessage) {
		final Context context = this.context;
		try {
			// Without the PiP system feature nothing is entered; the toast appears only when
			// showMessage is true.
			if (!context.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
				if (showMessage) {
					final String message = context.getString(R.string.common_msg_not_supported);
					final Toast current = ToastHolder.toast;
					if (current != null) {
						current.cancel();
					}
					final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
					ToastHolder.toast = toast;
					if (toast != null) {
						toast.setText(message);
					}
					final Toast shown = ToastHolder.toast;
					if (shown != null) {
						shown.show();
						return;
					}
				}
			}
			else {
				final WebView webView = (WebView) PlayerState.webView.getValue();
				// Entry needs both a VIDEO page, judged by classifyUrl on the web view's current
				// URL (null is passed when there is no web view), and isSeeking true. Otherwise
				// the no-video message may show.
				if (PlayerState.classifyUrl(webView != null ? webView.getUrl() : null) == PageKind.VIDEO && (Boolean) PlayerState.isSeeking.getValue()) {
					BuildersKt.launch(this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> enter());
					return;
				}
				if (showMessage) {
					final String message = context.getString(R.string.common_msg_no_play_video);
					final Toast current = ToastHolder.toast;
					if (current != null) {
						current.cancel();
					}
					final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
					ToastHolder.toast = toast;
					if (toast != null) {
						toast.setText(message);
					}
					final Toast shown = ToastHolder.toast;
					if (shown != null) {
						shown.show();
					}
				}
			}
			return;
		}
		catch (Exception e) {
			e.getMessage();
			return;
		}
	}

	/** Marks PiP as asked for, sets the play or pause action and the aspect ratio, and enters PiP. */
	private Object enter() {
		PipController  adUn=                     this;
		PictureInPictureParams.Builder   fway=              adUn.pipParamsBuilder;
		try {
		    PlayerState.isPipRequested.getClass();
		    // The flags are updated before the activity is asked to enter.
		    PlayerState.isPipRequested.setValue(Boolean.TRUE);
		    PlayerState.isOverlayShown.getClass();
		    PlayerState.isOverlayShown.setValue(Boolean.FALSE);
		    PlayerState.isPipMode.getClass();
		     MutableStateFlow<Boolean>   aflow             = PlayerState.isPipMode;
		    Boolean val                          = Boolean.TRUE;
		    aflow.setValue((Boolean) val);

		    boolean  playing=                     ((Boolean) PlayerState.isSeeking.getValue()).booleanValue();
		    // isSeeking true gives a pause button that sends control_type 2 with request code 2;
		    // false gives a play button with 1 and 1.
		    adUn.setPipActions(playing ? R.drawable.ic_pause_24dp : R.drawable.ic_play_arrow_24dp, playing ? 2 : 1, playing ? 2 : 1);
		    boolean           isVertical      =   (boolean) PlayerState.isVertical.getValue();
		    // A vertical video gives a 9:16 window; anything else gives 16:9.
		    fway.setAspectRatio(isVertical ? new  Rational(9, 16) : new Rational(16, 9));
		    MainActivity  activity=       (MainActivity) PlayerState.activity.getValue();
		    if(activity != null) {
		        activity.enterPictureInPictureMode(fway.build());
		    }
		} catch (Exception e) {
		    e.getMessage();
		}
		return Unit.INSTANCE;
	}

	public void setPipActions(final int iconRes, final int controlType, final int requestCode) {
		final RemoteAction[] actions = new RemoteAction[1];
		final Context context = this.context;
		// Play and pause use different request codes because PendingIntent matching ignores
		// extras: with one shared code, both buttons would share a single PendingIntent.
		// setPackage keeps the broadcast inside the app.
		final PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode,
				new Intent("media_control").setPackage(context.getPackageName()).putExtra("control_type", controlType), 201326592);
		final Icon icon = Icon.createWithResource(context, iconRes);
		icon.getClass();
		// Title and content description are empty strings.
		actions[0] = new RemoteAction(icon, "", "", broadcast);
		final ArrayList<RemoteAction> list = new ArrayList<>(Arrays.asList(actions));
		final PictureInPictureParams.Builder builder = this.pipParamsBuilder;
		builder.setActions(list);
		final Activity activity = (MainActivity) PlayerState.activity.getValue();
		// Applying the params at once updates the button of a PiP window already on screen; with
		// no activity, only the builder keeps the new action.
		if (activity != null) {
			activity.setPictureInPictureParams(builder.build());
		}
	}
}

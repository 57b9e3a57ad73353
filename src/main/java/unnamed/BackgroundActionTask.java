/*
 * Packs one of several deferred UI, cast, ad-block and background-work actions into a single Task2
 * whose invoke() switches on an action code. Each instance carries four untyped slots, and the
 * caller, or one of the typed constructors, must place values of the types the chosen branch casts
 * them to, in the slots it reads. Most branches act on shared state held in PlayerState,
 * BlockListHolder, AdBlockSettings, Preferences and the Toast kept in SerializerCache, then return
 * Unit.INSTANCE. Action 4 instead returns a new AdBlockManager, and a few paths return null.
 * Checked exceptions from any branch leave unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.unity3d.ads.UnityAds;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Action codes 0 to 12 have their own cases, and any other code falls through to the branch that
 * moves background work to the foreground.
 */
public final class BackgroundActionTask implements Task2 {
    // Selects which deferred action invoke() runs.
    public final int action;

    /**
     * What this slot holds depends on action: for example an Activity for 0, 2 and 10, a possibly
     * null cast connection for 3, the prefs directory for 4, and the show listener for 8 and 9.
     */
    public final Object first;

    /**
     * For example the playing flag for 3, the placement id for 8 and 9, the answer value for 11,
     * and the unlocked flag for 12.
     */
    public final Object second;

    /**
     * For example the target value for 7, the notice for 10, the tap count for 12, and the
     * ForegroundSpec in the default branch.
     */
    public final Object third;

    /**
     * For example the page URL value for 0, the AdShowEvent for 8, the reset job for 12, and the
     * application Context in the default branch.
     */
    public final Object fourth;

    /**
     * General form, usable for any action; each argument must sit in the slot its case reads, e.g.
     * for action 11 first is a Context, second the answer, third the unlocked flag and fourth the
     * prompt visibility.
     */
    public BackgroundActionTask(Object first, Object second, Object third, Object fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes action 4 and stores the three strings in first to third and the capture task in
     * fourth, the order case 4 reads them back.
     */
    public BackgroundActionTask(AdBlockManagerFactory factory, String prefsDir, String jsUrl, String proxyUrl, AdCaptureTask adCaptureTask) {
        this.action = 4;
        this.first = prefsDir;
        this.second = jsUrl;
        this.third = proxyUrl;
        this.fourth = adCaptureTask;
    }

    /**
     * Fixes action 1; onHidden goes in third and the animator in fourth, the reverse of the
     * parameter order, matching how case 1 reads them.
     */
    public BackgroundActionTask(SheetController sheetController, LaunchScope launchScope, SheetAnimator sheetAnimator, Task2 onHidden) {
        this.action = 1;
        this.first = sheetController;
        this.second = launchScope;
        this.fourth = sheetAnimator;
        this.third = onHidden;
    }

    /**
     * Fixes action 3 with the playing flag in second and the position and duration states in third
     * and fourth.
     */
    public BackgroundActionTask(CastConnection connection, LongState position, LongState duration, MutableValue playing) {
        this.action = 3;
        this.first = connection;
        this.third = position;
        this.fourth = duration;
        this.second = playing;
    }

    /**
     * Fixes action 12; launchScope goes in first and the unlocked flag in second, swapped relative
     * to the parameters, as case 12 expects.
     */
    public BackgroundActionTask(MutableValue unlocked, LaunchScope launchScope, IntState tapCount, MutableValue resetJob) {
        this.action = 12;
        this.second = unlocked;
        this.first = launchScope;
        this.third = tapCount;
        this.fourth = resetJob;
    }

    /**
     * Fixes action 10; the visibility value goes in second and the notice in third, swapped
     * relative to the parameters.
     */
    public BackgroundActionTask(Activity activity, AppNotice notice, MutableValue visible, MutableValue noticeId) {
        this.action = 10;
        this.first = activity;
        this.third = notice;
        this.second = visible;
        this.fourth = noticeId;
    }

    /**
     * Runs the branch chosen by action on each call; slots are cast without checks, so a slot of
     * the wrong type fails with ClassCastException, which is rethrown as is.
     */
    @Override
    public final Object invoke() {
        // Every branch runs inside this try so that checked exceptions, such as JSONException from
        // JSONObject.put, reach the catch below.
        try {
            Object result;
            Unit unitResult;
            switch (this.action) {
                // Loads a thumbnail for the current page; only pages that PlayerState.pageKind
                // classes as VIDEO are accepted, and any other page gets an unsupported-URL toast.
                case 0:
                    Activity hostActivity = (Activity) this.first;
                    MutableValue thumbnail = (MutableValue) this.second;
                    Task2 onLoaded = (Task2) this.third;
                    ReadableValue pageUrl = (ReadableValue) this.fourth;
                    SharedValue activityValue = PlayerState.activity;
                    if (PlayerState.pageKind((String) pageUrl.getValue()) == PageKind.VIDEO) {
                        String videoUrl = (String) pageUrl.getValue();
                        // Takes the text after "v=" up to the next "&", passing videoUrl itself as
                        // the third argument; e.g. "watch?v=abc123&t=5" yields "abc123".
                        String videoId = StringMatchKt.substringBefore(StringMatchKt.substringAfter(videoUrl, "v=", videoUrl), "&");
                        String thumbnailUrl;
                        // An empty id leaves thumbnailUrl empty, which sends control to the
                        // bundled logo branch below.
                        if (videoId.length() > 0) {
                            thumbnailUrl = StringFormatter.concat("https://img.youtube.com/vi/", videoId, "/hqdefault.jpg");
                        } else {
                            thumbnailUrl = "";
                        }
                        if (thumbnailUrl.length() > 0) {
                            IgeBlockApplication application = IgeBlockApplication.instance;
                            // The full-size request on the thumbnail URL gets a 32x32 request on
                            // the same URL as its thumbnail, and both deliver into a
                            // ThumbnailTarget built with onLoaded and the thumbnail value.
                            ImageRequest fullRequest = com.bumptech.glide.a.d(application).a().load(thumbnailUrl);
                            IgeBlockApplication application2 = IgeBlockApplication.instance;
                            fullRequest.thumbnail((ImageRequest) com.bumptech.glide.a.d(application2).a().load(thumbnailUrl).override(32, 32)).into(new ThumbnailTarget(onLoaded, thumbnail));
                        } else {
                            // The logo drawable is cast to BitmapDrawable, so that resource must
                            // be a bitmap; onLoaded runs at once here instead of after a load.
                            Drawable drawable = hostActivity.getDrawable(R.drawable.youtube_logo);
                            thumbnail.setValue(((BitmapDrawable) drawable).getBitmap());
                            onLoaded.invoke();
                        }
                    } else {
                        String unsupportedMessage = ResourceText.getString(R.string.common_msg_unsupported_url, hostActivity);
                        // Cancels any toast still held in SerializerCache, then makes, stores and
                        // shows a new short one (duration 0), so one message replaces the previous
                        // one; case 2 repeats this pattern.
                        Toast toast = SerializerCache.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Toast newToast = Toast.makeText(hostActivity, unsupportedMessage, 0);
                        SerializerCache.toast = newToast;
                        if (newToast != null) {
                            newToast.setText(unsupportedMessage);
                        }
                        Toast toast2 = SerializerCache.toast;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                // From Expanded with a PartiallyExpanded anchor, two jobs start side by side: a
                // SheetMoveBlock with mode 0 and a block on the animator; otherwise a
                // SheetMoveBlock with mode 1 runs and SheetHiddenHandler gets onHidden when that
                // job completes.
                case 1:
                    SheetController sheetController = (SheetController) this.first;
                    LaunchScope launchScope = (LaunchScope) this.second;
                    SheetAnimator sheetAnimator = (SheetAnimator) this.fourth;
                    Task2 onHidden = (Task2) this.third;
                    if (sheetController.currentPosition() == SheetPosition.Expanded && sheetController.draggable.getAnchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                        CoroutineUtils.launch(launchScope, null, null, new SheetMoveBlock(sheetController, null, 0), 3);
                        CoroutineUtils.launch(launchScope, null, null, new ScopedBlock(sheetAnimator, null, 10), 3);
                    } else {
                        CoroutineUtils.launch(launchScope, null, null, new SheetMoveBlock(sheetController, null, 1), 3).whenComplete(new SheetHiddenHandler(sheetController, onHidden, 0));
                    }
                    result = Unit.INSTANCE;
                    break;
                // An empty cast URL only shows emptyMessage as a toast; any other URL is stored in
                // PlayerState.castUrl and a load request goes to the current cast session.
                case 2:
                    Activity castActivity = (Activity) this.first;
                    Context context = (Context) this.second;
                    String emptyMessage = (String) this.third;
                    ReadableValue castUrlValue = (ReadableValue) this.fourth;
                    if (!Objects2.areEqual((String) castUrlValue.getValue(), "")) {
                        PlayerState.castUrl.update((String) castUrlValue.getValue());
                        IntentLauncher intentLauncher = ((MainActivity) castActivity).cast;
                        // MainActivity.cast must be set before this action runs; if it is null,
                        // throwUninitialized is called for "cast".
                        if (intentLauncher == null) {
                            Objects2.throwUninitialized("cast");
                            throw null;
                        }
                        CastContextWrapper castContext = (CastContextWrapper) intentLauncher.target;
                        // assertMainThread guards each session and media-control access, so this
                        // action must run on the main thread.
                        ThreadChecks.assertMainThread();
                        CastConnection session = castContext.sessions.getCurrentSession();
                        MediaControl mediaControl;
                        if (session != null) {
                            ThreadChecks.assertMainThread();
                            mediaControl = session.mediaControl;
                        } else {
                            mediaControl = null;
                        }
                        // With no session or no media control, nothing is sent and no message is
                        // shown.
                        if (session != null && mediaControl != null) {
                            MediaMetadata mediaMetadata = new MediaMetadata(1);
                            BaseBundle metadataBundle = mediaMetadata.b;
                            String title = (String) PlayerState.title.getValue();
                            MediaMetadata.b(1, "com.google.android.gms.cast.metadata.TITLE");
                            metadataBundle.putString("com.google.android.gms.cast.metadata.TITLE", title);
                            MediaMetadata.b(1, "com.google.android.gms.cast.metadata.SUBTITLE");
                            metadataBundle.putString("com.google.android.gms.cast.metadata.SUBTITLE", "");
                            SharedValue videoIdValue = PlayerState.videoId;
                            // The receiver's image is built from PlayerState.videoId in the same
                            // hqdefault pattern that case 0 uses.
                            String imageUrl = "https://img.youtube.com/vi/" + videoIdValue.getValue() + "/hqdefault.jpg";
                            mediaMetadata.a.add(new WebImage(Uri.parse(imageUrl), 0, 0));
                            // Seconds become milliseconds, e.g. 212 s gives 212000 ms; a negative
                            // result other than exactly -1 is logged as invalid and the action
                            // returns null without loading.
                            long durationMillis = ((Number) PlayerState.durationSeconds.getValue()).longValue() * 1000L;
                            String contentId = (String) PlayerState.streamUrl.getValue();
                            if (durationMillis < 0L && durationMillis != -1L) {
                                Logger2.invalidArgument("Invalid stream duration");
                                return null;
                            }
                            // customData carries the video id and the ad-block language setting as
                            // one JSON string inside the MediaInfo.
                            JSONObject customData = new JSONObject();
                            customData.put("videoId", videoIdValue.getValue());
                            customData.put("language", AdBlockSettings.language.getValue());
                            String customDataJson = customData.toString();
                            // The content id is the stream URL from PlayerState.streamUrl and the
                            // content type is fixed to video/mp4.
                            MediaInfo mediaInfo = new MediaInfo(contentId, 1, "video/mp4", mediaMetadata, durationMillis, null, null, customDataJson, null, null, null, null, -1L, null, null, null, null);
                            Boolean autoplay = Boolean.TRUE;
                            MediaLoadRequestData mediaLoadRequestData = new MediaLoadRequestData(mediaInfo, null, autoplay, -1L, 1.0d, null, null, null, null, null, null, 0L);
                            ThreadChecks.assertMainThread();
                            // A media control that is not ready only reports it; the load request
                            // is dropped rather than kept for later.
                            if (mediaControl.isReady()) {
                                MediaControl.submit(new LoadMediaRequest(mediaControl, mediaLoadRequestData, 1));
                            } else {
                                MediaControl.reportNotReady();
                            }
                        }
                    } else {
                        Toast toast3 = SerializerCache.toast;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        Toast newToast2 = Toast.makeText(context, emptyMessage, 0);
                        SerializerCache.toast = newToast2;
                        if (newToast2 != null) {
                            newToast2.setText(emptyMessage);
                        }
                        Toast toast4 = SerializerCache.toast;
                        if (toast4 != null) {
                            toast4.show();
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                // Sends a JSON message with command "reset" when a connection exists and ignores
                // its result, then clears the cast URL and zeroes position, duration and the
                // playing flag even when there is no connection.
                case 3:
                    CastConnection connection = (CastConnection) this.first;
                    LongState position = (LongState) this.third;
                    LongState duration = (LongState) this.fourth;
                    MutableValue playing = (MutableValue) this.second;
                    JSONObject resetCommand = new JSONObject();
                    resetCommand.put("command", "reset");
                    String resetMessage = resetCommand.toString();
                    if (connection != null) {
                        connection.sendMessage(resetMessage).setResultCallback(ResultCallbacks.IGNORE);
                    }
                    SharedValue castUrl = PlayerState.castUrl;
                    castUrl.updateState(null, "");
                    position.setLongValue(0L);
                    duration.setLongValue(0L);
                    playing.setValue(Boolean.FALSE);
                    result = Unit.INSTANCE;
                    break;
                // Builds an AdBlockManager from the three strings, the capture task, and the
                // AdFiltersClient and TlsFailureHandler that ServiceLocator.container returns for
                // an empty qualifier; no other case returns an object other than Unit or null.
                case 4:
                    String prefsDir = (String) this.first;
                    String jsUrl = (String) this.second;
                    String proxyUrl = (String) this.third;
                    AdCaptureTask adCaptureTask = (AdCaptureTask) this.fourth;
                    ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                    IntentLauncher container = ServiceLocator.container;
                    ClassRefFactory classRefFactory = ReflectionHolder.factory;
                    AdFiltersClient adFiltersClient = (AdFiltersClient) container.get(classRefFactory.classRef(AdFiltersClient.class), "");
                    TlsFailureHandler tlsFailureHandler = (TlsFailureHandler) container.get(classRefFactory.classRef(TlsFailureHandler.class), "");
                    result = new AdBlockManager(prefsDir, jsUrl, proxyUrl, adFiltersClient, adCaptureTask, tlsFailureHandler);
                    break;
                // When BlockListHolder.linkMode is "2", the broadcast id is appended to a fixed
                // live-broadcast URL; any other mode opens a fixed profile URL instead, and the
                // web view is closed afterwards.
                case 5:
                    Activity liveActivity = (MainActivity) this.first;
                    FrameLayout liveContainer = (FrameLayout) this.second;
                    WebViewHolder liveWebView = (WebViewHolder) this.third;
                    ChromeClient liveChromeClient = (ChromeClient) this.fourth;
                    String profileUrl = Objects2.areEqual((String) BlockListHolder.linkMode.getValue(), "2") ? TextConcat.withPrefix(BlockListHolder.broadcastId.getValue(), "https://www.instagram.com/example.creator/live/?broadcast_id=") : "https://www.instagram.com/example.creator/";
                    liveActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(profileUrl)));
                    MathUtils.closeWebView(liveContainer, liveWebView, liveChromeClient);
                    result = Unit.INSTANCE;
                    break;
                // Opens BlockListHolder.linkUrl with a VIEW intent, then closes the web view the
                // same way case 5 does.
                case 6:
                    Activity linkActivity = (MainActivity) this.first;
                    FrameLayout linkContainer = (FrameLayout) this.second;
                    WebViewHolder linkWebView = (WebViewHolder) this.third;
                    ChromeClient linkChromeClient = (ChromeClient) this.fourth;
                    linkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) BlockListHolder.linkUrl.getValue())));
                    MathUtils.closeWebView(linkContainer, linkWebView, linkChromeClient);
                    result = Unit.INSTANCE;
                    break;
                // Rebuilds the float transition only when the initial or target value changed;
                // with equal values the running animation is left alone.
                case 7:
                    Float initialValue = (Float) this.first;
                    FloatTransition transition = (FloatTransition) this.second;
                    Float targetValue = (Float) this.third;
                    TransitionSpec transitionSpec = (TransitionSpec) this.fourth;
                    // Float.equals is used, so NaN matches NaN while 0.0f and -0.0f count as a
                    // change.
                    if (!initialValue.equals(transition.initialValue) || !targetValue.equals(transition.targetValue)) {
                        transition.initialValue = initialValue;
                        transition.targetValue = targetValue;
                        transition.animation = new TargetAnimation(transitionSpec, TypeConverters.FLOAT, initialValue, targetValue, null);
                        MutableValue running = transition.owner.running;
                        ((StateValue) running).setValue(Boolean.TRUE);
                        transition.finished = false;
                        // On a change the owner is marked running and the transition is flagged
                        // unfinished and in need of a restart, after its new TargetAnimation is
                        // set.
                        transition.restartNeeded = true;
                    }
                    result = Unit.INSTANCE;
                    break;
                // Maps the show outcome to a completion state: ordinal 0 gives COMPLETED and 1
                // gives SKIPPED; for 2, a playback progress with ordinal 1 gives SKIPPED and any
                // other progress gives COMPLETED; any other ordinal is logged as unmatched and
                // returns null without calling the listener.
                case 8:
                    UnityShowListener showListener = (UnityShowListener) this.first;
                    String placementId = (String) this.second;
                    ShowOutcome outcome = (ShowOutcome) this.third;
                    // Progress is read before the outcome is checked, so the event's controller
                    // must be an AdController even when the outcome does not use it.
                    PlaybackProgress progress = ((AdController) ((AdShowEvent) this.fourth).controller).getPlayback().getProgress();
                    int outcomeOrdinal = outcome.ordinal();
                    UnityAds.UnityAdsShowCompletionState completionState;
                    if (outcomeOrdinal != 0) {
                        if (outcomeOrdinal == 1) {
                            completionState = UnityAds.UnityAdsShowCompletionState.SKIPPED;
                        } else {
                            if (outcomeOrdinal != 2) {
                                Logger2.noBranchMatched();
                                result = null;
                                break;
                            }
                            int progressOrdinal = progress.ordinal();
                            completionState = progressOrdinal != 1
                                    ? progressOrdinal != 2 ? UnityAds.UnityAdsShowCompletionState.COMPLETED
                                    : UnityAds.UnityAdsShowCompletionState.COMPLETED
                                    : UnityAds.UnityAdsShowCompletionState.SKIPPED;
                        }
                    } else {
                        completionState = UnityAds.UnityAdsShowCompletionState.COMPLETED;
                    }
                    showListener.onComplete(placementId, completionState);
                    result = Unit.INSTANCE;
                    break;
                // Forwards the show error to the listener and returns directly instead of going
                // through result.
                case 9:
                    ((UnityShowListener) this.first).onError((String) this.second, (UnityAds.UnityAdsShowError) this.third, (String) this.fourth);
                    unitResult = Unit.INSTANCE;
                    return unitResult;
                // Hides the notice and records it as seen under "new_notice" combined with the
                // notice id before leaving the app for the package's store listing.
                case 10:
                    Activity noticeActivity = (Activity) this.first;
                    AppNotice appNotice = (AppNotice) this.third;
                    String packageName = appNotice.packageName;
                    MutableValue noticeVisible = (MutableValue) this.second;
                    ReadableValue noticeId = (MutableValue) this.fourth;
                    noticeVisible.setValue(Boolean.FALSE);
                    Preferences preferences = Preferences.getInstance();
                    String noticeKey = HashUtils.combine("new_notice", (String) noticeId.getValue());
                    Boolean seen = Boolean.TRUE;
                    preferences.put(noticeKey, seen);
                    try {
                        // If starting the store app throws, for example when none is installed,
                        // the same listing is opened as a web page instead.
                        noticeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
                    } catch (Exception ignored) {
                        noticeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
                    }
                    result = Unit.INSTANCE;
                    break;
                // An answer equal to the fixed string sets unlocked and hides the prompt; any
                // other answer shows a short toast and finishes the current MainActivity, when
                // PlayerState.activity holds one.
                case 11:
                    Context promptContext = (Context) this.first;
                    ReadableValue answer = (MutableValue) this.second;
                    MutableValue unlocked = (MutableValue) this.third;
                    MutableValue promptVisible = (MutableValue) this.fourth;
                    if (Objects2.areEqual((String) answer.getValue(), "\ud64d\uae38\ub3d9?")) {
                        unlocked.setValue(Boolean.TRUE);
                        promptVisible.setValue(Boolean.FALSE);
                    } else {
                        Toast.makeText(promptContext, "\uba54\ub871!!!", 0).show();
                        Activity currentActivity = (MainActivity) PlayerState.activity.getValue();
                        if (currentActivity != null) {
                            currentActivity.finish();
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                // Each tap increments the count and cancels the pending reset job; the 30th tap
                // resets the count to 0 and sets unlocked, while taps 1 to 29 each launch a fresh
                // CountdownBlock job kept in resetJob, so a later tap can cancel it.
                case 12:
                    MutableValue unlockedFlag = (MutableValue) this.second;
                    LaunchScope tapScope = (LaunchScope) this.first;
                    IntState tapCount = (IntState) this.third;
                    MutableValue resetJob = (MutableValue) this.fourth;
                    tapCount.setIntValue(tapCount.getIntValue() + 1);
                    JobHandle pendingReset = (JobHandle) resetJob.getValue();
                    if (pendingReset != null) {
                        pendingReset.cancel(null);
                    }
                    if (tapCount.getIntValue() >= 30) {
                        tapCount.setIntValue(0);
                        unlockedFlag.setValue(Boolean.TRUE);
                    } else {
                        resetJob.setValue(CoroutineUtils.launch(tapScope, null, null, new CountdownBlock(tapCount, null, 3), 3));
                    }
                    result = Unit.INSTANCE;
                    break;
                // Any other action code moves a work item to the foreground, but only when its
                // spec exists and is not finished; otherwise invalidState is logged and nothing
                // starts.
                default:
                    ForegroundUpdater updater = (ForegroundUpdater) this.first;
                    UUID workId = (UUID) this.second;
                    ForegroundSpec foregroundSpec = (ForegroundSpec) this.third;
                    Context appContext = (Context) this.fourth;
                    String workSpecId = workId.toString();
                    ConstraintsChangedLogger workSpec = ((WorkSpecStore) updater.specStore).getSpec(workSpecId);
                    if (workSpec != null && !workSpec.state.isFinished()) {
                        WorkProcessor processor = updater.processor;
                        // The runner moves from pending to foreground workers inside
                        // processor.lock, so no other path holding that lock sees it in both maps
                        // or in neither mid-move.
                        synchronized (processor.lock) {
                            WorkLog.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                            // If no runner is pending for this id, no foreground service start
                            // happens here, but the notify intent below is still sent.
                            WorkRunner runner = (WorkRunner) processor.pendingWorkers.remove(workSpecId);
                            if (runner != null) {
                                // The wake lock is created and acquired only when
                                // processor.wakeLock is still null, so one lock serves every
                                // worker that is moved to the foreground.
                                if (processor.wakeLock == null) {
                                    (processor.wakeLock = WakeLockFactory.newWakeLock(processor.appContext)).acquire();
                                }
                                processor.foregroundWorkers.put(workSpecId, runner);
                                Intent startIntent = ForegroundDispatcher.createStartIntent(processor.appContext, WorkSpecIds.idOf(runner.spec), foregroundSpec);
                                processor.appContext.startForegroundService(startIntent);
                            }
                        }
                        GenerationalId generationalId = WorkSpecIds.idOf(workSpec);
                        String notifyAction = ForegroundDispatcher.NOTIFY_ACTION;
                        // The ACTION_NOTIFY intent carries the notification with its id and
                        // service type, plus the work spec id and generation taken from the
                        // GenerationalId.
                        Intent intent = new Intent(appContext, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundSpec.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundSpec.serviceType);
                        intent.putExtra("KEY_NOTIFICATION", foregroundSpec.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                        intent.putExtra("KEY_GENERATION", generationalId.generation);
                        appContext.startService(intent);
                    } else {
                        Logger2.invalidState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // The default branch returns null rather than Unit.INSTANCE.
                    unitResult = null;
                    return unitResult;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is passed to sneakyThrow, which always throws, so the
            // throw statement itself is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original throwable propagates as it was thrown.
        throw (T) thrown;
    }
}

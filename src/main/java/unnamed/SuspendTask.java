/*
 * Runs one of 25 coroutine blocks, chosen by caseId, over a single input object whose type depends
 * on that case. create makes a new SuspendTask bound to a new completion, keeping the same input
 * and case. invoke calls create and then invokeSuspend with Unit. It returns either the block's
 * result or Unit, depending on the case. invokeSuspend first hands the resume value to
 * CoroutineUtils.throwOnFailure and then does the case's work. Several blocks change shared static
 * state: PlayerState flows, BlockListHolder billing state, InitStateHolder listener sets and
 * state, and a SharedPreferences file.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsInitModuleListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuspendTask extends ContinuationImpl implements SuspendFunction {

    public final int caseId; // selects which block this task runs
    /**
     * Cast to a different type in each case of create and invokeSuspend, so an input of the wrong
     * type for its caseId fails with ClassCastException there.
     */
    public final Object input;

    public SuspendTask(Object input, Continuation completion,int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.input = input;
    }

    /**
     * Ignores obj. The cast on each case checks the input's type as soon as a task is copied. Any
     * caseId outside 0 to 23 is copied as 24, whose block treats the input as a Runnable.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseId) {
            case 0:
                return new SuspendTask((InitRequest2) this.input, completion,0);
            case 1:
                return new SuspendTask((FileSizeSource) this.input, completion,1);
            case 2:
                return new SuspendTask((CacheClearRequest) this.input, completion,2);
            case 3:
                return new SuspendTask((InitTask) this.input, completion,3);
            case 4:
                return new SuspendTask((String) this.input, completion,4);
            case 5:
                return new SuspendTask((WebViewCleanup) this.input, completion,5);
            case 6:
                return new SuspendTask((AdSlot) this.input, completion,6);
            case 7:
                return new SuspendTask((FlowController) this.input, completion,7);
            case 8:
                return new SuspendTask((LazyValueHolder) this.input, completion,8);
            case 9:
                return new SuspendTask((ConstraintTracker) this.input, completion,9);
            case 10:
                return new SuspendTask((ConstraintsChangedLogger) this.input, completion,10);
            case 11:
                return new SuspendTask((DiskCacheWriter) this.input, completion,11);
            case 12:
                return new SuspendTask((BannerLoader) this.input, completion,12);
            case 13:
                return new SuspendTask((VolumeController) this.input, completion,13);
            case 14:
                return new SuspendTask((CounterHolder) this.input, completion,14);
            case 15:
                return new SuspendTask((Context) this.input, completion,15);
            case 16:
                return new SuspendTask((AdUnitController) this.input, completion,16);
            case 17:
                return new SuspendTask((TokenFetcher) this.input, completion,17);
            case 18:
                return new SuspendTask((ResultHolder) this.input, completion,18);
            case 19:
                return new SuspendTask((BillingResult) this.input, completion,19);
            case 20:
                return new SuspendTask((List) this.input, completion,20);
            case 21:
                return new SuspendTask((InitCallbackNotifier) this.input, completion,21);
            case 22:
                return new SuspendTask((AdCaptureTask) this.input, completion,22);
            case 23:
                return new SuspendTask((ViewHolderResult) this.input, completion,23);
            default:
                return new SuspendTask((Runnable) this.input, completion,24);
        }
    }

    /**
     * p1 is only cast, to check its type: CoroutineScope in most cases, and ConstraintScope,
     * ViewScope, ResultHolder or ViewHolderResult in cases 10, 14, 18 and 23. create then drops
     * it. Cases 0, 1, 3, 11, 15, 17 to 22 return what invokeSuspend returns, case 23 returns its
     * input, and the rest return Unit whatever the block gives back.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit value= Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);

            case 1:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 2:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 3:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 4:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 5:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 6:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 7:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 8:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 9:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);

                return value;
            case 10:
                ((SuspendTask) create((ConstraintScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 11:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 12:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 13:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 14:
                ((SuspendTask) create((ViewScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 15:

                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 16:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
            case 17:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 18:
                return  ((SuspendTask) create((ResultHolder) p1, (Continuation) p2)).invokeSuspend(value);
            case 19:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 20:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 21:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 22:
                return  ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
            case 23:
                // The new task holds the same input object, so returning this.input hands back the
                // same ViewHolderResult the block returns.
                SuspendTask  task= (SuspendTask) create((ViewHolderResult) p1, (Continuation) p2);
                ViewHolderResult result = (ViewHolderResult) this.input;
                task.invokeSuspend(value);
                return result;
            default:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(value);
                return value;
        }

    }

    /**
     * obj is the resume value; throwOnFailure runs before each block's work, so a failed resume
     * never reaches the case logic.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case  0:

                CoroutineUtils.throwOnFailure(obj);
                // Returns whatever the loader produces, which invoke passes on unchanged.
                return ((InitRequest2) this.input).loader.load();
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                // A null directory skips the walk, so the result is 0, boxed as a Long.
                File value =  (File)  ((FileSizeSource) this.input).directory.getValue();
                long totalSize = 0L;
                if (value != null) {
                    FileWalk walker = new FileWalk(value);
                    FileCheck direction = FileCheck.INSTANCE;
                    // Each element that the filtered walk yields adds its File.length(). Example:
                    // two yielded files of 10 and 20 bytes give 30.
                    FilteredSequence fileTreeWalk = new FilteredSequence(walker, true, direction);
                    FilteredIterator iterator = new FilteredIterator(fileTreeWalk);
                    while (iterator.hasNext()) {
                        totalSize += ((File) iterator.next()).length();
                    }
                }
                return new Long(totalSize);
            case 2:


                CoroutineUtils.throwOnFailure(obj);
                ServiceLocator.current.cacheHandler.handle((CacheClearRequest) this.input);
                return Unit.INSTANCE;
            case 3:

                CoroutineUtils.throwOnFailure(obj);
                InitTask initTask = (InitTask) this.input;
                // Raises a NullPointerException when the task has no InitTask.
                if (initTask == null) {
                    throw null;
                }

                // Collects one ModuleInitParams per module whose initParams returned non-null
                // bytes. The list is built once the loop ends.
                ListBuilder uk5sList = CollectionUtils.newListBuilder();
                EmptyParams moduleInitParams = EmptyParams.INSTANCE;
                // Each module is timed and reported on its own; a failure in one module is caught
                // below and the loop goes on to the next.
                for (UnityAdsInitModuleListener module : (List<UnityAdsInitModuleListener>) ((ModuleRegistry)  initTask.registry).modules.getValue()) {
                    // Start time for both the success and the failure duration events of this
                    // module.
                    long startTimeInInitParamsMillis = MonotonicClock.now();
                    Object result;
                    try {
                        String moduleName = module.moduleName();
                        ErrorMapper errorMapper = initTask.diagnostics;
                        DiagnosticEventType eventType= DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_STARTED;
                        Map singletonMap = Collections.singletonMap("module_name", moduleName);
                        singletonMap.getClass();
                        DiagnosticEvents.send(errorMapper, eventType, null, singletonMap, null, null, null, null, null, 250);
                        // Every module gets the same EmptyParams instance. A null return adds no
                        // entry, but the success event below is still sent.
                        byte[] initParams = module.initParams(moduleInitParams);
                        if (initParams != null) {
                            RequestBuilder newBuilder = ModuleInitParams.newBuilder();
                            newBuilder.getClass();

                            moduleName.getClass();
                            // copyOnWrite comes before each setter, so every field is written on
                            // the builder's own instance.
                            newBuilder.copyOnWrite();
                            ((ModuleInitParams) newBuilder.instance).setModuleName(moduleName);
                            // Stores a copy of the whole byte array, from offset 0 to its length,
                            // as the init params.
                            ByteData f = ByteDataFactory.copyOf(0, initParams.length, initParams);
                            newBuilder.copyOnWrite();
                            ((ModuleInitParams) newBuilder.instance).setInitParams(f);
                            // Records the module's runtime class name beside its reported name.
                            String name = module.getClass().getName();
                            newBuilder.copyOnWrite();
                            ((ModuleInitParams) newBuilder.instance).setClassName(name);
                            MessageLite build = newBuilder.buildMessage();
                            build.getClass();
                            ModuleInitParams uk5Var = (ModuleInitParams) build;
                            uk5Var.getClass();
                            uk5sList.add(uk5Var);
                        }
                        ErrorMapper errorMapper2 =  initTask.diagnostics;
                        DiagnosticEventType eventType2= DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_SUCCESS_TIME;
                        // Elapsed time since the start, converted to milliseconds as a Double for
                        // the event.
                        Double i = DurationUtils.toMillis(ElapsedTime.since(startTimeInInitParamsMillis));
                        Map singletonMap2 = Collections.singletonMap("module_name", moduleName);
                        singletonMap2.getClass();
                        DiagnosticEvents.send(errorMapper2, eventType2, i, singletonMap2, null, null, null, null, null, 248);

                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any Throwable from the started event, initParams, building or the
                        // success event becomes a Failure here instead of escaping the loop.
                        result = new Failure(th);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    if (failure != null) {
                        Object lVar;
                        try {
                            // moduleName is called again for the failure event. If that call also
                            // throws, an empty string is used, so the event is still sent.
                            lVar = module.moduleName();
                        } catch (Throwable th3) {
                            lVar = new Failure(th3);
                        }
                        if (lVar instanceof Failure) {
                            lVar = "";
                        }
                        LanguageOption[] languageOptionArr = new LanguageOption[3];
                        String str = (String) lVar;
                        ErrorMapper errorMapper3 = initTask.diagnostics;
                        DiagnosticEventType eventType3= DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_FAILURE_TIME;
                        Double i2 = DurationUtils.toMillis(ElapsedTime.since(startTimeInInitParamsMillis));
                        languageOptionArr[0] = new LanguageOption("module_name", (String) str);
                        languageOptionArr[1] = new LanguageOption("reason", (String) "uncaught_exception");
                        // The failure event carries the module name, a fixed reason and the full
                        // stack trace of the caught throwable.
                        languageOptionArr[2] = new LanguageOption("reason_debug", (String) ThrowableUtils.stackTraceString(failure));
                        DiagnosticEvents.send(errorMapper3, eventType3, i2, MapUtil.mapOf(languageOptionArr), null, null, null, null, null, 248);
                    }
                }
                return CollectionUtils.build(uk5sList);
            case 4:
                CoroutineUtils.throwOnFailure(obj);
                String str = (String) this.input;
                // Mode 0 is Context.MODE_PRIVATE. The string is stored under last_init_success,
                // and commit writes it at once on this thread.
                SharedPreferences prefs = AppContextHolder.context.getSharedPreferences("unityads-optimistic-init", 0);
                if (prefs != null) {
                     android.content.SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("last_init_success", str);
                    edit.commit();
                }
                return Unit.INSTANCE;
            case  5:
                CoroutineUtils.throwOnFailure(obj);
                WebViewCleanup  chStorage= (WebViewCleanup) this.input;
                // Clears the cleaner held by the WebViewCleanup and returns Unit.
                chStorage.cleaner.clear();
                return Unit.INSTANCE;
            case 6:

                CoroutineUtils.throwOnFailure(obj);
                 AdSlot slot1 = (AdSlot) this.input;
                WebView webview = slot1.webView;
                    // The WebView is removed from its parent ViewGroup before destroy(). A parent
                    // that is not a ViewGroup, or no parent, skips removal and goes straight to
                    // destroy.
                    ViewParent parent = webview.getParent();
                    android.view.ViewGroup viewGroup = parent instanceof android.view.ViewGroup ? (android.view.ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(webview);
                }
                webview.destroy();
                return Unit.INSTANCE;
            case 7:
                FlowController  controller= (FlowController) this.input;
                CoroutineUtils.throwOnFailure(obj);
                controller.execute();
                return Unit.INSTANCE;
            case 8:
                LazyValueHolder vholder = (LazyValueHolder) this.input;
                CoroutineUtils.throwOnFailure(obj);
                // Runs the initializer each time this block runs, overwriting any earlier value.
                vholder.value =   vholder.initializer.invoke();
                return Unit.INSTANCE;
            case 9:

                CoroutineUtils.throwOnFailure(obj);
                // Any Exception here, including the NullPointerException for a null input and any
                // failure of ThreadChecks.check, is swallowed, so this case returns Unit either
                // way.
                try {

                    ConstraintTracker   constraintJob= (ConstraintTracker) this.input;
                    if (constraintJob==null){throw new NullPointerException();}
                    ThreadChecks.check();
                    // Reads the tracker's current items through an unmodifiable view.
                    List list = Collections.unmodifiableList(constraintJob.state.items);

                    list.getClass();
                    list.toString();
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            case 10:
                CoroutineUtils.throwOnFailure(obj);
                String str2 = ConstraintLogTags.TAG;
               ConstraintsChangedLogger res= (ConstraintsChangedLogger) this.input;
               // Logs at debug level under ConstraintLogTags.TAG, with the input's toString
               // appended.
               WorkLogger.get().debug(str2, "Constraints changed for "+ res);


                return Unit.INSTANCE;

            case 11:

                CoroutineUtils.throwOnFailure(obj);
             DiskCacheWriter lruincacheW= (DiskCacheWriter) this.input;

                // Holds the writer's monitor for the whole check, trim and rebuild, so these steps
                // don't interleave with other code that locks the same writer.
                synchronized (lruincacheW) {
                    // An uninitialized or closed writer is left untouched.
                    if (!lruincacheW.initialized || lruincacheW.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // lets the IOException handler compile for a method that declares none
                        if (false) {
                            throw (IOException) null;
                        }
                        lruincacheW.trimToSize();
                    } catch (IOException unused) {
                        // A trim failure only sets trimFailed; the journal check below still runs.
                        lruincacheW.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The journal is rebuilt once 2000 or more operations are counted. For
                        // example, 2000 rebuilds, 1999 does not.
                        if (lruincacheW.operationCount >= 2000) {
                            lruincacheW.rebuildJournal();
                        }
                    } catch (IOException unused2) {
                        lruincacheW.rebuildFailed = true;
                        // After a failed rebuild the journal writer is replaced by a BufferingSink
                        // wrapping a BlackholeSink, and rebuildFailed stays set.
                        lruincacheW.journalWriter = new BufferingSink(new BlackholeSink());
                    }
                }

                return Unit.INSTANCE;

            case 12:
                CoroutineUtils.throwOnFailure(obj);
                BannerLoader  bloader=                     (BannerLoader) this.input;

                // Registers an ActionDispatcher(25) completion handler on the job held by the
                // banner loader's holder.
                CloseableUtils.onCompletion(((JobHolder)     bloader.holder.value).job, false, true, new ActionDispatcher(25));
                return Unit.INSTANCE;
            case 13:

                CoroutineUtils.throwOnFailure(obj);
                VolumeController  vloader=   (VolumeController) this.input;
                // Sets the controller's volume to 1.0f.
                vloader.setVolume(1.0f);
                return Unit.INSTANCE;
            case 14:

                CoroutineUtils.throwOnFailure(obj);
                CounterHolder  ca= (CounterHolder) this.input;
                    // Atomic increment, so concurrent runs each count once.
                    ca.counter.incrementAndGet();
                return Unit.INSTANCE;
            case 15:
                CoroutineUtils.throwOnFailure(obj);
                Context   ConChlinker= (Context) this.input;
                // Builds a ConstraintTracker from the given Context, and invoke returns it.
                return ConstraintTracker.create(ConChlinker);
            case 16:
                AdUnitController  adUn=                     (AdUnitController) this.input;
                // The builder is taken from the controller before the resume check; it is only
                // used after it.
                PictureInPictureParams.Builder   fway=              (PictureInPictureParams.Builder) adUn.pipParamsBuilder;
                CoroutineUtils.throwOnFailure(obj);
                try {
                    PlayerState.isPipRequested.getClass();
                    // Marks picture-in-picture as requested and the overlay as hidden. These flags
                    // are set before the activity check below, so they change even when no
                    // activity is available.
                    PlayerState.isPipRequested.updateState(null, Boolean.TRUE);
                    PlayerState.isOverlayShown.getClass();
                    PlayerState.isOverlayShown.updateState(null, Boolean.FALSE);
                    PlayerState.isPipMode.getClass();
                     MutableSharedFlow   aflow             = PlayerState.isPipMode;
                    Boolean val                          = Boolean.TRUE;
                    aflow.updateState(null, (Boolean) val);

                    // When isSeeking is true, the action uses the pause icon with 2 for both int
                    // arguments; otherwise it uses the play icon with 1 and 1.
                    boolean  playing=                     ((Boolean) PlayerState.isSeeking.getValue()).booleanValue();
                    adUn.setPipActions(playing ? R.drawable.ic_pause_24dp : R.drawable.ic_play_arrow_24dp, playing ? 2 : 1, playing ? 2 : 1);
                    boolean           isVertical      =   (boolean) PlayerState.isVertical.getValue();
                    // A vertical player gets a 9:16 aspect ratio and a horizontal one 16:9.
                    fway.setAspectRatio(isVertical ? new  Rational(9, 16) : new Rational(16, 9));
                    MainActivity  activity=       (MainActivity) PlayerState.activity.getValue();
                    if(activity != null) {
                        // Enters picture-in-picture only when an activity is set. Any Exception in
                        // this block is caught below and only its message read, so the block still
                        // returns Unit.
                        activity.enterPictureInPictureMode(fway.build());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return Unit.INSTANCE;
            case 17:
                CoroutineUtils.throwOnFailure(obj);
                TokenFetcher   tfetcher= (TokenFetcher) this.input;
                // The token is kept on the fetcher and also returned, so invoke gives it to the
                // caller.
                tfetcher.token =  TokenRequests.fetch( tfetcher.client,  tfetcher.request);
                return tfetcher.token;
            case 18:
                CoroutineUtils.throwOnFailure(obj);
                ResultHolder        crsholder = (ResultHolder) this.input;
                // Returns the input unchanged, after the resume check.
                return crsholder;
            case 19:

                CoroutineUtils.throwOnFailure(obj);
                BillingResult bresult = (BillingResult) this.input;
                bresult.getResponseCode();
                // Response code 0 is the Billing library's OK code. Any other code takes the else
                // branch, which marks billing as not ready.
                if (bresult.getResponseCode() == 0) {
                    BlockListHolder.productDetails.getClass();
                    // Product details are reset to EmptyResult before new queries are sent, so
                    // results from the new queries start from an empty list.
                    BlockListHolder.productDetails.updateState(null, EmptyResult.INSTANCE);
                    BlockListHolder.isReady.getClass();
                    BlockListHolder.isReady.updateState(null, Boolean.TRUE);

                    // group product ids by product type
                    Iterable iterable = (Iterable) BlockListHolder.productIds;
                    // LinkedHashMap keeps product types in the order they first appear, so queries
                    // go out in that order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator lqueryIt = iterable.iterator();
                    while (lqueryIt.hasNext()) {
                        Object lNext = lqueryIt.next();
                        // An id for which StringMatch.matches(id, "purchases_item") holds is
                        // queried as inapp; every other id as subs. Example: p1 matching, p2 not
                        // and p3 matching give inapp [p1, p3] and subs [p2].
                        Object lk = StringMatch.matches((String) lNext, "purchases_item") ? "inapp" : "subs";
                        Object obj2 = linkedHashMap.get(lk);
                        if (obj2 == null) {
                            obj2 = new ArrayList();
                            linkedHashMap.put(lk, obj2);
                        }
                        ((List) obj2).add(lNext);
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String str3 = (String) entry.getKey();
                        Iterable iterable2 = (Iterable) entry.getValue();
                        // The size value is only the initial capacity of the product list.
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                        Iterator<String> it = iterable2.iterator();
                        while (it.hasNext()) {
                            arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(it.next()).setProductType(str3).build());
                        }

                        // One query per product type, so there are at most two; each goes out only
                        // if a BillingClient is set.
                        QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
                        build.getClass();
                        BillingClient billingClient = BlockListHolder.billingClient;
                        if (billingClient != null) {
                            // The listener is built with the product type of its query.
                            billingClient.queryProductDetailsAsync(build, new ProductDetailsListener(str3,4));
                        }
                    }
                 BlockListHolder blockListHolder= BlockListHolder.INSTANCE;
                    DefaultScheduler defaultScheduler = DispatcherRegistry.defaultDispatcher;

                    // After the queries are dispatched, a SuspendBlock is launched on a scope
                    // built over the io dispatcher.
                    CoroutineUtils.launch(CoroutineUtils.createScope(DispatcherSet.io), null, null, new SuspendBlock(2, null, 6), 3);
                } else {
                    BlockListHolder.isReady.getClass();
                    BlockListHolder.isReady.updateState(null, Boolean.FALSE);
                    // Logs the billing library's debug message at error level after marking
                    // billing as not ready.
                    Log.e("### 앱 로그 ", "### > SubscriptProvider : " + HashUtils.concat("Billing setup failed: ", bresult.getDebugMessage()));
                }
                return Unit.INSTANCE;
            case 20:

                CoroutineUtils.throwOnFailure(obj);
                BlockListHolder.productDetails.getClass();
                // Combines the incoming product list with the current productDetails value through
                // ColumnLayouts.plus and publishes the result, so results from each per-type query
                // add up.
                BlockListHolder.productDetails.updateState(null, ColumnLayouts.plus((Iterable) this.input, (Collection) (List) BlockListHolder.productDetails.getValue()));
                return Unit.INSTANCE;
            case 21:
                CoroutineUtils.throwOnFailure(obj);
                InitCallbackNotifier  controller5=       (InitCallbackNotifier) this.input;
                Set<IUnityAdsInitializationListener> set = InitStateHolder.initListeners;
                // Locks initListeners, then initializationListeners. Any code that needs both must
                // take them in the same order or the two can deadlock.
                synchronized (set) {
                    Set<InitializationListener> set2 = InitStateHolder.initializationListeners;
                    synchronized (set2) {
                        // The failed state is set while both locks are held, before listeners are
                        // copied, so a listener added after release sees the failed state.
                        InitStateHolder.state.set(InitState.INITIALIZED_FAILED);

                        // Each set is copied and then cleared, so each listener is notified only
                        // once. The callbacks are posted with CoroutineIntrinsics.post, not run
                        // here under the locks.
                        Set set4 = new LinkedHashSet(set);
                        set.clear();
                        Set set5 = new LinkedHashSet(set2);

                        set2.clear();
                        Iterator it2 = set4.iterator();
                        while (it2.hasNext()) {
                            IUnityAdsInitializationListener listener = (IUnityAdsInitializationListener) it2.next();
                            String message = controller5.message;

                            CoroutineIntrinsics.post((Runnable) new DispatchRunnable(10,listener, message));
                        }

                        Iterator it3 = set5.iterator();
                        while (it3.hasNext()) {
                            InitializationListener initializationListener = (InitializationListener) it3.next();
                            String message2 = controller5.message;
                            ErrorCode errorCode = controller5.errorCode;
                            // A null error code is reported as the number of
                            // PUBLIC_ERROR_CODE_UNSPECIFIED.
                            int intErrorCode = errorCode != null ? errorCode.getNumber() : ErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED.getNumber();
                            CoroutineIntrinsics.post((Runnable) new InitFailureRunnable(initializationListener, intErrorCode, message2,8));
                        }
                    }
                }

                return Unit.INSTANCE;

            case 22:
                CoroutineUtils.throwOnFailure(obj);
                AdCaptureTask adcapt   = (AdCaptureTask) this.input;
                AdSession bsession = adcapt.session;
                AdSlot slot = null;
                // A null session, or a session without a slot, leads to the else branch, which
                // reports an illegal state; baseView stays null unless that call throws.
                AdSlot slot2 = bsession != null ? bsession.getSlot() : null;
                if (slot2 != null) {
                     slot = slot2;
                }
                View baseView = null;
                if (slot != null) {
                     View wview = slot.webView;
                    // banners are captured through their parent, other ads through the root view
                    if (adcapt.adType == AdType.DIAGNOSTIC_AD_TYPE_BANNER) {
                        ViewParent parent2 = wview.getParent();
                        View v = parent2 instanceof View ? (View) parent2 : null;
                        baseView = v == null ? wview : v;
                    } else {
                        // Any other ad type captures the whole view hierarchy through the
                        // WebView's root view.
                        baseView = wview.getRootView();
                    }
                } else {
                    Logger2.reportIllegalState("No web view container available to capture");
                }
                return baseView;
            case 23:

                CoroutineUtils.throwOnFailure(obj);
                ViewHolderResult  holder23=         (ViewHolderResult) this.input;


                // Returns the input; invoke returns the same object.
                return holder23;
            default:
                CoroutineUtils.throwOnFailure(obj);
                try {

                    // Runs the Runnable on this coroutine.
                    Runnable   wrun= (Runnable) this.input;
                    wrun.run();
                } catch (Throwable th2) {
                    // Any Throwable from the Runnable is reported and logged, not rethrown, so
                    // this case always returns Unit.
                    ErrorReporter.INSTANCE.report(th2);
                    LogChannel.INTERNAL.log("Exception in TempThreadManager coroutine: " + th2.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}

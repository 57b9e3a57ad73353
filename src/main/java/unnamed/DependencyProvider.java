/*
 * Acts as a table of zero-argument factories: invoke switches on providerKind and returns that
 * kind's value. Each kind does one of four things: builds a fresh object (a handler thread, random
 * ids, a frame clock, a REST API proxy), reads a clock or a setting, changes shared player or
 * settings state, or returns a constant. Several kinds just return the unit value. The class keeps
 * no state between calls, so invoking the same building provider twice builds two objects. Kind 28
 * and any value outside 0 to 28 throw.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.wellatia.blocktube.common.audio.ExtractApi;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import okhttp3.OkHttpClient;

public final class DependencyProvider implements Task2 {

    public final int providerKind;

    public DependencyProvider(int providerKind) {
        this.providerKind = providerKind;
    }

    @Override
    public final Object invoke() {
        int kind = this.providerKind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = null;
        boolean hasInitialized = false;
        switch (kind) {
            case 0:
                // Each call starts a new thread; getLooper blocks until that thread's looper
                // exists, so the returned Handler posts work onto the new thread.
                HandlerThread handlerThread = new HandlerThread("UnityAdsAccelerometer");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                return new Handler(looper);
            case 1:
                return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 2:
                RandomSource randomSource = RandomHolder.INSTANCE;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647, which never passes Integer.MAX_VALUE.
                return Integer.valueOf(RandomHolder.INSTANCE.random().nextInt(2147418112) + 65536);
            case 3:
                return UUID.randomUUID().toString();
            case 4:
                return UUID.randomUUID();
            case 5:
                ConfigStore configStore = ConfigRegistry.get(ConfigScope.PRIVATE);
                // Returns true unless the store is ready and holds Boolean true under the key; a
                // store that is not ready, a missing value and a non-Boolean value all leave
                // hasInitialized false.
                if (!configStore.isReady() || (obj = configStore.get("configuration.hasInitialized")) != null) {
                    if (obj instanceof Boolean) {
                        hasInitialized = ((Boolean) obj).booleanValue();
                    } else {
                        obj = null;
                    }
                }
                return Boolean.valueOf(!hasInitialized);
            case 6:
                return UUID.randomUUID();
            case 7:
                return "DEFAULT_TEST_TAG";
            case 8:
                Object clockKey = FrameClock.DEFAULT_KEY;
                // Choreographer.getInstance is per thread, so off the main thread the main
                // thread's instance is fetched by blocking on the main dispatcher.
                Choreographer choreographer = Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance() : (Choreographer) BlockingRunner.runBlocking(MainDispatcherHolder.dispatcher, new BlockingArgs(2, null, 2));
                Handler mainHandler = HandlerFactory.createHandler(Looper.getMainLooper());
                FrameClock frameClock = new FrameClock(choreographer, mainHandler);
                return ComposeHelpers.combineWith(frameClock, frameClock.clock);
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                ArrayList converterFactories = new ArrayList();
                ArrayList callAdapterFactories = new ArrayList();
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.setUrl(null, "https://extract.example");
                ParsedUrl baseUrl = urlBuilder.build();
                ArrayList pathSegments = baseUrl.pathSegments;
                // The last path segment is empty only when the URL ends in a slash; otherwise
                // UrlChecks.check receives the URL and null is returned.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    UrlChecks.check(baseUrl, "baseUrl must end in /: ");
                    return obj;
                }
                OkHttpClient okHttpClient = HttpClients.client;
                // The shared OkHttp client must exist; a null client throws NullPointerException
                // with the given message.
                Objects.requireNonNull(okHttpClient, "client == null");
                Gson gson = new Gson();
                converterFactories.add(new JsonConverterFactory(gson));
                CallbackExecutor callbackExecutor = PlatformDefaults.callbackExecutor;
                BuiltInFactories builtInFactories = PlatformDefaults.factories;
                ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
                // Call adapters are the added ones, of which there are none here, followed by the
                // platform defaults for the callback executor.
                List defaultCallAdapterFactories = builtInFactories.defaultCallAdapterFactories(callbackExecutor);
                allCallAdapterFactories.addAll(defaultCallAdapterFactories);
                List defaultConverterFactories = builtInFactories.defaultConverterFactories();
                int defaultConverterCount = defaultConverterFactories.size();
                ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + defaultConverterCount);
                // Built-in converters go first, then the added ones, then the platform defaults
                allConverterFactories.add(new DefaultConverters(0));
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(defaultConverterFactories);
                // Both factory lists are wrapped as unmodifiable lists before being handed to
                // RestClient.
                List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
                List unmodifiableCallAdapters = Collections.unmodifiableList(allCallAdapterFactories);
                defaultCallAdapterFactories.size();
                RestClient restClient = new RestClient(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableCallAdapters, callbackExecutor);
                // Proxy can only implement interfaces; if ExtractApi is not one, ApiChecks.fail
                // receives the message and null is returned.
                if (!ExtractApi.class.isInterface()) {
                    ApiChecks.fail("API declarations must be interfaces.");
                    return obj;
                }
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(ExtractApi.class);
                // Walks ExtractApi and every interface it extends, breadth first; any generic
                // interface throws IllegalArgumentException naming it and, if it is inherited, the
                // root API.
                while (!arrayDeque.isEmpty()) {
                    Class cls = (Class) arrayDeque.removeFirst();
                    if (cls.getTypeParameters().length != 0) {
                        StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                        sb.append(cls.getName());
                        if (cls != ExtractApi.class) {
                            sb.append(" which is an interface of ");
                            sb.append(ExtractApi.class.getName());
                        }
                        throw new IllegalArgumentException(sb.toString());
                    }
                    Collections.addAll(arrayDeque, cls.getInterfaces());
                }
                // The proxy routes each ExtractApi method call to a RetrofitHandler bound to the
                // configured RestClient.
                return (ExtractApi) Proxy.newProxyInstance(ExtractApi.class.getClassLoader(), new Class[]{ExtractApi.class}, new RetrofitHandler(restClient));
            case 13:
                return Float.valueOf(1.0f);
            case 14:
                // Gives milliseconds since boot, where kind 1 gives nanoseconds; both counts
                // include time spent in deep sleep.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 15:
                return InitStateHolder.INSTANCE;
            case 16:
                return unit;
            case 17:
                return new TimeValue(5620469498617266176L);
            case 18:
                return null;
            case 19:
                PlayerState.resetPlayerState();
                return unit;
            case 20:
                // While the page is still loading and not yet ready, the webView value is reloaded
                // and scrolled to the top; otherwise currentChannel is. Both paths first set
                // isLiveStream to true and skip a null view.
                if (((Boolean) PlayerState.isPageLoading.getValue()).booleanValue() && !((Boolean) PlayerState.isPageReady.getValue()).booleanValue()) {
                    PlayerState.isLiveStream.set(null, Boolean.TRUE);
                    WebView webView = (WebView) PlayerState.webView.getValue();
                    if (webView != null) {
                        webView.reload();
                    }
                    WebView webView2 = (WebView) PlayerState.webView.getValue();
                    if (webView2 != null) {
                        webView2.scrollTo(0, 0);
                    }
                } else {
                    PlayerState.isLiveStream.set(null, Boolean.TRUE);
                    WebView webView3 = (WebView) PlayerState.currentChannel.getValue();
                    if (webView3 != null) {
                        webView3.reload();
                    }
                    WebView webView4 = (WebView) PlayerState.currentChannel.getValue();
                    if (webView4 != null) {
                        webView4.scrollTo(0, 0);
                    }
                }
                return unit;
            case 21:
                return unit;
            case 22:
                return 1;
            case 23:
                LogTag logTag = AppSettings.adBlock;
                // Flips the autoCc setting as a side effect and then returns the unit value.
                AppSettings.toggleSetting("autoCc");
                return unit;
            case 24:
                return unit;
            case 25:
                return new IntBox(2);
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalOwner not present".toString());
            default:
                throw Errors.unsupported("Unexpected call to default provider");
        }
    }
}

/*
 * Coroutine body that fills observable state holders with app and device details: version name,
 * version code, package name, model, manufacturer, OS release and current network type. create
 * copies every holder into a fresh instance for a new continuation, and invoke runs that
 * instance's invokeSuspend. invokeSuspend does all reads and writes in one pass, with no
 * suspension points. An exception stops the pass where it occurs, so holders later in the order
 * keep their previous values.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class DeviceInfoCollector extends za8 implements da3 {
    public final Context context;
    public final ct5 deviceModel;
    public final ct5 manufacturer;
    public final ct5 networkType;
    public final ct5 osVersion;
    public final ct5 packageName;
    public final ct5 versionCode;
    public final ct5 versionName;

    public DeviceInfoCollector(Context context, ct5 versionName, ct5 versionCode, ct5 packageName, ct5 deviceModel, ct5 manufacturer, ct5 osVersion, ct5 networkType, ql1 continuation) {
        // The 2 goes to the superclass with the continuation; invoke below takes two arguments.
        super(2, continuation);
        this.context = context;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.deviceModel = deviceModel;
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.networkType = networkType;
    }

    @Override
    public final ql1 create(Object obj, ql1 continuation) {
        ct5 osVersionState = this.osVersion;
        ct5 networkTypeState = this.networkType;
        return new DeviceInfoCollector(this.context, this.versionName, this.versionCode, this.packageName, this.deviceModel, this.manufacturer, osVersionState, networkTypeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to jn1, but create does not use it.
        DeviceInfoCollector collector = (DeviceInfoCollector) create((jn1) obj, (ql1) obj2);
        ox8 unit = ox8.a;
        // The value from invokeSuspend is discarded, and ox8.a is returned instead.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        k75.D(obj);
        try {
            // Flags 0 asks for basic package data only. An unknown package name throws
            // PackageManager.NameNotFoundException, which the catch below absorbs.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            ct5 versionNameState = this.versionName;
            String str2 = packageInfo.versionName;
            // A null versionName becomes an empty string, so this holder never receives null.
            if (str2 == null) {
                str2 = "";
            }
            versionNameState.setValue(str2);
            // On API 28 and above, getLongVersionCode combines the major and minor codes into one
            // long. Older releases use the int versionCode field instead. Either way the holder
            // gets decimal text, e.g. 42 becomes "42".
            this.versionCode.setValue(Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode));
            ct5 packageNameState = this.packageName;
            String str3 = packageInfo.packageName;
            packageNameState.setValue(str3);
            ct5 deviceModelState = this.deviceModel;
            String str4 = Build.MODEL;
            if (str4 == null) {
                str4 = "";
            }
            deviceModelState.setValue(str4);
            ct5 manufacturerState = this.manufacturer;
            String str5 = Build.MANUFACTURER;
            manufacturerState.setValue(str5 != null ? str5 : "");
            // RELEASE gets the prefix "Android ", e.g. a release of 14 yields "Android 14".
            this.osVersion.setValue("Android " + Build.VERSION.RELEASE);
            ct5 networkTypeState = this.networkType;
            // The instanceof guard turns a missing or unexpected service into a null manager
            // instead of a ClassCastException.
            Object systemService = this.context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
            // Labels are Korean. No active network gives "no network" (네트워크 없음), and transport 1
            // (TRANSPORT_WIFI) gives Wi-Fi. Transport 0 (TRANSPORT_CELLULAR) gives "mobile data",
            // and anything else, such as Ethernet alone, gives "unknown". Wi-Fi is checked first,
            // so a network reporting both transports is labelled Wi-Fi.
            if (networkCapabilities == null) {
                str = "네트워크 없음";
            } else if (networkCapabilities.hasTransport(1)) {
                str = "Wi-Fi";
            } else {
                str = networkCapabilities.hasTransport(0) ? "모바일 데이터" : "알 수 없음";
            }
            networkTypeState.setValue(str);
        } catch (Exception e) {
            // Failures are only printed; the coroutine still finishes normally with ox8.a.
            e.printStackTrace();
        }
        return ox8.a;
    }
}

/*
 * Fetches base configuration from a server at intervals. onReceive re-registers the base request,
 * checks the stored request time and, when a request is due, records the current time before
 * starting RequestTask. RequestTask POSTs a form body to the URL from the base property file, with
 * device and agent headers; the body's single params field holds the JSON of version name, package
 * name and SDK level. The response text is parsed into an ADQBasePropertyObject and stored through
 * XAdsFunc.updateBaseProperty on the main thread, and then the broadcast's pending result is
 * finished.
 */
package com.syvora.adq.quickbar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.syvora.adq.base.ADQBaseParamsObject;
import com.syvora.adq.base.ADQBasePropertyObject;
import com.syvora.adq.utils.ADQSharedPreferences;
import com.syvora.adq.utils.JsonUtils;
import com.syvora.adq.utils.XAdsFunc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class QuickBarBaseReceiver extends BroadcastReceiver {
    /**
     * Builds an application/x-www-form-urlencoded body by URL-encoding each key and value as UTF-8
     * and joining the pairs with '&'. For one entry params -> {"a":1} the result is
     * params=%7B%22a%22%3A1%7D. An encoding failure is printed and that pair is skipped.
     */
    private String getPostString(HashMap<String, String> map) {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append("&");
                }
                if (entry.getKey() != null && entry.getValue() != null) {
                    sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                    sb.append("=");
                    sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            try {
                XAdsFunc.registerBaseRequest(context);
                if (ADQSharedPreferences.getInstance(context).isBaseRequestTime()) {
                    // The time is stored before the request runs, so it is updated even when the
                    // request later fails or returns nothing.
                    ADQSharedPreferences.getInstance(context).setBaseRequestUpdateTime(System.currentTimeMillis());
                    BroadcastReceiver.PendingResult goAsync = goAsync();
                    new RequestTask(goAsync, context).execute(new String[0]);
                }
            } catch (Exception unused) {
            }
        }
    }

    public class RequestTask extends AsyncTask<String, String, String> {
        private final Context mContext;
        private final BroadcastReceiver.PendingResult mPendingResult;

        public RequestTask(BroadcastReceiver.PendingResult pendingResult, Context context) {
            this.mContext = context;
            this.mPendingResult = pendingResult;
        }

        @Override // android.os.AsyncTask
        public String doInBackground(String... params) {
            if (this.mContext != null) {
                HashMap hashMap = new HashMap();
                ADQBaseParamsObject aDQBaseParamsObject = new ADQBaseParamsObject();
                StringBuilder sb = new StringBuilder();
                aDQBaseParamsObject.setVersionInfo(XAdsFunc.getVersionname());
                aDQBaseParamsObject.setPkgName(this.mContext.getPackageName());
                aDQBaseParamsObject.setDeviceLevel(Build.VERSION.SDK_INT);
                // The whole parameter object is sent as one JSON string under the params key, so
                // the body has a single form field.
                hashMap.put("params", JsonUtils.JsonToString(aDQBaseParamsObject));
                HttpURLConnection httpURLConnection = null;
                try {
                    String jsonUrl = XAdsFunc.getBasePropertyFile(this.mContext).getBaseJsonUrl();
                    httpURLConnection = (HttpURLConnection) new URL(jsonUrl).openConnection();
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setRequestMethod("POST");
                    // Each header value is concatenated onto an empty string, so a null from any
                    // getter is sent as the text null instead of a null value.
                    httpURLConnection.setRequestProperty("X-REQUESTED-WITH", "" + this.mContext.getPackageName());
                    httpURLConnection.setRequestProperty("XADS-DEVICE1", "" + XAdsFunc.getdeviceid(this.mContext));
                    httpURLConnection.setRequestProperty("XADS-DEVICE2", "" + XAdsFunc.getGoogleAdId(this.mContext));
                    httpURLConnection.setRequestProperty("XADS-VERSION", "" + XAdsFunc.getVersionname());
                    httpURLConnection.setRequestProperty("XADS-AGENTKEY", "" + ADQSharedPreferences.getInstance(this.mContext).getAppAgentKey());
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    bufferedWriter.write(QuickBarBaseReceiver.this.getPostString(hashMap));
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStream.close();
                    // A status other than 200 leaves the builder empty, so the task returns an
                    // empty string, which onPostExecute ignores; an exception returns null
                    // instead.
                    if (httpURLConnection.getResponseCode() == 200) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                        }
                    }
                    httpURLConnection.disconnect();
                    return sb.toString();
                } catch (Exception unused) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    return null;
                }
            }
            return null;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs on the main thread; a null or empty result skips the update, and a parse or
            // update exception is swallowed so that finish below is still reached.
            if (str != null) {
                try {
                    if (!str.isEmpty()) {
                        XAdsFunc.updateBaseProperty(JsonUtils.JsonToObj(str, ADQBasePropertyObject.class), this.mContext);
                    }
                } catch (Exception unused) {
                }
            }
            // finish sits outside the try block so it runs on every path and releases the
            // broadcast held by goAsync.
            this.mPendingResult.finish();
        }
    }
}

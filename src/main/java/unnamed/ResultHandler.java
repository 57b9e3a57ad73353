/*
 * Receives a sign-in account resolution response and posts it, wrapped in a ResultTask, as message
 * 1 to the connector's handler, so it is handled on that handler's thread. The connector is held
 * through a WeakReference, and a response that arrives after the connector has been collected is
 * dropped.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class ResultHandler extends SignInCallbackStub {
    public final WeakReference reference;

    public ResultHandler(SignInConnector googleApiClient) {
        super(0);
        this.reference = new WeakReference(googleApiClient);
    }

    @Override // unnamed.SignInCallbackStub
    public final void handleResult(zak resolveAccountResponse) {
        SignInConnector client = (SignInConnector) this.reference.get();
        if (client == null) {
            return;
        }
        ResultTask task = new ResultTask(this, client, client, resolveAccountResponse);
        Handler handler = client.a.h;
        // The message code 1 and the ResultTask object are what the handler receives.
        handler.sendMessage(handler.obtainMessage(1, task));
    }
}

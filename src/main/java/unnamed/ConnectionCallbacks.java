/*
 * Forwards connection outcomes to the client's result handler: readiness reports
 * ConnectionResult.g and returns true, while a failure goes to the handler and then to
 * notifyFailure.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection progress callbacks.
 */
public final class ConnectionCallbacks extends ConnectionBase {

  public final GmsClient client;

  public ConnectionCallbacks(GmsClient client, int state, Bundle bundle, int i) {
    super(client, state, bundle, i);
    this.client = client;
  }

  @Override
  public final boolean onConnectionReady() {
    client.resultHandler.handle(ConnectionResult.g);
    return true;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    GmsClient client = this.client;
    client.resultHandler.handle(result);
    client.notifyFailure(result);
  }
}

package unnamed;

import android.os.IBinder;

/**
 * Binder proxy that hands the remote, descriptor and code to BaseProxy.
 */
public final class RemoteServiceProxy extends BaseProxy implements RemoteService {
   public RemoteServiceProxy(IBinder remote, String descriptor, int code) {
      super(remote, descriptor, code);
   }
}

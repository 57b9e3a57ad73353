/*
 * Makes one blocking binder call to the app set ID service. It gets the service proxy from the
 * client, writes a request object and a callback into a parcel, and sends transaction 1. The
 * callback wraps the given task source, so the result reaches that task through the callback, not
 * through the reply parcel. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.os.Parcel;

public final class AppSetIdRequester implements ServiceCall {
    @Override
    public final void accept(Object clientObj, Object taskSourceObj) {
        try {
            ServiceClient client = (AppSetClient)clientObj;
            TaskResultSource taskSource = (TaskResultSource)taskSourceObj;
            AppSetServiceProxy proxy = (AppSetServiceProxy)client.getService();
            com.google.android.gms.appset.zza args = new com.google.android.gms.appset.zza((String)null, (String)null);
            AppSetIdCallback appSetIdCallback = new AppSetIdCallback(taskSource);
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = ParcelHelper.MARKER;
            // The 1 before the request object tells the receiving side that a non-null parcelable
            // follows.
            obtain.writeInt(1);
            args.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(appSetIdCallback);
            Parcel obtain2 = Parcel.obtain();

            try {
                // Flags 0 make this a two-way call that waits for the reply; readException then
                // rethrows any exception the service wrote into the reply.
                proxy.remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                // Both parcels are recycled in finally, so they go back to the pool even when
                // transact or readException throws.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable, including checked ones such as binder failures, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

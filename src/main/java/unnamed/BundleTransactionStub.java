/*
 * Binder stub that handles only transaction code 1: it reads a Bundle from the incoming parcel,
 * checks that no data is left over, passes the Bundle to the subclass's handleBundle, then writes
 * a no-exception reply, while any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleTransactionStub extends BinderBase {
   public BundleTransactionStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if(code == 1) {
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         Bundle bundle = (Bundle)ParcelReader.read(data);
         enforceNoDataAvail(data);
         this.handleBundle(bundle);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }

   public abstract void handleBundle(Bundle bundle);
}

package unnamed;

import android.os.Parcel;
import android.text.TextUtils;

/**
 * Remote call that sends a single string to the bound service.
 */
public final class StringParcelWriter implements ParcelAction {
    public final String value;

    public StringParcelWriter(String value, int mode) {
        switch (mode) {
            case 1:
                this.value = value;
        return;
        }

      if (TextUtils.isEmpty(value)) {
                ArgumentChecks.fail();
                throw null;
            }

      this.value = value;
    }


    /**
     * Writes the callback and the value into a parcel and sends it as transaction 5.
     */
    @Override
    public void accept(Object writer, Object sink) {
        TaskSource task = (TaskSource) sink;
        ClientHandle client = (ServiceClient) writer;
        int code = Transactions.CODE;
        ResultCallbackStub cb = new ResultCallbackStub(task);
        ServiceBinder binder = (ServiceInterface) client.getBinder();
        Parcel data = binder.obtainParcel();
        ParcelUtils.writeCallback(data, cb);
        data.writeString(value);
        binder.transact(data, 5);
    }
}

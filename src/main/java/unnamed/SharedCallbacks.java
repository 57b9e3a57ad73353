/*
 * Two shared static instances of one callback type that serves as a remote-call callback and a
 * flag supplier. get reads the enabled flag and returns it boxed.
 */
package unnamed;

public final class SharedCallbacks implements RemoteCallback, FlagSupplier {
    public static final SharedCallbacks instance = new SharedCallbacks();
    public static final SharedCallbacks alternateInstance = new SharedCallbacks();

    @Override
    public void accept(Object client, Object completion) {
        TaskCompletion taskCompletion = (TaskCompletion)completion;
        ServiceClient serviceClient = (ServiceClient)client;
        int apiLevel = ServiceApi.apiLevel;
    }

    @Override
    public Object get() {
        FlagValues values = (FlagValues)FlagRegistry.instance.supplier.value;
        // The value comes from the static FlagValues.enabledFlag; a null or non-Boolean value
        // there would fail the unboxing cast.
        boolean initialState = (Boolean) FlagValues.enabledFlag.get();
        return new Boolean(initialState);
    }
}

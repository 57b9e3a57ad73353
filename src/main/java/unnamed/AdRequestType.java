/*
 * Ad request kinds, each with a fixed number exposed through NumberedEnum.
 */
package unnamed;

public enum AdRequestType implements NumberedEnum {
    AD_REQUEST_TYPE_UNSPECIFIED(0),
    AD_REQUEST_TYPE_FULLSCREEN(1),
    AD_REQUEST_TYPE_BANNER(2),
    AD_REQUEST_TYPE_REWARDED_OFFERS(3),
    UNRECOGNIZED(-1);

    public final int value;

    private AdRequestType(int i) {
        this.value = i;
    }

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but has no usable number, so it goes to Failures.fail, and 0 is
        // returned only after that call.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Failures.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}

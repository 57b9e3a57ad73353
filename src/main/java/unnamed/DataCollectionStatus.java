package unnamed;

/**
 * Value holder for two data collection states and a session sampling rate. Equality, hashing and
 * toString all use these three fields.
 */
public final class DataCollectionStatus {
    public final DataCollectionState performance;
    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataCollectionStatus) {
                DataCollectionStatus status = (DataCollectionStatus)other;
                // States are compared by identity. Double.compare makes NaN equal to NaN but tells
                // 0.0 apart from -0.0, matching Double.hashCode below.
                if (this.performance == status.performance && this.crashlytics == status.crashlytics && Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three fields as (performance * 31 + crashlytics) * 31 + rate hash. Both
        // state fields must be non-null here.
        int result = this.performance.hashCode() * 31;
        int code = (this.crashlytics.hashCode() + result) * 31;
        return Double.hashCode(this.sessionSamplingRate) + code;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, for example DataCollectionStatus(performance=…,
        // crashlytics=…, sessionSamplingRate=0.5).
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}

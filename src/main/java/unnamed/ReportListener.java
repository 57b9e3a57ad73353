/*
 * Callbacks keyed by a ReportItem: eight onTrack overloads attach ints, longs, a boolean or a
 * ReportDetail, while onAbort, onMessage, onNotify and two onWait forms report other events.
 */
package unnamed;

public interface ReportListener {
    void onTrack(ReportItem type);

    void onTrack(ReportItem type, int level);

    void onTrack(ReportItem type, int level, int style);

    void onTrack(ReportItem type, int level, int casing, int signaling);

    void onTrack(ReportItem type, long offset);

    void onTrack(ReportItem type, long length, long limit);

    void onTrack(ReportItem type, ReportDetail customDetail);

    void onTrack(ReportItem type, boolean state);

    void onAbort(ReportItem type);

    void onMessage(ReportItem type);

    void onNotify(ReportItem type);

    void onWait(ReportItem type);

    void onWait(ReportItem type, int timeout);
}

/*
 * Closes the channel of a report session's connection quietly, as a logged task.
 */
package unnamed;

public final class CloseTask extends ExceptionLoggingTask {
    public final ReportSession reporter;

    public CloseTask(ReportSession reportSession) {
        this.reporter = reportSession;
    }

    @Override
    public final void execute() {
        IoUtils.closeQuietly(this.reporter.connection.channel);
    }
}

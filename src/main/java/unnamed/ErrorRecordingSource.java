/*
 * Wraps an input source and picks one of three behaviours by constructor: mode 0 keeps the last
 * exception thrown by read, mode 1 closes a held closeable before the wrapped source, and mode 2
 * hands IOExceptions from read to a ReadFailureRecorder. The source field holds a different type
 * in each mode, so every cast of it depends on mode.
 */
package unnamed;

import java.io.IOException;

public final class ErrorRecordingSource extends SourceWrapper {
    public final int mode;
    /**
     * Exception in mode 0, ClosingHolder in mode 1, ReadFailureRecorder in mode 2.
     */
    public Object source;

    public ErrorRecordingSource(InputSource delegate) {
        super(delegate);
        this.mode = 0;
    }

    public ErrorRecordingSource(InputSource delegate, ClosingHolder source) {
        super(delegate);
        this.mode = 1;
        this.source = source;
    }

    public ErrorRecordingSource(ReadFailureRecorder listener, BufferedInput source) {
        super(source);
        this.mode = 2;
        this.source = listener;
    }

    @Override
    public void close() throws IOException {
        int mode = this.mode;
        // Modes 0 and 2 hold no extra resource, so they only close the wrapped source.
        if(mode != 1) {
            super.close();
            return;
        }

        ((ClosingHolder)this.source).closeable.close();
        // Runs after the holder's closeable; if that close throws, the wrapped source is not
        // closed.
        super.close();
    }

    @Override
    public long read(ReadBuffer sink, long byteCount) {
        try {
            switch(this.mode) {
                case 0: {
                    try {
                        return super.read(sink, byteCount);
                    }
                    catch(Exception e) {
                        // Overwritten on each failure, so it holds only the most recent exception;
                        // the read still rethrows it.
                        this.source = e;
                        throw e;
                    }
                }
                case 2: {
                    try {
                        // Lets the IOException handler compile, as read declares no checked exceptions.
                        if(false) {
                            throw (IOException)null;
                        }
                        return super.read(sink, byteCount);
                    }
                    catch(IOException e) {
                        ((ReadFailureRecorder)this.source).failure = e;
                        // The recorder's failure is set before rethrowing, so a caller can inspect
                        // it after catching the exception.
                        throw e;
                    }
                }
            }

            // Mode 1 falls through to here and reads straight through the wrapped source.
            return super.read(sink, byteCount);
        }
        catch(Throwable thrown) {
            // Rethrows checked exceptions unchanged rather than wrapping them, since read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}

/*
 * Rejects null arguments, then returns a File for path under parent.
 */
package unnamed;

import java.io.File;

public final class FileResolver {
    public static File resolveChild(File parent, String path) {
        parent.getClass();
        path.getClass();
        return new File(parent, path);
    }
}

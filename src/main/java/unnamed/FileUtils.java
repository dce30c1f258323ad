package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    /** A reader on the file, or null when it cannot be opened. */
    public static BufferedReader openReader(File file) {
        try {
            return new BufferedReader(new FileReader(file));
        } catch (IOException e) {
            Logger.error(e.toString());
            return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with it
        }
    }
}

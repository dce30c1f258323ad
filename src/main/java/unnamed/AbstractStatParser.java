package unnamed;

import java.io.File;

/**
 * Reads a stat file at a fixed path into a {@link StatResult}.
 */
public abstract class AbstractStatParser {
    protected final String path;

    public AbstractStatParser(String path) {
        this.path = path;
    }

    public StatResult parse() {
        return parseFile(new File(path));
    }

    public abstract StatResult parseFile(File file);
}

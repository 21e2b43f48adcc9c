/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.configuration.datasources;

import java.nio.file.Path;

/** A dataset folder the engine reads its reference data from. */
public class FileDataSource {
    private final Path path;

    public FileDataSource(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}

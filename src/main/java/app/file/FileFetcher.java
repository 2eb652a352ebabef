package app.file;

import java.io.File;

import valueresource.ValueResource;

/**
 * Holds the given File as its value and adds no behaviour of its own.
 */
public class FileFetcher extends ValueResource<File> {
    public FileFetcher(File model) {
        super(model);
    }
}

package app.file;

import androidx.annotation.NonNull;

import java.io.File;

import resource.Resource;

import loader.LoaderFactory;
import loader.LoadOptions;

public class FileLoaderFactory implements LoaderFactory<File, File> {
    // Every file is accepted as is.
    @Override
    public boolean handles(@NonNull File model, @NonNull LoadOptions options) {
        return true;
    }

    @Override
    public Resource<File> buildLoadData(@NonNull File model, int width, int height, @NonNull LoadOptions options) {
        // Width, height and options are ignored; every call builds a new FileFetcher for the
        // model.
        return new FileFetcher(model);
    }
}

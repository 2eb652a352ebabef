/*
 * A Glide decoder that turns a File into a resource holding that same file, without reading or
 * transforming it.
 */
package app.file;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class FileLoaderFactory implements ResourceDecoder<File, File> {
    // Every file is accepted as is.
    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }

    /**
     * Width, height and options are ignored; the result always wraps the input file unchanged.
     */
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileFetcher(model);
    }
}

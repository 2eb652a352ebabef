/*
 * Collects a request's parameters before it is sent: address parameters and file attachments, each
 * kept as a list under its key, so one key can carry several values, with keys in the order first
 * added. Files go in through putFile, putFiles, putFileWithName or putFileWithType, which all come
 * down to one entry holding the file, its name and its media type. putFileEntries adds ready-made
 * entries.
 */
package model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

import util.HttpUtils;

/**
 * A request's parameters: the address parameters and the files, each list under its key in the
 * order added.
 */
public class RequestParams implements Serializable {

    public static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain;charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileEntry>> fileParamsMap = new LinkedHashMap<>();

    public void putFile(String key, File file) {
        putFileWithName(key, file, file.getName());
    }

    public void putFiles(String key, List<File> files) {
        for (File file : files) {
            putFile(key, file);
        }
    }

    /** The file's type is guessed from the given file name. */
    public void putFileWithName(String key, File file, String fileName) {
        putFileWithType(key, file, fileName, HttpUtils.guessMimeType(fileName));
    }

    public void putFileWithType(String key, File file, String fileName, MediaType contentType) {
        files(key).add(new FileEntry(file, fileName, contentType));
    }

    public void putFileEntries(String key, List<FileEntry> entries) {
        files(key).addAll(entries);
    }

    /**
     * Creates the key's list on first use, so later files under the same key are appended after
     * the earlier ones instead of replacing them.
     */
    private List<FileEntry> files(String key) {
        List<FileEntry> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        return list;
    }

    /** A file to send, the name it is sent under and its type. */
    public static class FileEntry implements Serializable {
        public File file;
        public String fileName;
        /**
         * Java serialization skips transient fields, so after a round trip contentType is null
         * while file and fileName survive.
         */
        public transient MediaType contentType;

        public FileEntry(File file, String fileName, MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}

/*
 * Builds the HTTP request body for a chainable, serializable request builder. Each setter stores
 * one body source (text content, bytes, a file or a ready RequestBody) with its media type, or
 * adds file and form entries to the inherited params, and returns the builder as its self type R.
 * buildRequestBody picks one source in a fixed priority and otherwise builds the body from params.
 * createRequestBuilder then copies the headers, including a Content-Length taken from that body,
 * onto a new OkHttp builder. Custom serialization carries the transient media type as a string.
 */
package com.elvivan.module.aianime.meis.net.request.base;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import model.RequestParams;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import util.ErrorLogger;
import util.HttpUtils;

public abstract class AbstractRequest2<T, R extends AbstractRequest2> extends AbstractRequest<T, R> implements RequestBuilder<R> {

    private static final long serialVersionUID = -6459175248476927501L;
    /**
     * Transient because MediaType is not Serializable; writeObject and readObject carry it as a
     * string instead.
     */
    public transient MediaType mediaType;
    protected boolean isMultipart = false;
    protected boolean isSpliceUrl = false;
    protected String content;
    protected byte[] bs;
    public transient File file;
    protected RequestBody requestBody;

    public AbstractRequest2(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Must read exactly what writeObject wrote, in the same order: the default fields first, then
     * one String. An empty string leaves mediaType null. The file field is transient and is not
     * restored here.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        String mediaTypeString = (String) s.readObject();

        if (!TextUtils.isEmpty(mediaTypeString)) {
            mediaType = MediaType.parse(mediaTypeString);
        }
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // A null media type is written as "" so that readObject always finds a String to read.
        s.writeObject(mediaType == null ? "" : mediaType.toString());
    }

    @Override
    public R setJsonArrayBody(JSONArray json) {
        content = json.toString();
        mediaType = RequestParams.MEDIA_TYPE_JSON;
        return (R) this;
    }

    @Override
    public R setBytes(byte[] bytes) {
        bs = bytes;
        mediaType = RequestParams.MEDIA_TYPE_STREAM;
        return (R) this;
    }

    @Override
    public R setSpliceUrl(boolean isSpliceUrl) {
        this.isSpliceUrl = isSpliceUrl;
        return (R) this;
    }

    /**
     * Priority is requestBody, then content, then bs, then file, and content, bs and file only
     * count when mediaType is non-null. Setters do not clear one another, so after setBytes then
     * setJsonText both content and bs are set, and content wins.
     */
    @Override
    public RequestBody buildRequestBody() {
        // Runs before any early return, so url is rebuilt from baseUrl and the URL params
        // whichever body source is chosen.
        if (isSpliceUrl) {
            url = HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap);
        }
        if (requestBody != null) {
            return requestBody;
        }
        if (content != null && mediaType != null) {
            return RequestBody.create(mediaType, content);
        }
        if (bs != null && mediaType != null) {
            return RequestBody.create(mediaType, bs);
        }
        if (file != null && mediaType != null) {
            return RequestBody.create(mediaType, file);
        }
        // Reached when no explicit source applies; isMultipart selects how params are encoded.
        return HttpUtils.generateRequestBody(params, isMultipart);
    }

    @Override
    public R setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    @Override
    public R setJsonText(String json) {
        content = json;
        mediaType = RequestParams.MEDIA_TYPE_JSON;
        return (R) this;
    }

    @Override
    public R setJsonObjectBody(JSONObject jsonObject) {
        content = jsonObject.toString();
        mediaType = RequestParams.MEDIA_TYPE_JSON;
        return (R) this;
    }

    @Override
    public R setFile(File file) {
        this.file = file;
        // The type comes only from the file name; setFileWithType sets it explicitly instead.
        mediaType = HttpUtils.guessMimeType(file.getName());
        return (R) this;
    }

    @Override
    public R addFiles(String key, List<File> values) {
        params.putFiles(key, values);
        return (R) this;
    }

    @Override
    public R setMultipart(boolean multipart) {
        isMultipart = multipart;
        return (R) this;
    }

    @Override
    public R setFileWithType(File file, MediaType mediaType) {
        this.file = file;
        this.mediaType = mediaType;
        return (R) this;
    }

    @Override
    public R addFormData(String name, File file, String filename) {
        params.putFileWithName(name, file, filename);
        return (R) this;
    }

    @Override
    public R addFileParams(String key, List<RequestParams.FileEntry> files) {
        params.putFileEntries(key, files);
        return (R) this;
    }

    /**
     * The returned builder carries only headers; the caller still sets the url and the body.
     */
    public Request.Builder createRequestBuilder(RequestBody requestBody) {
        try {
            // The header is put into the shared headers map, so it stays there for later calls. If
            // contentLength throws, the header is skipped and the error is only logged.
            putHeader("Content-Length", String.valueOf(requestBody.contentLength()));
        } catch (IOException e) {
            ErrorLogger.printStackTrace(e);
        }
        return HttpUtils.appendHeaders(new Request.Builder(), headers);
    }

    @Override
    public R addFormDataWithType(String name, File file, String filename, MediaType mediaType) {
        params.putFileWithType(name, file, filename, mediaType);
        return (R) this;
    }

    @Override
    public R addFile(String name, File file) {
        params.putFile(name, file);
        return (R) this;
    }

    @Override
    public R setContentWithType(String content, MediaType mediaType) {
        this.content = content;
        this.mediaType = mediaType;
        return (R) this;
    }

    @Override
    public R setTextContent(String content) {
        this.content = content;
        this.mediaType = RequestParams.MEDIA_TYPE_TEXT;
        return (R) this;
    }

    @Override
    public R setBytesWithType(byte[] bytes, MediaType mediaType) {
        bs = bytes;
        this.mediaType = mediaType;
        return (R) this;
    }
}

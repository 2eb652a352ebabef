/*
 * A chainable way to give a request its body. Each setter returns R, the implementing request, so
 * calls can be strung together. The variants cover raw RequestBody, text, JSON, bytes, files and
 * multipart form parts.
 */
package com.elvivan.module.aianime.meis.net.request.base;

import java.io.File;
import java.util.List;

import model.RequestParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The body of a request that sends one (R the request's own type, for chained calls).
 */
public interface RequestBuilder<R> {
    R setMultipart(boolean multipart);

    R setSpliceUrl(boolean isSpliceUrl);

    R setRequestBody(RequestBody requestBody);

    R setTextContent(String content);

    /**
     * The ...WithType setters take the MediaType from the caller, while their plain counterparts
     * leave the type to the implementing request.
     */
    R setContentWithType(String content, MediaType mediaType);

    R setJsonText(String json);

    R setJsonObjectBody(JSONObject jsonObject);

    R setJsonArrayBody(JSONArray json);

    R setBytes(byte[] bytes);

    R setBytesWithType(byte[] bytes, MediaType mediaType);

    R setFile(File file);

    R setFileWithType(File file, MediaType mediaType);

    /**
     * The add... methods build up several parts, unlike the set... methods, which give one body.
     */
    R addFile(String name, File file);

    R addFiles(String key, List<File> values);

    R addFormData(String name, File file, String filename);

    R addFormDataWithType(String name, File file, String filename, MediaType mediaType);

    R addFileParams(String key, List<RequestParams.FileEntry> files);
}

/*
 * Checks which body AbstractRequest2 builds as more sources are set. Each later setter has higher
 * priority, so the sequence shows the given body beating JSON text, text beating bytes, bytes
 * beating a single file, and a file beating the multipart form of added files.
 */
package com.elvivan.module.aianime.meis.net.request.base

import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The body that a request of the Meishe demo's network layer sends. */
class AbstractRequest2Test {
    /**
     * A minimal concrete subclass; the URL is never contacted, only the body is built.
     */
    private class UploadRequest : AbstractRequest2<String, UploadRequest>("https://server.example/upload")

    /**
     * Writes the built body into an okio Buffer and reads it back as UTF-8 text.
     */
    private fun UploadRequest.sent() = Buffer().also { buildRequestBody().writeTo(it) }.readUtf8()

    @Test
    fun theBody_isTheGivenOneFirst_thenTheText_theBytes_theFile_elseAMultipartFormOfTheFiles() {
        val frame = File.createTempFile("frame", ".png").apply { writeText("frame") }
        val request = UploadRequest().addFile("frames", frame)
        assertEquals("multipart", request.buildRequestBody().contentType()!!.type)
        assertTrue(request.sent().contains("filename=\"${frame.name}\""))

        request.setFile(frame)
        // The single file's media type follows its .png name.
        assertEquals("image/png", request.buildRequestBody().contentType().toString())
        request.setBytes(byteArrayOf(1, 2, 3))
        assertEquals(3L, request.buildRequestBody().contentLength())
        request.setJsonText("{\"id\":1}")
        assertEquals("{\"id\":1}", request.sent())

        val given = "given".toRequestBody()
        assertSame(given, request.setRequestBody(given).buildRequestBody())
    }
}

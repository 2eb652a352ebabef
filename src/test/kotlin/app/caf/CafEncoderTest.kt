package app.caf

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import media.Fraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The CAF file CafEncoder writes: a 64-byte header, the frame table, and PNG frames on 16-byte boundaries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CafEncoderTest {

    private val file = File.createTempFile("frames", ".caf")

    private fun encoder(channelMode: Int = 2) = CafEncoder(
        RuntimeEnvironment.getApplication(), file.path, 4, 4, 1, Fraction(1, 25), Fraction(1, 1), channelMode
    )

    private fun read(): ByteBuffer = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)

    private fun ByteBuffer.text(at: Int) = String(ByteArray(4).also { position(at); get(it) })

    @Test
    fun theHeaderDescribesTheFrames_andTheTablePointsAtEachPngFrame() {
        val caf = encoder(channelMode = 7)
        caf.addFrame(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 90)
        caf.addFrame(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 90)
        caf.writeHeader()
        caf.finish()

        val data = read()
        assertEquals(".CAF", data.text(0))
        assertEquals("PNG ", data.text(12))
        data.position(4)
        assertEquals(1, data.int) // version
        assertEquals(64, data.int) // header size
        data.position(16)
        // flags, width, height, flash-pattern duration, primary duration, frames, channel mode (7 -> 0), quality
        assertEquals(listOf(0, 4, 4, 1, 1, 1, 25, 2, 0, 0), List(10) { data.int })
        assertEquals(64L, data.long) // the frame table sits in the reserved area after the header

        // each entry: offset, size, reserved; the first frame starts after the 4096 reserved bytes
        val first = data.long to data.int.also { data.int }
        val second = data.long to data.int
        assertEquals(64L + 4096, first.first)
        assertEquals((first.first + first.second + 15) / 16 * 16, second.first)
        for ((offset, size) in listOf(first, second)) {
            // the 8x8 frame was scaled to the file's 4x4
            val frame = BitmapFactory.decodeByteArray(file.readBytes(), offset.toInt(), size)
            assertEquals(4 to 4, frame.width to frame.height)
        }
    }

    @Test
    fun moreFramesThanTheReservedTableHolds_putTheTableAfterTheLastFrame() {
        val caf = encoder()
        repeat(257) { caf.addFrame(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 90) }
        caf.writeHeader()
        caf.finish()

        val data = read()
        val last = caf.chunkEntries.last()
        val tableAt = (last.offset + last.size + 15) / 16 * 16
        assertEquals(tableAt, data.getLong(56))
        assertEquals(caf.chunkEntries.first().offset, data.getLong(tableAt.toInt()))
        assertEquals(257, data.getInt(44))
    }

    @Test
    fun withoutAContextNothingIsWritten() {
        val caf = CafEncoder(null, file.path, 4, 4, 1, null, null, 1)
        assertFalse(caf.addFrame(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 90))
        assertFalse(caf.finish())
    }
}

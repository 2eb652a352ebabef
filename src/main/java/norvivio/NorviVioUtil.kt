/*
 * Prepares face photos and overlays a hairstyle image on them. rotateAndMirror uses the EXIF angle
 * from readPictureDegree to return an upright, optionally flipped bitmap. composeHairOnFace scales
 * the hair template so its cheek-to-cheek distance matches the user's, moves its right cheek point
 * onto the user's, and turns it by the roll difference. A debug setting adds key-point circles.
 */
package norvivio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import app.ext.resolveColorFromContext
import kotlin.math.abs
import kotlin.math.sqrt

object NorviVioUtil {
    /**
     * Only the three pure rotation orientations map to an angle; mirrored or missing tags and any
     * read error leave the result at 0.
     */
    fun readPictureDegree(pictureDesPath: String): Float {
        var degree = 0f
        try {
            val exifInterface = ExifInterface(pictureDesPath)
            LogUtils.d(exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return degree
    }

    /**
     * Returns null for a missing or undecodable file; otherwise it rotates, then optionally flips,
     * and recycles the decoded source when a new bitmap was made.
     */
    fun rotateAndMirror(pictureDesPath: String?, isToMirror: Boolean = false): Bitmap? {
        if (!FileUtils.isFileExists(pictureDesPath)) {
            return null
        }
        val degree = readPictureDegree(pictureDesPath!!)
        val bitmap = ImageUtils.getBitmap(pictureDesPath) ?: return null
        val matrix = Matrix()
        matrix.postRotate(degree)

        // postScale comes after the rotation, so the flip is horizontal on the already upright
        // image.
        if (isToMirror) {
            matrix.postScale(-1f, 1f)
        }
        // Output bounds come from the transformed rectangle, so a 90 or 270 degree turn swaps the
        // size, e.g. 4000x3000 becomes 3000x4000.
        val bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        // createBitmap may hand back the source itself when the matrix changes nothing
        if (bmp !== bitmap) {
            bitmap.recycle()
        }
        return bmp
    }

    /**Bitmap和头发贴图合成*/
    fun composeHairOnFace(userFaceBitmap: Bitmap, userFaceKeyPointsBean: FaceKeyPointsBean, hairStyleBean: HairStyleBean): Bitmap {
        // The canvas has the face's size and falls back to ARGB_8888 when its config is null; the
        // face is drawn first so the hair covers it.
        val bitmap = Bitmap.createBitmap(userFaceBitmap.width, userFaceBitmap.height, userFaceBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(userFaceBitmap, 0f, 0f, null) // 绘制原图
        val hairMask = hairStyleBean.hairMaterialDesPath
        val hairMaskBitmap = ImageUtils.getBitmap(hairMask)
        // When the hair image cannot be decoded, the result is just a copy of the face.
        if (hairMaskBitmap != null) {
            val maskAndRefFaceWidth = hairMaskBitmap.width
            val maskAndRefFaceHeight = hairMaskBitmap.height
            val maskFaceWidth = abs(hairStyleBean.cheek_left_x - hairStyleBean.cheek_right_x)
            val maskFaceHeight = abs(hairStyleBean.cheek_left_y - hairStyleBean.cheek_right_y)
            // Euclidean cheek distance, e.g. cheeks 300 apart horizontally and 40 vertically give
            // sqrt(90000 + 1600) ≈ 302.7.
            val maskFaceDistance = sqrt((maskFaceWidth * maskFaceWidth + maskFaceHeight * maskFaceHeight).toDouble()).toFloat()

            val userFaceWidth = abs(userFaceKeyPointsBean.cheek_left_x - userFaceKeyPointsBean.cheek_right_x)
            val userFaceHeight = abs(userFaceKeyPointsBean.cheek_left_y - userFaceKeyPointsBean.cheek_right_y)
            val userFaceDistance = sqrt((userFaceWidth * userFaceWidth + userFaceHeight * userFaceHeight).toDouble()).toFloat()

            // E.g. a user distance of 151.3 over a template distance of 302.7 gives about 0.5,
            // halving the hair image.
            val hairScale = userFaceDistance / maskFaceDistance

            // The whole template image is scaled and truncated to whole pixels, e.g. 800x1000 at
            // 0.5 becomes 400x500.
            val hairAfterScaleBitmap = Bitmap.createScaledBitmap(hairMaskBitmap, (maskAndRefFaceWidth * hairScale).toInt(), (maskAndRefFaceHeight * hairScale).toInt(), true)


            // save and restore confine translate and rotate to the hair and its debug dots.
            canvas.save()
            // This is the right cheek's offset from the template's (x, y) point in scaled pixels;
            // translate uses it to land that cheek on the user's right cheek.
            val cheekRightXAfterScale = abs(hairStyleBean.cheek_right_x - hairStyleBean.x) * hairScale
            val cheekRightYAfterScale = abs(hairStyleBean.cheek_right_y - hairStyleBean.y) * hairScale

            //对头发图片进行位移偏移
            canvas.translate(userFaceKeyPointsBean.cheek_right_x - cheekRightXAfterScale, userFaceKeyPointsBean.cheek_right_y - cheekRightYAfterScale)

            // Pivots on the aligned right cheek and turns by user roll minus template roll, e.g. a
            // user roll of 12 and a template roll of 2 give 10 degrees clockwise.
            canvas.rotate(
                userFaceKeyPointsBean.roll - hairStyleBean.roll,
                cheekRightXAfterScale, cheekRightYAfterScale
            )

            // Template dots are drawn under the transform and before the hair, so opaque hair
            // pixels can cover them.
            if (AppSettings.isDebugSettingShow()) {
                //对原头发图片进行关键点图绘制
                val cheekRightXAfterScale = abs(hairStyleBean.cheek_right_x - hairStyleBean.x) * hairScale
                val cheekRightYAfterScale = abs(hairStyleBean.cheek_right_y - hairStyleBean.y) * hairScale
                canvas.drawCircle(cheekRightXAfterScale, cheekRightYAfterScale, 20f, Paint().apply { color = Utils.getApp().resolveColorFromContext(R.color.c_0579ee) })

                val cheekLeftXAfterScale = abs(hairStyleBean.cheek_left_x - hairStyleBean.x) * hairScale
                val cheekLeftYAfterScale = abs(hairStyleBean.cheek_left_y - hairStyleBean.y) * hairScale
                canvas.drawCircle(cheekLeftXAfterScale, cheekLeftYAfterScale, 20f, Paint().apply { color = Utils.getApp().resolveColorFromContext(R.color.c_0579ee) })

                val foreheadCenterXAfterScale = abs(hairStyleBean.forehead_center_x - hairStyleBean.x) * hairScale
                val foreheadCenterYAfterScale = abs(hairStyleBean.forehead_center_y - hairStyleBean.y) * hairScale
                canvas.drawCircle(foreheadCenterXAfterScale, foreheadCenterYAfterScale, 20f, Paint().apply { color = Utils.getApp().resolveColorFromContext(R.color.c_0579ee) })
            }

            canvas.drawBitmap(hairAfterScaleBitmap, 0f, 0f, null)
            canvas.restore()


            // After restore, these dots use the face bitmap's own coordinates and are smaller and
            // in a second color.
            if (AppSettings.isDebugSettingShow()) {
                //对用户人脸关键点进行绘制
                canvas.drawCircle(userFaceKeyPointsBean.cheek_left_x, userFaceKeyPointsBean.cheek_left_y, 10f, Paint().apply { color = Utils.getApp().resolveColorFromContext(R.color.c_1fe9ca) })
                canvas.drawCircle(userFaceKeyPointsBean.cheek_right_x, userFaceKeyPointsBean.cheek_right_y, 10f, Paint().apply { color = Utils.getApp().resolveColorFromContext(R.color.c_1fe9ca) })
                canvas.drawCircle(userFaceKeyPointsBean.forehead_center_x, userFaceKeyPointsBean.forehead_center_y, 10f, Paint().apply { color = Utils.getApp().resolveColorFromContext(R.color.c_1fe9ca) })

            }
        }
        // The input face bitmap is only read here and is never recycled.
        return bitmap
    }
}

/*
 * Sizes a Meicam live preview window to an aspect-ratio mode and maps a video resolution to a mode
 * code. getAspectRatioCode produces the code that applyAspectRatio consumes, reusing constants 0,
 * 1 and 2 plus the bare codes 8 (4:3), 16 (3:4) and 4 (9:16). Landscape modes fill the screen
 * width, and portrait modes keep the given height.
 */
package app.preview

import app.aspect.AspectRatio
import com.blankj.utilcode.util.ScreenUtils
import com.meicam.sdk.NvsLiveWindowExt
import kotlin.math.abs

/**
 * 画幅处理辅助类
 */
object AspectRatioHelper {
    /**
     * 应用画幅设置到预览窗口
     * @param nvsLiveWindowExt 预览窗口
     * @param aspectRatio 画幅类型
     * @param height 给定高度
     * @param ratio 画幅比例（当aspectRatio为FREE时使用）
     */
    @JvmStatic
    fun applyAspectRatio(
        nvsLiveWindowExt: NvsLiveWindowExt,
        aspectRatio: Int,
        height: Int,
        ratio: Float
    ) {
        val params = nvsLiveWindowExt.layoutParams
        val screenWidth = ScreenUtils.getScreenWidth() // 屏幕宽度
        
        when (aspectRatio) {
            AspectRatio.RATIO_16_9 -> {
                // 16:9画幅：宽度=屏幕宽度，高度=宽度/(16/9)
                params.width = screenWidth
                // A screen width of 1080 gives 1080*9/16 = 607.5, which is truncated to 607.
                params.height = ((screenWidth * 9.0) / 16).toInt()
            }
            // A ratio of exactly 1 takes the portrait branch, so height 1200 with ratio 1.0 gives
            // 1200x1200.
            AspectRatio.FREE -> {
                // 自由比例：使用原始比例
                if (ratio - 1 > 0) {
                    // 横屏比例：宽度=屏幕宽度，高度=宽度/比例
                    params.width = screenWidth
                    // For example, width 1080 with ratio 2.0 gives a height of 540.
                    params.height = (screenWidth / ratio).toInt()
                } else {
                    // 竖屏比例：宽度=高度*比例，高度=给定高度
                    params.width = (height * ratio).toInt()
                    params.height = height
                }
            }
            // Square uses the smaller of the screen width and the given height; width 1080 with
            // height 900 gives 900x900.
            AspectRatio.SQUARE -> {
                // 1:1画幅：宽度=屏幕宽度，高度=宽度
                params.width = screenWidth
                params.height = screenWidth
                // 如果给定高度小于宽度，则以高度为准
                if (height < screenWidth) {
                    params.width = height
                    params.height = height
                }
            }
            8 -> {
                // 4:3画幅：宽度=屏幕宽度，高度=宽度/(4/3)
                params.width = screenWidth
                params.height = ((screenWidth * 3.0) / 4).toInt()
            }
            // For example, height 1920 gives a width of 1080.
            4 -> {
                // 9:16画幅：高度=给定高度，宽度=高度/16*9
                params.width = ((height * 9.0) / 16).toInt()
                params.height = height
            }
            // For example, height 1200 gives a width of 900.
            16 -> {
                // 3:4画幅：高度=给定高度，宽度=高度*3/4
                params.width = ((height.toDouble() * 3) / 4).toInt()
                params.height = height
            }
            else -> {
                // 默认使用16:9
                params.width = screenWidth
                params.height = ((screenWidth * 9.0) / 16).toInt()
            }
        }
        
        // Reassigning the params requests a relayout, which mutating their fields alone does not
        // do.
        nvsLiveWindowExt.layoutParams = params
    }
    
    /**
     * 根据视频分辨率计算画幅类型
     */
    @JvmStatic
    fun getAspectRatioCode(width: Int, height: Int): Int {
        // A height of 0 gives Infinity or NaN, which matches no target, so the result is FREE.
        val ratio = width * 1.0f / height
        return when {
            // The tolerance is tiny: 1920x1080 matches 16/9 exactly, but 854x480 (about 1.779)
            // falls through to FREE.
            isAlmostEqual(ratio, 16f / 9) -> AspectRatio.RATIO_16_9
            isAlmostEqual(ratio, 4f / 3) -> 8 // 4:3
            isAlmostEqual(ratio, 1f) -> AspectRatio.SQUARE
            isAlmostEqual(ratio, 3f / 4) -> 16 // 3:4
            isAlmostEqual(ratio, 9f / 16) -> 4 // 9:16
            else -> AspectRatio.FREE // 自由比例
        }
    }
    
    /**
     * 判断两个浮点数是否近似相等（误差在0.000001以内）
     */
    fun isAlmostEqual(a: Float, b: Float): Boolean {
        // Float subtraction compared against a double threshold; this absorbs rounding only, not
        // near-miss ratios.
        return abs(a - b) <= 0.000001
    }
}

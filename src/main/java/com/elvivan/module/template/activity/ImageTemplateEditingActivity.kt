/*
 * Edits a poster inside a frame sized to the template. onCreate shapes stickerLayout to the
 * template's ratio and loads its picture. onClick sends the three buttons either to the gallery or
 * to savePoster. addSticker decodes a picked file at the frame's size. savePoster draws the whole
 * frame, background and stickers alike, into one bitmap.
 */
package com.elvivan.module.template.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.aspect2.SingleClick
import app.ext.loadImage
import app.mvp.MvpView
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.databinding.ActivityImageTemplateEditingBinding
import dagger.hilt.android.AndroidEntryPoint
import presenter.TemplateMakePresenter

/**
 * 图片模板: the poster template's picture with stickers over it. Add portrait lays a picture from the
 * album over it as a sticker (moved, sized, turned, mirrored or deleted on the sticker view); replace
 * background puts one in the template picture's place; save writes the poster, the picture with its
 * stickers, to the album.
 */
@AndroidEntryPoint
@Route(path = "/template/ImageTemplateEditingActivity")
class ImageTemplateEditingActivity :
    Hilt_ImageTemplateEditingActivity<ActivityImageTemplateEditingBinding, MvpView, TemplateMakePresenter>(), MvpView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the bean there is nothing to show, so the page closes at once.
        val bean = intent.getSerializableExtra("bean") as ImageTemplateBean?
        if (bean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }
        setTitleName(bean.name.orEmpty())
        // The ratio is applied only when both sides are known. A 1080 by 1920 template gives the
        // frame the ratio "1080:1920"; otherwise the frame keeps its layout's shape.
        if (bean.width > 0 && bean.height > 0) {
            (mBinding.stickerLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${bean.width}:${bean.height}"
        }
        mBinding.stickerBackImage.loadImage(bean.image_text)
        setClickListeners(mBinding.addPortrait, mBinding.replaceBack, mBinding.saveSticker)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_portrait -> PictureSelectorUtil.startGallery(this) { path -> addSticker(path) }
            // The new background is shown in the same view the template picture was loaded into,
            // so it is drawn under the stickers.
            R.id.replace_back -> PictureSelectorUtil.startGallery(this) { path -> mBinding.stickerBackImage.loadImage(path) }
            R.id.save_sticker -> savePoster()
        }
    }

    private fun addSticker(path: String) {
        val layout = mBinding.stickerLayout
        // The frame's size bounds the decode. coerceAtLeast(1) keeps a frame that has not been
        // laid out yet from asking for a zero-sized bitmap.
        val picture = ImageUtils.getBitmap(path, layout.width.coerceAtLeast(1), layout.height.coerceAtLeast(1))
        if (picture == null) {
            ToastUtil.show("图片获取失败")
            return
        }
        mBinding.stickerView.addSticker(picture)
    }

    private fun savePoster() {
        val layout = mBinding.stickerLayout
        // Before layout the frame has no size, and createBitmap would throw on a zero side, so
        // nothing is saved.
        if (layout.width == 0 || layout.height == 0) return
        // Drops the sticker view's current selection before the frame is drawn.
        mBinding.stickerView.clearCurrentSticker()
        val poster = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        // Drawing the layout itself, not only the sticker view, puts the background picture and
        // every sticker into the poster at the frame's size.
        layout.draw(Canvas(poster))
        ToastUtil.show(if (MediaSaveUtils.saveBitmapToAlbum(this, poster)) "已保存到系统相册" else "保存失败，请稍后再试")
    }
}

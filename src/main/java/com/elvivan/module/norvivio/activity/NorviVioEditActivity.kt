package com.elvivan.module.norvivio.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.ext.navigateActivityToFragment
import app.ext.resolveColorFromContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorvivioEditBinding
import com.elvivan.module.norvivio.fragment.HairColorSelectorFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import norvivio.NorviVioUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The hair styles' editor: the user's picture with the chosen style's hair laid over it at the face's
 * key points (NorviVioUtil), the styles page (a tab per category) and the colours of the chosen style.
 * Each style or colour put on the picture is kept, with the picture it gave, for the comparison, which
 * may drop some of them.
 */
@AndroidEntryPoint
@Route(path = "/norvivio/NorviVioEditActivity")
class NorviVioEditActivity : Hilt_NorviVioEditActivity<ActivityNorvivioEditBinding>() {

    /** The style or colour on the picture. */
    lateinit var mHairStyleBean: HairStyleBean

    private lateinit var faceKeyPointsBean: FaceKeyPointsBean

    /** The user's picture upright, which each style is laid over. */
    private var userPicture: Bitmap? = null

    /** The styles and colours put on the picture, each with the picture it gave as its userPictureDesPath. */
    private var triedHairStyles = ArrayList<HairStyleBean>()

    private lateinit var hairStyleFragment: Fragment
    private lateinit var hairColorFragment: HairColorSelectorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.norvivio_title))
        mHairStyleBean = intent.getSerializableExtra("hairStyleBean") as HairStyleBean
        faceKeyPointsBean = intent.getSerializableExtra("faceKeyPointsBean") as FaceKeyPointsBean
        userPicture = NorviVioUtil.rotateAndMirror(mHairStyleBean.userPictureDesPath)
        hairStyleFragment = navigateActivityToFragment("/norvivio/HairStyleEditFragment", bundleOf("hairStyleBean" to mHairStyleBean))
        hairColorFragment = navigateActivityToFragment("/norvivio/HairColorEditFragment", bundleOf("hairStyleBean" to mHairStyleBean))
            as HairColorSelectorFragment
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, hairStyleFragment)
            .add(R.id.fragment_container, hairColorFragment)
            .hide(hairColorFragment)
            .commit()
        setClickListeners(mBinding.hairStyleTab, mBinding.hairColorTab, mBinding.compare)
        onHairStyleSelected(mHairStyleBean)
    }

    /** Lays the hair of the style (its downloaded material) over the user's picture; with none, the picture as it is. */
    fun onHairStyleSelected(hairStyleBean: HairStyleBean) {
        mHairStyleBean = hairStyleBean
        val picture = userPicture ?: return
        val shown = if (hairStyleBean.hairMaterialDesPath.isNullOrEmpty()) picture
        else NorviVioUtil.composeHairOnFace(picture, faceKeyPointsBean, hairStyleBean)
        mBinding.editImage.setImageBitmap(shown)
        val file = File(FaceFileUtils.getTempDir(), "hair_style_${System.currentTimeMillis()}.jpg")
        if (ImageUtils.save(shown, file, Bitmap.CompressFormat.JPEG)) {
            triedHairStyles.removeAll { it.id == hairStyleBean.id && it.hairMaterialDesPath == hairStyleBean.hairMaterialDesPath }
            triedHairStyles.add(hairStyleBean.copy(userPictureDesPath = file.absolutePath, isChecked = false))
        }
    }

    /** A style was put on the picture: the colours page shows its colours. */
    fun updateColorFragment(hairStyleBean: HairStyleBean) {
        hairColorFragment.applyHairStyleBean(hairStyleBean)
    }

    /** 经单击切面转发，实际处理见 [onClick_aroundBody0] */
    @SingleClick
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
        SingleClickAspect.aspectOf().aroundSingleClick(
            NorviVioEditClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            clickAnnotation
        )
    }

    private fun showStylesPage(styles: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        if (styles) transaction.show(hairStyleFragment).hide(hairColorFragment) else transaction.show(hairColorFragment).hide(hairStyleFragment)
        transaction.commit()
        mBinding.hairStyleTab.setTextColor(resolveColorFromContext(if (styles) R.color.theme_color else R.color.c_999999))
        mBinding.hairColorTab.setTextColor(resolveColorFromContext(if (styles) R.color.c_999999 else R.color.theme_color))
    }

    /** The comparison of the tries; the ones it keeps come back. */
    private fun openComparison() {
        mStartActivityLauncher.launch(
            HairStyleComparisonActivity::class.java,
            bundleOf("hairStyleBeanList" to triedHairStyles)
        ) { resultCode, data ->
            @Suppress("UNCHECKED_CAST")
            val kept = data?.getSerializableExtra("hairStyleBeanList") as? ArrayList<HairStyleBean>
            if (resultCode == Activity.RESULT_OK && kept != null) {
                triedHairStyles = kept
            }
        }
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart = Factory(
            "NorviVioEditActivity.kt", NorviVioEditActivity::class.java
        ).let {
            it.makeSJP(
                "method-execution",
                it.makeMethodSig(
                    "1", "onClick", "com.elvivan.module.norvivio.activity.NorviVioEditActivity",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        private val clickAnnotation: SingleClick = NorviVioEditActivity::class.java
            .getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)!!

        /** The click's own body: the styles or colours page, or the comparison. */
        @JvmStatic
        fun onClick_aroundBody0(activity: NorviVioEditActivity, v: View, joinPoint: JoinPoint) {
            when (v.id) {
                R.id.hair_style_tab -> activity.showStylesPage(true)
                R.id.hair_color_tab -> activity.showStylesPage(false)
                R.id.compare -> activity.openComparison()
            }
        }
    }
}

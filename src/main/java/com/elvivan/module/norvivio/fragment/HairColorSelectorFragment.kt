/*
 * Shows a four-column grid of hair colours for the current hairstyle and passes the chosen colour
 * to the hosting NorviVioEditActivity. The presenter loads colours by hairstyle id, either from
 * the routed argument in onViewCreated or later through applyHairStyleBean, and answers through
 * onHairStylesShown. That callback marks every loaded item as type 4 and puts a type 3
 * original-colour entry in front, built from mHairStyleBean. Clicking a type 3 item applies it at
 * once, while other items go through presenter.applyHairColor, whose result comes back in
 * onHairStyleSelected. mHairStyleBean must be set before the list arrives, because
 * onHairStylesShown reads it with !!.
 */
package com.elvivan.module.norvivio.fragment

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import app.util.ToastUtil
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.adapter.HairColorSelectorAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.FragmentHairColorSelectorBinding
import presenter.HairColorPresenter
import javax.inject.Inject
import app.norvivio.contract.HairStyleSelectContract
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 换发色的fragment
 */
@Route(path = "/norvivio/HairColorEditFragment")
@AndroidEntryPoint
class HairColorSelectorFragment :
    Hilt_HairColorSelectorFragment<FragmentHairColorSelectorBinding, HairStyleSelectContract.HairStyleSelectView, HairColorPresenter>(),
    HairStyleSelectContract.HairStyleSelectView {

    /**
     * Injected by Hilt and attached to the RecyclerView in onViewCreated; it also tracks which
     * grid cell is checked.
     */
    @Inject
    lateinit var mHairColorSelectorAdapter: HairColorSelectorAdapter

    /**
     * Filled from the "hairStyleBean" fragment argument by the ARouter injector, and replaced
     * whenever applyHairStyleBean is called.
     */
    @Autowired(name = "hairStyleBean")
    @JvmField
    var mHairStyleBean: HairStyleBean? = null

    /**
     * Set in onViewCreated and null before that, so the safe calls below do nothing until the view
     * exists.
     */
    var editActivity: NorviVioEditActivity? = null

    private fun onColorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


        // Clicking the colour that is already checked does nothing, so the same material is not
        // requested again.
        if (mHairColorSelectorAdapter.getItem(position).isChecked) {
            return
        }

        // 类型3为原发色项，直接应用，无需再请求素材
        if (mHairColorSelectorAdapter.getItem(position).hairStyleType == 3) {
            editActivity?.onHairStyleSelected(mHairColorSelectorAdapter.getItem(position))
            mHairColorSelectorAdapter.setCheckedPosition(position)
            return
        }

        // The position travels with the request so onHairStyleSelected can check that same cell
        // when the presenter answers.
        presenter.applyHairColor(mHairColorSelectorAdapter.getItem(position), position)
    }

    /**
     * Lets the activity switch hairstyles. It stores the bean, which onHairStylesShown later
     * reads, and reloads the colours for its id.
     */
    fun applyHairStyleBean(hairStyleBean: HairStyleBean) {
        this.mHairStyleBean = hairStyleBean
        presenter.loadHairColors(hairStyleBean.id)
    }

    override fun onHairStyleSelected(
        imagePath: String?,
        hairStyleBean: HairStyleBean,
        position: Int
    ) {
        // A null or empty path means the material could not be fetched; the checked cell stays
        // unchanged.
        if (imagePath.isNullOrEmpty()) {
            ToastUtil.showToast("发型素材获取失败，请稍后再试")
            return
        }
        // The path is stored on the clicked bean before it is handed to the activity, so the
        // activity receives the material with it.
        hairStyleBean.hairMaterialDesPath = imagePath
        editActivity?.onHairStyleSelected(hairStyleBean)
        mHairColorSelectorAdapter.setCheckedPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be NorviVioEditActivity; the cast throws otherwise.
        editActivity = requireActivity() as NorviVioEditActivity


        mBinding.recyclerView.let {
            val layoutManager = GridLayoutManager(requireContext(), 4);
            it.layoutManager = layoutManager
            mHairColorSelectorAdapter.setOnItemClickListener(this::onColorItemClick)
            it.adapter = mHairColorSelectorAdapter
            it.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_15))
        }
        // Ids of 0 or below are not loaded, and the grid stays empty until applyHairStyleBean
        // supplies a style.
        if (mHairStyleBean != null && mHairStyleBean!!.id > 0) {
            presenter.loadHairColors(mHairStyleBean!!.id)
        }

        mBinding.smartRefreshLayout.setEnablePureScrollMode(true)
    }

    override fun onHairStylesShown(hairColorList: MutableList<HairStyleBean>) {
        setRefreshData(
            mBinding.smartRefreshLayout,
            mHairColorSelectorAdapter,
            hairColorList
        )
        // Pure scroll mode is set again after setRefreshData has filled the layout.
        mBinding.smartRefreshLayout.setEnablePureScrollMode(true)


        // 列表中的发色项统一标记为类型4，并带上用户图片路径
        mHairColorSelectorAdapter.data.forEach {
            // Every loaded colour becomes type 4 and carries the user's picture path, so a later
            // applyHairColor call receives a bean that includes that picture.
            it.hairStyleType = 4
            it.userPictureDesPath = mHairStyleBean!!.userPictureDesPath
        }
        // Inserts the original-colour entry at index 0 with id -2 and type 3, copying the face
        // geometry and both paths from mHairStyleBean. Every loaded colour shifts up by one: with
        // 5 colours loaded, the grid shows 6 cells and loaded colour k sits at position k+1.
        mHairColorSelectorAdapter.addData(
            0,
            HairStyleBean(
                -2,
                "原发色",
                com.elvivan.module.norvivio.R.mipmap.ic_original_hair_color,
                cheek_right_x = mHairStyleBean!!.cheek_right_x,
                cheek_right_y = mHairStyleBean!!.cheek_right_y,
                cheek_left_x = mHairStyleBean!!.cheek_left_x,
                cheek_left_y = mHairStyleBean!!.cheek_left_y,
                forehead_center_x = mHairStyleBean!!.forehead_center_x,
                forehead_center_y = mHairStyleBean!!.forehead_center_y,
                roll = mHairStyleBean!!.roll,
                yaw = mHairStyleBean!!.yaw,
                pitch = mHairStyleBean!!.pitch,
                x = mHairStyleBean!!.x,
                y = mHairStyleBean!!.y,
                userFaceSelected = true,
                hairStyleType = 3,
                userPictureDesPath = mHairStyleBean!!.userPictureDesPath,
                hairMaterialDesPath = mHairStyleBean!!.hairMaterialDesPath,
            )
        )
    }
}

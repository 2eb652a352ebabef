/*
 * Shows a grid of hair-style items passed in under the "hairStyleBeanList" extra, lets the user
 * toggle a manage mode in which items can be dragged and removed, and saves a picture of the grid
 * to the photo album. Clicks and removals are passed to weaveSingleClick with an invoker factory;
 * the invokers call back into the companion's static bodies, which forward to the private
 * clickBody and removeBody. The column count is recomputed from the item count after the list is
 * set and after each removal. Going back returns the adapter's current list as the result under
 * the same key.
 */
package com.elvivan.module.norvivio.activity

import app.aspect2.weaveSingleClick
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.adapter.HairStyleComparisonAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityHairStyleComparisonBinding
import com.elvivan.module.norvivio.databinding.ItemHairStyleComparisonBinding
import app.util.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject

/**
 * 换发型对比界面。用于界面发型对比。
 */
@Route(path = "/norvivio/HairStyleComparisonActivity")
@AndroidEntryPoint
class HairStyleComparisonActivity :
    Hilt_HairStyleComparisonActivity<ActivityHairStyleComparisonBinding>(), View.OnClickListener {
    /**
     * Filled by Hilt injection; initView and both private bodies use it, so they must run only
     * after injection.
     */
    @Inject
    lateinit var mHairStyleComparisonAdapter: HairStyleComparisonAdapter

    /**
     * Null until onCreate reads the extra; initView's non-null assertions rely on onCreate
     * returning early when this is null or empty.
     */
    var hairStyleBeans: List<HairStyleBean>? = null

    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    override fun hasTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        // A missing extra gives null, which, like an empty list, shows a toast and finishes before
        // any view setup.
        hairStyleBeans =
            intent.getSerializableExtra("hairStyleBeanList") as List<HairStyleBean>?
        if (hairStyleBeans.isNullOrEmpty()) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    fun initView() {
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.titleBar.setLeftIcon(me.charity.core.R.mipmap.ic_black_finish)
        setClickListeners(mBinding.manageImage, mBinding.exportImage)
        // Three columns is only the starting value; updateSpanCount replaces it once the data is
        // set.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mHairStyleComparisonAdapter.apply {
            // A child click removes the item at that position through removeHairStyleData rather
            // than directly, so it goes through the same single-click wrapping as onClick.
            setOnItemChildClickListener { _, _, position ->
                removeHairStyleData(position)
            }
            // One callback shows an item's delete icon and the other hides it unless managing; the one given
            // source and target positions does nothing.
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                    (viewHolder as BaseViewHolder).getBinding(
                        ItemHairStyleComparisonBinding::bind
                    ).deleteIcon.visibility = View.VISIBLE
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                    (viewHolder as BaseViewHolder).getBinding(
                        ItemHairStyleComparisonBinding::bind
                    ).deleteIcon.visibility =
                        if (draggableModule.isDragEnabled) View.VISIBLE else View.GONE
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                }
            })
        }.also { adapter ->
            mBinding.recyclerView.adapter = adapter
            // Resets every item's flag so the grid opens outside manage mode, whatever flags the
            // incoming list carried.
            hairStyleBeans!!.forEach {
                it.isManageMode = false
            }
            adapter.setList(hairStyleBeans)
            // Runs after setList so the column count matches the list just shown.
            updateSpanCount(hairStyleBeans!!)
        }
    }


    /**
     * Holds no logic of its own: weaveSingleClick gets the method name, parameter types, arguments
     * and a factory that wraps the closure state in HairStyleComparisonClickInvoker, whose run
     * ends in clickBody.
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { HairStyleComparisonClickInvoker(it) }

    /**
     * The invokers call these statics with the activity as the first argument; the JoinPoint is
     * not used and each forwards to a private body.
     */
    companion object {
        /** The click's own body, which the aspect runs through [HairStyleComparisonClickInvoker]. */
        @JvmStatic
        fun onClick_aroundBody0(activity: HairStyleComparisonActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)

        /** The removal's own body, which the aspect runs through [RemoveHairStyleInvoker]. */
        @JvmStatic
        fun removeHairStyleData_aroundBody2(activity: HairStyleComparisonActivity, position: Int, joinPoint: org.aspectj.lang.JoinPoint) =
            activity.removeBody(position)
    }

    private fun clickBody(v: View) {
        when (v.id) {
            R.id.manage_image -> mHairStyleComparisonAdapter.apply {
                // Manage mode is stored only as the drag-enabled flag. Turning it on sets the
                // button text to "确认", hides export and shows the hint; turning it off reverses
                // these.
                val isManageMode = draggableModule.isDragEnabled
                draggableModule.isDragEnabled = !isManageMode
                setManageMode(draggableModule.isDragEnabled)
                mBinding.manageImage.text = if (draggableModule.isDragEnabled) "确认" else "管理"
                // Export shows only outside manage mode and only while at least one item remains.
                mBinding.exportImage.visibility =
                    if (draggableModule.isDragEnabled || mHairStyleComparisonAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                mBinding.manageHint.visibility =
                    if (draggableModule.isDragEnabled) View.VISIBLE else View.GONE
            }
            R.id.export_image -> {
                // The capture uses the grid's current measured size, so only the laid-out area
                // drawn on the canvas ends up in the image.
                val exportBitmap = Bitmap.createBitmap(
                    mBinding.recyclerView.measuredWidth,
                    mBinding.recyclerView.measuredHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(exportBitmap)
                mBinding.recyclerView.draw(canvas)
                val toastMsg: String
                val isSaveSuccess = MediaSaveUtils.saveBitmapToAlbum(this, exportBitmap)
                toastMsg = if (isSaveSuccess) "已保存到系统相册" else "保存失败"
                ToastUtil.show(toastMsg)
            }
        }
    }

    // 动态调整列数
    fun updateSpanCount(hairStyleBeans: List<HairStyleBean>) {
        // For example, 1 item gives 1 column, 2 or 4 items give 2 columns (one row or a 2×2 grid),
        // and 3, 5 or more give 3; 0 items also falls through to 3.
        val spanCount = when (hairStyleBeans.size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        (mBinding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
    }

    /**
     * The position is boxed into the argument array; RemoveHairStyleInvoker unboxes it before
     * removeBody runs.
     */
    @SingleClick
    fun removeHairStyleData(position: Int) = weaveSingleClick(
        this, "removeHairStyleData", arrayOf(Int::class.javaPrimitiveType!!), arrayOf(position)
    ) { RemoveHairStyleInvoker(it) }

    private fun removeBody(position: Int) {
        mHairStyleComparisonAdapter.removeAt(position)
        // Uses the remaining data, so going from 4 items to 3 changes the grid from 2 columns to
        // 3.
        updateSpanCount(mHairStyleComparisonAdapter.data)
    }

    /**
     * Both the system back action and the title bar's left click end here, always with RESULT_OK
     * and the adapter's list, including removals and any reordering from dragging.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtras(
            bundleOf(
                "hairStyleBeanList" to mHairStyleComparisonAdapter.data
            )
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

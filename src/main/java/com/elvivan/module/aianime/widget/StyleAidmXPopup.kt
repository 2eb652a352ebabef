/*
 * Bottom popup with a three-column grid of styles, where the chosen style is marked by matching
 * id. The caller sets the current style first and then the list. A tap marks the tapped cell,
 * passes its bean to the listener and closes the popup.
 */
package com.elvivan.module.aianime.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.aianime.R
import com.elvivan.module.aianime.adapter.AidmModuleAdapter
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * The clip screen's style choice: the styles in a grid, the chosen one marked; a tap hands the style
 * on and closes.
 */
class StyleAidmXPopup(context: Context) : BottomPopupView(context) {

    fun interface OnStyleSelectListener {
        fun onStyleSelected(bean: AidmStyleBean)
    }

    private val adapter = AidmModuleAdapter()
    private var listener: OnStyleSelectListener? = null
    private var selectBean: AidmStyleBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_style_aidm

    fun setListener(listener: OnStyleSelectListener?) {
        this.listener = listener
    }

    fun setSelectBean(bean: AidmStyleBean?) {
        selectBean = bean
    }

    /**
     * Reads selectBean, so setSelectBean must be called first; when no id matches, indexOfFirst
     * passes -1.
     */
    fun setStyleBeanList(list: List<AidmStyleBean>) {
        adapter.setList(list)
        adapter.setSelectedPosition(list.indexOfFirst { it.id == selectBean?.id })
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@StyleAidmXPopup.adapter
        }
        // Marks the tapped cell before handing its bean on and dismissing. It never updates
        // selectBean, which keeps whatever the caller set earlier.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            listener?.onStyleSelected(adapter.getItem(position))
            dismiss()
        }
    }
}

/*
 * A drop-down popup that shows tab headers in a five-column grid and reports the tapped position.
 * Callers pass the list and the current selection to the adapter through setTabData and
 * setSelectedTab. These may run before onCreate, because the adapter is created lazily and is not
 * tied to the binding. A tap marks the item selected, notifies the listener, then dismisses. The
 * listener is cleared in onDestroy.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.resolveColorFromView
import app.tab.TabHeader
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFaceMoreTabBinding
import com.elvivan.module.function.widget.dialog.adapter.MoreTabSelectAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.frame.decoration.GridSpaceItemDecoration

class MoreTabSelectXPopup(context: Context) : PartShadowPopupView(context) {

    private var binding: XpopupFaceMoreTabBinding? = null
    private var tabSelectedListener: TabSelectedListener? = null
    private val mMoreTabSelectAdapter by lazy { MoreTabSelectAdapter() }

    override fun getImplLayoutId(): Int = R.layout.xpopup_face_more_tab

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFaceMoreTabBinding.bind(popupImplView)
        binding!!.let {
            it.root.setBackgroundColor(resolveColorFromView(com.elvivan.module.skin.R.color.c_tab_more_xpopup_bg))
            it.tabRecyclerView.apply {
                layoutManager = GridLayoutManager(context, 5)
                adapter = mMoreTabSelectAdapter
                addItemDecoration(GridSpaceItemDecoration(context, me.charity.core.R.dimen.dp_8))
            }
        }

        // The adapter selection is updated before the listener runs, so the highlight follows the
        // tap without the caller needing to call setSelectedTab.
        mMoreTabSelectAdapter.setOnItemClickListener { _, _, position ->
            mMoreTabSelectAdapter.setSelectedPosition(position)
            tabSelectedListener?.onTabSelected(position)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabSelectedListener = null
    }

    fun setOnTabSelectedChangedListener(listener: TabSelectedListener?) {
        this.tabSelectedListener = listener
    }

    fun setSelectedTab(position: Int) {
        mMoreTabSelectAdapter.setSelectedPosition(position)
    }

    fun setTabData(tabList: List<TabHeader>) {
        mMoreTabSelectAdapter.setList(tabList)
    }

    fun interface TabSelectedListener {
        fun onTabSelected(position: Int)
    }
}

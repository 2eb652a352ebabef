/*
 * Lists one category's styles a page at a time in a two-column grid. The paging base class asks
 * for a page through loadData, the presenter answers through showAlbumList, and handlePagingResult
 * takes the wrapped page. A tap goes from the adapter's item listener into onStyleClick.
 * onStyleClick hands the fragment, the tapped bean and a join point to the click aspect, and the
 * companion's navigateToAddPhoto does the navigation.
 */
package com.elvivan.module.photo.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.callerix.CalleRixStyleCollectionInvoker
import app.ext.navigateFromFragment
import app.photo.presenter.AlbumListPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.adapter.MyCalleRixAdapter
import com.elvivan.module.photo.databinding.LayoutCalleRixListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.AlbumListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * One category's styles in all styles (the "cid" argument), 30 a page; a style opens the add-photo
 * page, through the click aspect (the woven form, CalleRixStyleCollectionInvoker).
 */
@AndroidEntryPoint
@Route(path = "/photo/CalleRixStyleCollectionListFragment")
class CalleRixStyleCollectionListFragment :
    Hilt_CalleRixStyleCollectionListFragment<LayoutCalleRixListBinding, AlbumListContract.View, AlbumListPresenter, CalleRixCollectionBean>(),
    AlbumListContract.View {

    val styleAdapter = MyCalleRixAdapter()

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was made
     * without arguments, and a missing "cid" key reads as 0.
     */
    private val cid: Long
        get() = requireArguments().getLong("cid")

    override fun initData() {
        super.initData()
        getRecyclerView().layoutManager = GridLayoutManager(requireContext(), 2)
        getRecyclerView().adapter = styleAdapter
        // The position is turned back into its bean here, so onStyleClick and the aspect only ever
        // see the bean.
        styleAdapter.setOnItemClickListener { _, _, position -> onStyleClick(styleAdapter.getItem(position)) }
    }

    override fun onFirstVisible() {
        // The first load resets the base class's page counter before asking for page 1, so paging
        // starts over from the top.
        page = 1
        presenter.loadAlbumList(cid, 1)
    }

    override fun loadData(page: Int) {
        presenter.loadAlbumList(cid, page)
    }

    override fun showAlbumList(list: List<CalleRixCollectionBean>?) {
        // A null list is passed on as a null page. Otherwise a short page ends paging: 30 items
        // leave more to load, and 29 set nothing to true.
        handlePagingResult(list?.let {
            BasePagingBean<CalleRixCollectionBean>().apply {
                data = it
                nothing = it.size < 30
            }
        })
    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun getAdapter(): BaseQuickAdapter<CalleRixCollectionBean, *> = styleAdapter

    /** 经单击切面转发，实际处理见 [navigateToAddPhoto] */
    @SingleClick
    fun onStyleClick(bean: CalleRixCollectionBean) {
        // The join point carries the fragment as both this and target and the bean as its one
        // argument, matching the signature in clickStaticPart.
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, bean)
        SingleClickAspect.aspectOf().aroundSingleClick(
            CalleRixStyleCollectionInvoker(arrayOf(this, bean, joinPoint)).linkClosureAndJoinPoint(69648),
            clickAnnotation
        )
    }

    companion object {
        /**
         * Built once for the class. It names onStyleClick with its single CalleRixCollectionBean
         * parameter, and every click's join point is made from it.
         */
        private val clickStaticPart: JoinPoint.StaticPart = Factory(
            "CalleRixStyleCollectionListFragment.kt", CalleRixStyleCollectionListFragment::class.java
        ).let {
            it.makeSJP(
                "method-execution",
                it.makeMethodSig(
                    "11", "onStyleClick", "com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment",
                    "com.elvivan.module.common.bean.CalleRixCollectionBean", "bean", "", "void"
                ),
                0
            )
        }

        /**
         * Looked up once by reflection. getDeclaredMethod throws if the method's name or parameter
         * type changes, and !! throws if the SingleClick annotation is gone; either happens when
         * the companion is first used.
         */
        private val clickAnnotation: SingleClick = CalleRixStyleCollectionListFragment::class.java
            .getDeclaredMethod("onStyleClick", CalleRixCollectionBean::class.java).getAnnotation(SingleClick::class.java)!!

        @JvmStatic
        fun navigateToAddPhoto(fragment: CalleRixStyleCollectionListFragment, bean: CalleRixCollectionBean, joinPoint: JoinPoint) {
            // The bean reaches the add-photo page under the key "calleRixCollectionBean".
            fragment.navigateFromFragment("/photo/AddPhotoActivity", bundleOf("calleRixCollectionBean" to bean))
        }
    }
}

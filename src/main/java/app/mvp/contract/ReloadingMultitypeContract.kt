/*
 * Pairs a view that gets paged ReloadingBean results and mutable multitype lists with a presenter
 * that loads by pageNo or by a Long time range.
 */
package app.mvp.contract

import android.view.View
import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingMultitypeContract {

	interface View2 : MvpView {
		fun showPagingResult(result: BasePagingBean<ReloadingBean>?)
		fun showMultitypeList(
			pageNo: Int,
			dataList: MutableList<ReloadingMultitypeBean>,
			isStart: Boolean,
			isEnd: Boolean,
			root: View
		)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun loadPage(pageNo: Int)
		/**
		 * The range runs from minTimePoint to maxTimePoint. root goes in as a View, and
		 * showMultitypeList carries a View back.
		 */
		fun loadRange(minTimePoint: Long, maxTimePoint: Long, root: View)
	}
}

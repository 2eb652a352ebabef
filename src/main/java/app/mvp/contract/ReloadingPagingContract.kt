/*
 * Pairs a view that gets paged ReloadingBean results and mutable multitype lists with a presenter
 * that loads by a time range or by page number.
 */
package app.mvp.contract

import android.view.View
import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingPagingContract {

	interface View2 : MvpView {
		fun showPagingResult(result: BasePagingBean<ReloadingBean>?)
		fun showMultitypeList(
			pageNo: Int,
			data: MutableList<ReloadingMultitypeBean>,
			isStart: Boolean,
			isEnd: Boolean,
			root: View
		)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		/**
		 * minTimePoint and maxTimePoint are Long bounds. root is a View, and showMultitypeList
		 * also takes a View.
		 */
		fun loadRange(minTimePoint: Long, maxTimePoint: Long, root: View)
		fun loadPage(pageNo: Int)
	}
}

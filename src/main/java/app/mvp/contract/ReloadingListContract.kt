/*
 * Pairs a view that gets paged ReloadingBean results and mutable multitype lists with a presenter
 * that loads by page number or by a time range.
 */
package app.mvp.contract

import android.view.View
import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingListContract {

	interface View2 : MvpView {
		fun showPagingResult(result: BasePagingBean<ReloadingBean>?)
		fun showMultitypeList(
			pageNo: Int,
			list: MutableList<ReloadingMultitypeBean>,
			isStart: Boolean,
			isEnd: Boolean,
			root: View
		)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun loadPage(pageNo: Int)
		/**
		 * minTimePoint and maxTimePoint are Long bounds of the range. root is a View, and
		 * showMultitypeList gets a View of that type too.
		 */
		fun loadRange(
			minTimePoint: Long,
			maxTimePoint: Long,
			root: View
		)
	}
}

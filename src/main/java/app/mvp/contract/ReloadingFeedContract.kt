/*
 * Pairs a view that gets paged ReloadingBean results and multitype lists with a presenter that
 * loads by page number or by an id range.
 */
package app.mvp.contract

import android.view.View
import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingFeedContract {

	interface View2 : MvpView {
		fun showPagingResult(result: BasePagingBean<ReloadingBean>?)
		/**
		 * The list here is a read-only List, unlike the MutableList in the sibling contracts. The
		 * call also passes back a root View.
		 */
		fun showMultitypeList(
			pageNo: Int,
			it: List<ReloadingMultitypeBean>,
			isStart: Boolean,
			isEnd: Boolean,
			root: View
		)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun loadPage(pageNo: Int)
		/**
		 * lastId and firstId bound the range and searchType narrows it. root is the same View type
		 * that showMultitypeList passes back.
		 */
		fun loadRange(lastId: Long, firstId: Long, searchType: Int, root: View)
	}
}

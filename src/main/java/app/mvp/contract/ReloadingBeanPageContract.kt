/*
 * Pairs a view that gets a possibly null BasePagingBean of ReloadingBean with a presenter that
 * asks for one page by its pageNo.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingBeanPageContract {

   interface View2 : MvpView {
      fun showPagingResult(result: BasePagingBean<ReloadingBean>?)
   }

   interface Presenter2 : MvpPresenter2<View2> {
      fun loadPage(pageNo: Int)
   }
}

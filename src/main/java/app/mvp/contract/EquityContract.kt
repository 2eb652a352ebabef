/*
 * Pairs a view that shows an EquityInfoBean or a loading state with a presenter that loads,
 * submits, uses and cancels equities.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.function.bean.EquityInfoBean

class EquityContract {
    interface View2 : MvpView {
        fun showEquity(info: EquityInfoBean)
        fun showLoading()
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun loadEquity(equityId: String?)
        fun submitEquity(equityId: String, goodsId: String?)
        /**
         * Here and in cancelEquity the id is a Long, but loadEquity and submitEquity take it as a
         * String.
         */
        fun useEquity(equityId: Long)
        fun cancelEquity(equityId: Long)
    }
}

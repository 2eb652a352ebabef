/*
 * Pairs a banner view, which gets a non-null BannerBean, with a presenter typed on that view.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.BannerBean

class BannerContract {

	interface View2 : MvpView {
		fun showBanner(banner: BannerBean)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun loadBanner()
	}
}

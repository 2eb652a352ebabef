/*
 * Pairs a view with no methods beyond MvpView with a presenter that submits an image URL and a
 * name.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView

class SimpleStringContract {

	interface View2 : MvpView {
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun submitStrings(imageUrl: String, name: String)
	}
}

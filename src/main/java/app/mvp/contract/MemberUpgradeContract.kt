/*
 * Pairs a view that shows loading, upgrade details and retain data with a presenter that loads
 * both and upgrades or cancels by level.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.function.bean.MemberUpgradeRetainBean

class MemberUpgradeContract {
	interface View2 : MvpView {
		fun showLoading()

		/**
		 * Both details and retain may arrive null.
		 */
		fun showDetails(details: MemberUpgradeDetailsBean?)

		fun showRetain(retain: MemberUpgradeRetainBean?)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun loadDetails()

		fun loadRetain()

		/**
		 * memberLevel is a Long here and in cancelUpgrade.
		 */
		fun upgradeMember(memberLevel: Long)

		fun cancelUpgrade(memberLevel: Long)
	}
}

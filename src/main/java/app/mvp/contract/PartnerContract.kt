/*
 * Pairs a partner view that shows user info, team, profit and the current page with a presenter
 * that loads these, withdraws an Int amount and binds an account under an optional name.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.PartnerProfitBean
import com.elvivan.module.function.bean.PartnerTeamBean

class PartnerContract {

	interface View2 : MvpView {
		fun showUserInfo(user: UserInfoBean)
		fun showTeam(team: PartnerTeamBean)
		fun showProfit(balance: PartnerProfitBean)
		/**
		 * Takes no data, unlike the other view methods.
		 */
		fun continueWithdrawal()
		fun showPage(page: Int)
	}

	interface Presenter2 : MvpPresenter2<View2> {
		fun loadUserInfo()
		fun loadTeam(page: Int)
		fun loadProfit()
		fun withdraw(num: Int)
		fun bindAccount(name: String?)
	}
}

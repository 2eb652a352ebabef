/*
 * MVP pair for a hair-style list: the presenter requests, pages and searches styles, and the view
 * gets a page (which may be null), an error message or a member-check result.
 */
package app.norvivio.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.base.mvp.BasePagingBean

class HairStyleListContract {
    interface HairStyleListPresenter : MvpPresenter2<HairStyleListView> {
        // 请求发型风格
        fun requestHairStyles(categoryId: String)

        /**
         * Takes a Long category id, while requestHairStyles takes a String.
         */
        fun loadHairStylePage(categoryId: Long, page: Int)

        // 请求搜索发型
        fun searchHairStyles(keyword: String?)
    }

    interface HairStyleListView : MvpView {
        // 返回发型列表
        fun onHairStylesPageLoaded(page: BasePagingBean<HairStyleBean>?)

        // 请求错误
        fun onHairStyleListError(message: String?)

        //检查会员
        fun onMemberCheckResult(result: CheckMemberBean)
    }
}

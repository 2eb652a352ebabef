/*
 * MVP pair for style tabs: the presenter's single call loads the tabs, and the view receives the
 * list.
 */
package app.norvivio.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.norvivio.bean.HairStyleTabBean

class HairStyleTabContract {
    interface HairStyleTabPresenter : MvpPresenter2<HairStyleTabView> {
        // 加载发型风格标签
        fun loadHairStyleTabs()
    }

    interface HairStyleTabView : MvpView {
        // 获取到发型风格
        fun onHairStyleTabsLoaded(tabs: List<HairStyleTabBean>)
    }
}

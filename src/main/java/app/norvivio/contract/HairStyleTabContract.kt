package app.norvivio.contract

import app.mvp.MvpContracts
import com.elvivan.module.norvivio.bean.HairStyleTabBean

/**
 * Groups the presenter and view interfaces for loading hair style tabs.
 */
class HairStyleTabContract {
    interface HairStyleTabPresenter : MvpContracts.Presenter2<HairStyleTabView> {
        // 加载发型风格标签
        fun loadHairStyleTabs()
    }

    interface HairStyleTabView : MvpContracts.MvpView {
        // 获取到发型风格
        fun onHairStyleTabsLoaded(tabs: MutableList<HairStyleTabBean>)
    }
}

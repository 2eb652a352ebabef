/*
 * MVP pair for picking a style from a category: the presenter loads entries and applies a choice
 * with its list position, and the view shows the list and the selection.
 */
package app.norvivio.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.norvivio.bean.HairStyleBean

class HairStyleSelectContract {

    interface HairStyleSelectPresenter : MvpPresenter2<HairStyleSelectView> {
        //加载发型模块category列表
        fun loadHairColors(categoryId: Long)

        //选择发型
        fun applyHairColor(style: HairStyleBean, position: Int)
    }

    interface HairStyleSelectView : MvpView {
        //加载发型
        fun onHairStylesShown(styles: MutableList<HairStyleBean>)

        //选择发型
        fun onHairStyleSelected(
            styleId: String?,
            style: HairStyleBean,
            position: Int
        )
    }
}

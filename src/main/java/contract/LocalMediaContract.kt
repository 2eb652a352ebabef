/*
 * Declares a paged view and presenter pair for local media: the presenter loads a page by number
 * and size and passes it, possibly null, to the view.
 */
package contract

import app.mvp.MvpView
import com.luck.picture.lib.entity.LocalMedia
import me.charity.core.base.mvp.BasePagingBean

// 本地媒体数据契约接口
class LocalMediaContract {
    interface View2 : MvpView {
        fun showLocalMediaPage(page: BasePagingBean<LocalMedia>?)
    }

    interface Presenter2 : app.mvp.MvpPresenter2<View2> {
        fun loadLocalMedia(page: Int, limit: Int)
    }
}

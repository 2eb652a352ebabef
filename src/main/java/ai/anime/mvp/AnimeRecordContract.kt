package ai.anime.mvp

import app.mvp.MvpContracts
import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import me.charity.core.base.mvp.BasePagingBean

class AnimeRecordContract {
    interface RecordView : MvpContracts.MvpView {
        /**
         * Callable with no argument, so implementations must handle a null bean.
         */
        fun requestRecordListCallback(bean: BasePagingBean<AIAnimeServerRecordBean>? = null)
        fun showRecordPage(page: Int)
        fun showRecordTotal(total: Int)
    }

    interface RecordPresenter : MvpContracts.Presenter2<RecordView> {
        fun requestRecordPage(page: Int)
        fun requestRecordList()
        fun deleteRecord(position: Int)
    }
}

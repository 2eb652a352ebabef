package contract

import app.mvp.MvpView
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.bean.UserAIAnimeMakePowerBean

/**
 * The anime clip screen: its styles, the make power, the making task and the single-make payment.
 */
interface VideoClipContract {
    interface IView : MvpView {
        fun onStyleListLoaded(beanList: MutableList<AidmStyleBean>?)

        fun onMakeFailed(status: Int, text: String)

        fun onTaskCreated(taskId: String)

        fun onMakePowerResult(bean: UserAIAnimeMakePowerBean)

        fun onPaySuccess()
    }
}

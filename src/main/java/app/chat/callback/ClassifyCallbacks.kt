/*
 * Contract pair for a classify list: the presenter takes a classifyId through
 * aiCreateSceneRolelist and answers with onClassifyListLoaded, whose list may be null.
 */
package app.chat.callback

import app.mvp.Presenter
import app.mvp.MvpView
import com.elvivan.module.aichat.bean.AICreateClassifyServerBean

/**
 ***********************************************************************************
 * 分类列表的 Presenter/View 接口
 ***********************************************************************************
*/
public class ClassifyCallbacks {
    public interface ClassifyCallback : Presenter<ClassifyListCallback> {
        public fun aiCreateSceneRolelist(classifyId: Long)
    }

    public interface ClassifyListCallback : MvpView {
        public fun onClassifyListLoaded(list: List<AICreateClassifyServerBean>?)
    }

}

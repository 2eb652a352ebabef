/*
 * Contract pair for a tutorial list: loadData takes no arguments and results return through
 * onTutorialsLoaded, whose list may be null.
 */
package app.chat.callback

import app.mvp.Presenter
import app.mvp.MvpView
import com.elvivan.module.aichat.bean.UseTutorialBean

/**
 ***********************************************************************************
 * 教程列表的 Presenter/View 接口
 ***********************************************************************************
*/
public class TutorialCallbacks {
    public interface TutorialCallback : Presenter<TutorialListCallback> {
        public fun loadData()
    }

    public interface TutorialListCallback : MvpView {
        public fun onTutorialsLoaded(list: List<UseTutorialBean>?)
    }

}

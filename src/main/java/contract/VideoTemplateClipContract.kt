/*
 * The presenter loads a clip's detail and applies a chosen clip; the view shows that detail and a
 * member check result that may be null.
 */
package contract

import app.mvp.MvpView
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.template.bean.VideoTemplateClipBean

// 模板片段详情契约接口
class VideoTemplateClipContract {
    interface View2 : MvpView {
        fun showClipDetail(clip: VideoTemplateClipBean)
        fun showMemberCheck(result: CheckMemberBean?)
    }

    interface Presenter2 : app.mvp.Presenter<View2> {
        fun loadClipDetail()
        fun applyClip(clip: VideoTemplateClipBean)
    }
}

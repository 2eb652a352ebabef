/*
 * Shows a bubble popup attached to another view, with content from the
 * xpopup_unlock_call_show_bubble layout. After the base setup, onCreate passes one color and three
 * dimension values, read from resources through this view, to the inherited setters called below.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import app.ext.getDimenPixelFromView
import app.ext.resolveColorFromView

class UnlockCallShowBubbleXPopup(context: Context) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_unlock_call_show_bubble
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        iiIIlii1Ii(resolveColorFromView(this, R.color.black_50))
        llli1iIl1I1II1(getDimenPixelFromView(this, me.charity.core.R.dimen.dp_19))
        IiliIilIIli1li(getDimenPixelFromView(this, me.charity.core.R.dimen.dp_15))
        IIlI111I1lI1l1i(getDimenPixelFromView(this, me.charity.core.R.dimen.dp_19))
    }
}

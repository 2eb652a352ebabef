package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.loadImage
import app.httpheader.ErrorHandler
import app.util.ToastUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupRecallMemberEquityReceiveBinding
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The recall popup: the image of the equity a returning user is offered. Tapping it receives the
 * equity from the server; once received, the popup closes and then the listener runs.
 */
class RecallMemberEquityReceiveXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupRecallMemberEquityReceiveBinding? = null
    private var equityImage: String? = null
    private var receiveClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_recall_member_equity_receive

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupRecallMemberEquityReceiveBinding.bind(popupImplView).apply {
            equityImage.loadImage(this@RecallMemberEquityReceiveXPopup.equityImage)
            equityImage.setOnClickListener { receiveEquity() }
        }
    }

    private fun receiveEquity() {
        RxHttp.postForm("/index/member/receiveRecallEquity")
            .toObservableResponse<String>()
            .life(binding!!.equityImage)
            .subscribe({
                dismissWith { receiveClickListener?.invoke() }
            }, {
                // The popup stays, so the user can try again.
                ToastUtil.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    fun setEquityImage(image: String) {
        equityImage = image
        binding?.equityImage?.loadImage(image)
    }

    fun setOnReceiveClickListener(listener: (() -> Unit)?) {
        receiveClickListener = listener
    }
}

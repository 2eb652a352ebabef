/*
 * Sends a partner application made of a name, a phone number and a message to the presenter when
 * the contactUs view is clicked. When the presenter calls back showStatus, the screen shows a
 * confirmation toast and closes itself. onCreate sets the title before initView wires the click.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import app.aspect2.SingleClick
import presenter.ChangeFacePresenter
import app.mvp.contract.ThreeStringContract
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ToastUtil
import com.elvivan.module.function.databinding.ActivityApplyPartnerBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/function/mine/ApplyPartnerActivity")
@AndroidEntryPoint
class ApplyPartnerActivity : Hilt_ApplyPartnerActivity<ActivityApplyPartnerBinding, ThreeStringContract.View2, ChangeFacePresenter>(), ThreeStringContract.View2 {

    fun initView() {
        setClickListeners(mBinding.contractUs)
    }

    override fun showStatus() {
        ToastUtil.show("信息提交成功，我们会尽快联系您~")
        finish()
    }

    @SingleClick
    override fun onClick(v: View) {
        // Reads all three fields at click time, so an empty field is sent as an empty string.
        presenter.submitApply(
            mBinding.nameEdit.text.toString(), mBinding.phoneEdit.text.toString(),
            mBinding.contentEdit.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("我想合作")
        initView()
    }

}

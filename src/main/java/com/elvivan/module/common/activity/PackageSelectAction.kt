/*
 * Callback for a package choice: a missing bean produces a toast and the agreement popup,
 * otherwise the bean's id, grade, equity code and payment method start payment.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.bean.VIPPackageBean
import toast.ToastUtil

/**
 * Handles the chosen VIP package.
 */
internal class PackageSelectAction(
    private val target: VIPCenterActivity
) : Function2<Int, VIPPackageBean?, Unit> {

    override fun invoke(position: Int, bean: VIPPackageBean?) {
        onPackageSelected(position, bean)
    }

    private fun onPackageSelected(position: Int, bean: VIPPackageBean?) {
        if (bean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            VIPCenterActivity.showAgreementPopup(target, false)
        } else {
            // equity_code_id is null when extended_text is null, and startPay then receives that
            // null.
            VIPCenterActivity.startPay(
                target,
                position,
                bean.id,
                bean.grade,
                bean.extended_text?.equity_code_id,
                bean.package_payment_method
            )
        }
    }
}

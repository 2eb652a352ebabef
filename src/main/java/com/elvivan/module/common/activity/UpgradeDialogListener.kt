/*
 * Handles the VIP upgrade popup's callbacks. onNextPayType steps the pay type up toward 3 and
 * reloads packages, or at 3 sends tourists to login and others to the agreement popup. The upgrade
 * click goes through SingleClickAspect: il1ll1l1ll packs its arguments into an UpgradeClickInvoker
 * closure, and if the aspect proceeds, onStartUpgradeClickAroundBody picks points or payment. The
 * join-point static part comes from preClinit in the companion initializer, and the annotation is
 * cached after its first lookup.
 */
package com.elvivan.module.common.activity

import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import aspectreflect.JoinPointFactory
import aspectruntime.BooleanUnboxKt
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import org.aspectj.lang.JoinPoint

internal class UpgradeDialogListener(
    private val activity: VIPCenterActivity
) : VIPCenterMemberUpgradeXPopup.OnUpgradeListener {

    override fun onNextPayType() {
        if (VIPCenterActivity.getPayType(activity) == 3) {
            if (AppSettings.isTourist) {
                VIPCenterActivity.goToLogin(activity)
            } else {
                VIPCenterActivity.showAgreementPopup(activity, true)
            }
        } else {
            // Example: pay type 1 becomes 2 and packages load for 2; the stored value is set first
            // so loadPackages reads the new one.
            VIPCenterActivity.setPayType(activity, VIPCenterActivity.getPayType(activity) + 1)
            VIPCenterActivity.getPresenter(activity).loadPackages(VIPCenterActivity.getPayType(activity))
        }
    }

    // Runs the body through the single-click aspect
    @SingleClick
    override fun il1ll1l1ll(payType: Int, bean: MemberUpgradeDetailsBean) {
        val joinPoint = JoinPointFactory.makeJP(
            staticPart, this, this,
            BooleanUnboxKt.intObject(payType), bean
        )
        val aspect = SingleClickAspect.aspectOf()
        // Slot order must match the casts in UpgradeClickInvoker.
        val state = arrayOf<Any?>(this, BooleanUnboxKt.intObject(payType), bean, joinPoint)
        val proceedingJoinPoint = UpgradeClickInvoker(state).linkClosureAndJoinPoint(69648)
        var annotation = singleClickAnnotation
        // Reflection happens only once; later calls reuse the cached annotation.
        if (annotation == null) {
            annotation = UpgradeDialogListener::class.java
                .getDeclaredMethod(
                    "il1ll1l1ll",
                    Int::class.javaPrimitiveType,
                    MemberUpgradeDetailsBean::class.java
                )
                .getAnnotation(SingleClick::class.java)
            singleClickAnnotation = annotation
        }
        // The body runs only if the aspect proceeds through the closure.
        aspect.aroundSingleClick(proceedingJoinPoint, annotation as SingleClick)
    }

    companion object {
        @JvmField
        var staticPart: JoinPoint.StaticPart? = null

        @JvmField
        var singleClickAnnotation: Annotation? = null

        init {
            // Must run before any il1ll1l1ll call, as that call passes staticPart into each join
            // point.
            preClinit()
        }

        @JvmStatic
        fun onStartUpgradeClickAroundBody(
            listener: UpgradeDialogListener,
            payType: Int,
            bean: MemberUpgradeDetailsBean,
            joinPoint: JoinPoint
        ) {
            val presenter = VIPCenterActivity.getPresenter(listener.activity)
            // Pay type 1 upgrades with points; every other value pays.
            if (payType == 1) {
                presenter.upgradeByPoints(bean.id)
            } else {
                presenter.upgradeByPayment(bean.id)
            }
        }

        @JvmStatic
        fun preClinit() {
            val factory = JoinPointFactory("VIPCenterActivity.kt", UpgradeDialogListener::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onStartUpgradeClick",
                    "com.elvivan.module.common.activity.VIPCenterActivity\$showVIPUpgradeXPopup\$1\$1",
                    "int:com.elvivan.module.common.bean.MemberUpgradeDetailsBean",
                    "payType:memberUpgradeDetailsBean", "",
                    "void"
                ), 0
            )
        }
    }
}

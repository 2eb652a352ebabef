package app.vip

import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * VIP相关回调接口定义
 * 为MVP架构设计的请求者监听者模式
 */
class VipCallbacks {

    /**
     * VIP页面接口 - 视图层接口
     */
    interface VipListener : MvpView {

        /**
         * 轮播文本响应回调
         */
        fun onCarouselTexts(texts: List<CarouselTextBean>)

        /**
         * 刷新支付宝签约状态回调
         */
        fun onAliPaySignStatus(aliPayAppSignStatusBean: AliPayAppSignStatusBean)

        /**
         * 轮播图片响应回调
         */
        fun onCarouselImages(images: List<CarouselTextImageBean>)

        /**
         * 会员升级弹窗响应回调
         */
        fun onUpgradePopup(popup: MemberUpgradePopupBean?)

        /**
         * 折扣信息响应回调
         */
        fun onDiscountInfo(discountInfo: VIPDiscountInfoBean?)

        /**
         * 高价格指导响应回调
         */
        fun onHighPriceGuidance(guidance: HighPriceGuidanceBean?)

        /**
         * VIP中心信息响应回调
         * @param payType the pay type the packages were loaded for
         * @param vipCenterBean VIP中心数据
         */
        fun onVipCenter(payType: Int, vipCenterBean: VipCenterBean)

        /**
         * VIP挽留弹窗信息响应回调
         */
        fun onRetain(retain: VIPRetainBean?)

        /**
         * Passes no data: the payment went through and the user's state was read again.
         */
        fun onPaySuccess()

        /**
         * Passes no data: the member upgrade is done.
         */
        fun onMemberUpgraded()

        /**
         * The Alipay order to open in the Alipay app; it may be null, so a view needs its own
         * fallback text.
         */
        fun onAliPayOrder(aliPayParams: String?)
    }

    /**
     * VIP数据展示页面请求者 - 数据层操作接口
     */
    interface VipPresenter : Presenter<VipListener> {

        /**
         * Loads the packages for the pay type (1 WeChat Pay, 2 Alipay).
         */
        fun switchPayType(payType: Int)

        fun memberLevelInfo()

        fun alipayContractStatus()

        fun getRetainInfo()

        fun getDiscountInfo()

        fun checkHighPriceGuidance(packageId: Long)

        /**
         * equityCodeId is optional; packagePaymentMethod is the only extra argument over
         * payGoodsSimple.
         */
        fun payGoods(goodsId: Long, equityCodeId: Long?, type: String, packagePaymentMethod: Int)

        /**
         * Same as payGoods but without a package payment method.
         */
        fun payGoodsSimple(goodsId: Long, equityCodeId: Long?, type: String)

        /**
         * Takes an Int, unlike the Long ids passed to the pay and info loaders.
         */
        fun getMemberUpgradeInfo(upgradeType: Int)

        fun getAliPayAppSignStatus()
    }
}

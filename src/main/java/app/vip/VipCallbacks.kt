package app.vip

import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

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
         * Passes no data and only signals that the view should refresh.
         */
        fun onRefresh()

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
         * Passes no data and only signals that loading has finished.
         */
        fun onLoaded()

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
         * @param vipCenterBean VIP中心数据
         */
        fun onVipCenter(page: Int, vipCenterBean: VipCenterBean)

        /**
         * VIP挽留弹窗信息响应回调
         */
        fun onRetain(retain: VIPRetainBean?)

        /**
         * msg may be null, so a view needs its own fallback text.
         */
        fun onError(msg: String?)
    }

    /**
     * VIP数据展示页面请求者 - 数据层操作接口
     */
    interface VipPresenter : Presenter2<VipListener> {

        fun loadVipCenter()

        fun loadCarousel()

        fun loadRetain()

        /**
         * Takes a plain id, while loadPayInfo and loadHighPrice take a user id.
         */
        fun loadDiscount(id: Long)

        fun loadPayInfo(userId: Long)

        fun loadHighPrice(userId: Long)

        /**
         * equityCodeId is optional; packagePaymentMethod is the only extra argument over
         * payGoodsSimple.
         */
        fun payGoods(goodsId: Long, equityCodeId: Long?, type: String, packagePaymentMethod: Int)

        /**
         * Same as payGoods but without a package payment method.
         */
        fun payGoodsSimple(goodsId: Long, equityCodeId: Long?, type: String)

        fun loadAliPay()

        /**
         * Takes an Int, unlike the Long ids passed to the pay and info loaders.
         */
        fun loadVipType(advertisingId: Int)

        fun loadFriendsInfo()

        /**
         * guildId is an Int, not a Long like the user ids above.
         */
        fun loadPrice(guildId: Int)
    }
}

/*
 * Binds a list of VIP package cards whose look follows each item's is_check flag: card and price
 * selection state, a lighting animation, and grey or theme-gradient name text. A full bind also
 * chooses between a live countdown and a keywords line. Countdown timers are kept in timers, keyed
 * by adapter position, so a later bind of that position can cancel the old one. selectPackage
 * moves the check flag and requests a partial rebind with PAYLOAD_CHECK_CHANGED. The payload
 * overload of convert handles that rebind and touches no text or timers.
 */
package com.elvivan.module.common.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemTwoMemberPackageStyleBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import app.ext.clearGradient
import app.ext.resolveColorFromView
import app.ext.setGone
import app.ext.setVisible
import app.ext.setLinearGradientColorRes
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject

/**
 * 两会员套餐风格适配器
 */
open class TwoMemberPackageStyleAdapter @Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_two_member_package_style) {

    // 定时器管理
    @JvmField
    val timers = SparseArray<CountDownTimer>()

    init {
        // Only the package layout reports child clicks; nothing in this class changes selection on
        // click, so selection must go through selectPackage.
        addChildClickViewIds(R.id.package_layout)
    }

    /**
     * Partial rebind used after selectPackage: it refreshes only the views that depend on
     * selection. The payload value itself is never inspected, so every payload entry repeats the
     * same update.
     */
    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        for (payload in payloads) {
            // 选中状态改变
            val binding = holder.getBinding(ItemTwoMemberPackageStyleBinding::bind)
            binding.packageLayout.isSelected = item.is_check == 1

            // 通过 post 更新动画状态
            binding.lightingView.post {
                // The play or stop switch runs later on the view's message queue rather than
                // during binding.
                if (item.is_check == 1) {
                    // 选中时播放动画
                    binding.lightingView.play()
                } else {
                    // 未选中时停止动画
                    binding.lightingView.stop()
                }
            }

            binding.nameText.apply {
                // An is_check of 0 gives plain grey text and removes any gradient left by a
                // recycled selected row; any other value gets the theme gradient.
                if (item.is_check == 0) {
                    setTextColor(resolveColorFromView(R.color.c_999999))
                    clearGradient()
                } else {
                    setLinearGradientColorRes(
                        startColor = com.elvivan.module.res.R.color.c_theme_start_color,
                        endColor = com.elvivan.module.res.R.color.c_theme_end_color
                    )
                }
            }

            binding.priceText.isSelected = item.is_check == 1

            binding.discountInfo.isSelected = item.is_check == 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        // Full bind: every view is set again from the item, because a recycled holder may still
        // carry state from another row.
        val binding = holder.getBinding(ItemTwoMemberPackageStyleBinding::bind)

        // 设置选中状态
        binding.packageLayout.isSelected = item.is_check == 1

        // 通过 post 更新动画状态
        binding.lightingView.post {
            // 先停止动画
            binding.lightingView.stop()
            // Stopping first keeps a recycled holder that was animating for a selected row from
            // playing on for an unselected one.
            if (item.is_check == 1) {
                // 选中时播放动画
                binding.lightingView.play()
            }
        }

        // 标签
        binding.tagText.apply {
            text = item.tag
            // The tag is hidden when it is null or empty.
            setVisible(!item.tag.isNullOrEmpty())
        }

        // 套餐名称
        binding.nameText.apply {
            text = item.name

            if (item.is_check == 0) {
                setTextColor(resolveColorFromView(R.color.c_999999))
                clearGradient()
            } else {
                setLinearGradientColorRes(
                    startColor = com.elvivan.module.res.R.color.c_theme_start_color,
                    endColor = com.elvivan.module.res.R.color.c_theme_end_color
                )
            }
        }

        // 倒计时
        binding.countDownText.setGone(true)

        // 折扣信息
        binding.discountInfo.setGone(true)

        // 描述文字
        if (item.is_count_down != 0
            && item.extended_text != null
            && item.custom_millisInFuture != 0L
        ) {
            // 设置倒计时显示
            binding.countDownText.setGone(false)
            // 取消之前的定时器
            timers.get(holder.layoutPosition)?.cancel()
            // 创建倒计时，-1时使用默认的10分钟
            val millisInFuture =
                if (item.custom_millisInFuture == -1L) 10 * 60 * 1000L else item.custom_millisInFuture
            // 创建新的定时器，使用10毫秒作为tick间隔
            val timer = CountDownTimer(
                lifecycleOwner = null,
                millisInFuture = millisInFuture,
                countDownInterval = 10L // 10毫秒的精度显示毫秒位
            )
            // A countdown runs only when is_count_down is non-zero, extended_text is present and
            // the stored remaining time is non-zero. A value of -1 means the default of 600000 ms
            // (10 minutes). Any timer already stored for this layout position is cancelled first.
            timer.setListener(object : CountDownTimer.CountDownListener {
                // Each tick writes the remaining time back to the item, so a later rebind restarts
                // the timer from where it left off instead of from the full duration.
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // 更新剩余时间
                    item.custom_millisInFuture = millisUntilFinished
                    // Example: 125430 ms left gives mills 43, seconds 5 and minutes 2, shown as
                    // 02:05:43. Minutes wrap at 60, so hours are not displayed.
                    val mills = (millisUntilFinished % 1000) / 10 // 毫秒部分，除以10以显示两位数
                    val seconds =
                        (millisUntilFinished / 1000) % 60 // 秒部分，除以1000得到秒数，对60取余得到秒部分
                    val minutes =
                        (millisUntilFinished / (1000 * 60)) % 60 // 分钟部分，除以1000*60得到分钟数，对60取余得到分钟部分
                    binding.countDownText.text = "${
                        if (minutes < 10) {
                            "0$minutes"
                        } else {
                            minutes.toString()
                        }
                    }:${
                        if (seconds < 10) {
                            "0$seconds"
                        } else {
                            seconds.toString()
                        }
                    }:${
                        if (mills < 10) {
                            "0$mills"
                        } else {
                            mills.toString()
                        }
                    }"
                }

                // On finish the item is marked as not counting down, with zero time left, so the
                // next full bind shows the keywords line instead.
                override fun onFinish() {
                    timer.cancel()
                    item.custom_millisInFuture = 0
                    item.is_count_down = 0
                }
            })
            timer.start()

            // Stored by layout position so that the next bind of this position, or
            // cancelAllTimers, can cancel it.
            timers.put(holder.layoutPosition, timer)
        } else {
            // 显示折扣信息
            binding.discountInfo.setGone(item.keywords.isNullOrEmpty())
            // The keywords line is shown only when keywords is non-empty.
            binding.discountInfo.text = item.keywords
        }

        // 折扣信息和倒计时都隐藏时隐藏描述布局
        binding.descLayout.setGone(
            binding.discountInfo.visibility == View.GONE && binding.countDownText.visibility == View.GONE
        )

        // 价格
        binding.priceText.apply {
            isSelected = item.is_check == 1

            // The price is built as a small currency sign, a large sale price taken from
            // extended_text and a small display_text suffix, with sizes in sp.
            SpanUtils.with(this)
                .append("¥").setFontSize(13, true)
                .append(item.extended_text?.salespricenew_text.toString()).setFontSize(24, true)
                .append("${item.display_text}").setFontSize(13, true)
                .create()
        }

        binding.discountInfo.isSelected = item.is_check == 1
    }

    /**
     * 设置选中的套餐索引
     */
    fun selectPackage(position: Int) {
        // 取消之前选中的
        val oldPosition = data.indexOfFirst { it.is_check == 1 }
        // Only the first previously checked item is cleared. Both the old and the new row are
        // rebound with the payload, so only their selection visuals change. A position outside
        // data throws on indexing.
        if (oldPosition != -1) {
            data[oldPosition].is_check = 0
            notifyItemChanged(oldPosition, PAYLOAD_CHECK_CHANGED)
        }

        // 设置新选中的
        data[position].is_check = 1
        notifyItemChanged(position, PAYLOAD_CHECK_CHANGED)
    }

    /**
     * 选中第一个grade为2的套餐
     */
    fun selectFirstGradeTwo() {
        // 找到第一个grade等于2的套餐索引
        val firstGradeTwoIndex = data.indexOfFirst { it.grade == 2 }

        // 如果找到了，选中该套餐
        if (firstGradeTwoIndex != -1) {
            // Does nothing when no item has grade 2.
            selectPackage(firstGradeTwoIndex)
        }
    }

    /**
     * 选择默认套餐（grade == 2）
     */
    fun selectDefaultGradeTwo() {
        // 查找第一个grade为2的索引
        val defaultIndex = data.indexOfFirst { it.grade == 2 }
        // Same lookup as selectFirstGradeTwo: the first item with grade 2, if any, becomes
        // selected.
        if (defaultIndex != -1) {
            selectPackage(defaultIndex)
        }
    }

    /**
     * 取消所有定时器
     */
    fun cancelAllTimers() {
        // Cancels every stored timer but leaves the entries in timers, so later binds still find
        // them and cancel them again.
        if (timers.size() != 0) {
            for (i in 0 until timers.size()) {
                timers.valueAt(i)?.cancel()
            }
        }
    }

    /**
     * 获取当前选中的套餐
     */
    fun getSelectedPackage(): VIPPackageBean? {
        // Returns null when nothing is checked.
        return data.firstOrNull { it.is_check == 1 }
    }

    /**
     * 获取当前选中的套餐索引
     */
    fun getSelectedIndex(): Int {
        // Returns -1 when nothing is checked.
        return data.indexOfFirst { it.is_check == 1 }
    }

    companion object {
        /**
         * Passed with notifyItemChanged so that the payload overload of convert handles selection
         * changes.
         */
        const val PAYLOAD_CHECK_CHANGED = 101
    }
}

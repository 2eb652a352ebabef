package com.elvivan.module.common.adapter

import javax.inject.Inject

/**
 * 三会员套餐风格适配器: the same package cards as the two-package style, three to a row (the VIP
 * centre sizes the list); it also falls back to the first package when none is the default.
 */
class ThreeMemberPackageStyleAdapter @Inject constructor() : TwoMemberPackageStyleAdapter() {

    /**
     * 选择默认套餐（grade == 2）
     */
    fun selectDefaultPackage() = selectDefaultGradeTwo()

    /**
     * 选中第一个套餐
     */
    fun selectFirstPackage() {
        if (data.isNotEmpty()) {
            selectPackage(0)
        }
    }
}

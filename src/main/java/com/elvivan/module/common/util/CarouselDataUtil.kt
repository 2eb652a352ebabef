package com.elvivan.module.common.util

import java.util.Random

/**
 * Made-up masked mobile numbers for the VIP centre's "opened a membership" roll.
 */
object CarouselDataUtil {
    private val PREFIXES = arrayOf("130", "131", "132", "135", "136", "137", "138", "139", "150", "151", "152", "155",
        "156", "157", "158", "159", "166", "176", "177", "178", "180", "181", "182", "183", "185", "186", "187", "188",
        "189", "199")

    /**
     * One number per prefix (30), e.g. 138****0427.
     */
    @JvmStatic
    fun getUserMobiles(): List<String> {
        val random = Random()
        return PREFIXES.map { it + "****" + String.format("%04d", random.nextInt(10000)) }
    }
}

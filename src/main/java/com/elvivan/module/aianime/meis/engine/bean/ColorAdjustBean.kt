package com.elvivan.module.aianime.meis.engine.bean

/** The colour adjustment of a clip as the engine takes it (see local.ColorAdjustParams). */
class ColorAdjustBean {
    var brightness = 0f
    var contrast = 0f
    var saturation = 0f
    var highlight = 0f
    var shadow = 0f
    var blackPoint = 0f
    var degree = 0f
    var amount = 0f
    var temperature = 0f
    var tint = 0f
}

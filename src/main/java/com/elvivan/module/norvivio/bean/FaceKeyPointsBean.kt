package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * The server's key points of the face in the user's picture (pixels of the picture) and its pose in
 * degrees: yaw turns the face to a side, roll tilts it.
 */
data class FaceKeyPointsBean(
    val cheek_left_x: Float = 0f,
    val cheek_left_y: Float = 0f,
    val cheek_right_x: Float = 0f,
    val cheek_right_y: Float = 0f,
    val forehead_center_x: Float = 0f,
    val forehead_center_y: Float = 0f,
    val roll: Float = 0f,
    val yaw: Float = 0f,
    val pitch: Float = 0f,
) : Serializable

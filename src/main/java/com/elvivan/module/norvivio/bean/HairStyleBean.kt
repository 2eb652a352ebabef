package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * A hair style or colour as the server's hairdo lists give it, with what the app adds on its way
 * to the editor. material_image is the hair material's address, or a bundled mipmap for the
 * "original" entries (isLocalImage, or resId for a list's icon). The key points and pose are those
 * of the reference face the material was drawn on; x and y place the material's top left corner in
 * that face's picture. hairStyleType: 1 original style, 2 a listed style, 3 original colour, 4 a
 * listed colour. hairMaterialDesPath is the downloaded material, userPictureDesPath the user's
 * picture it is laid over.
 */
data class HairStyleBean(
    val id: Long = 0,
    val name: String? = null,
    val material_image: Any? = null,
    val resId: Int = 0,
    val isLocalImage: Boolean = false,
    var hairStyleType: Int = 0,
    var hairMaterialDesPath: String? = null,
    var userPictureDesPath: String? = null,
    var isChecked: Boolean = false,
    var isManageMode: Boolean = false,
    val userFaceSelected: Boolean = false,
    val cheek_left_x: Float = 0f,
    val cheek_left_y: Float = 0f,
    val cheek_right_x: Float = 0f,
    val cheek_right_y: Float = 0f,
    val forehead_center_x: Float = 0f,
    val forehead_center_y: Float = 0f,
    val roll: Float = 0f,
    val yaw: Float = 0f,
    val pitch: Float = 0f,
    val x: Float = 0f,
    val y: Float = 0f,
) : Serializable

package com.elvivan.module.photo.bean

/**
 * The retention popup a non-member sees on leaving the membership pages: its picture.
 */
data class CalleRixRetainPopBean(val photo_album_retention_popup: String? = null)

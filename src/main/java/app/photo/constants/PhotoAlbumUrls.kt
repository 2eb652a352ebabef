/*
 * Relative request paths for the photo album pages, kept as compile-time constants so they can be
 * used in annotations or when branches.
 */
package app.photo.constants

object PhotoAlbumUrls {
    const val makePhotoAlbumUrl = "/index/Photoalbum/makePhotoAlbum"
    const val photoAlbumListUrl = "/index/Photoalbum/photoAlbumList"
    const val photoAlbumIndexUrl = "/index/Photoalbum/index"
    const val photoAlbumCategoryUrl = "/index/Photoalbum/photoAlbumCategory"
    const val photoAlbumRetentionPopupUrl = "/index/Photoalbum/photoAlbumRetentionPopup"
}

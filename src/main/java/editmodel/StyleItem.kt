package editmodel

/** A background style: an image under the app's background/image assets, or a file of its own. */
class StyleItem(val path: String, val isAsset: Boolean)

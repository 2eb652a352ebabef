package editdata

/**
 * A clip's background: type 0 a solid colour (#AARRGGBB), 1 an image file, 2 the clip blurred; the
 * image's fill mode and the clip's scale, position and rotation over it.
 */
class BackgroundEffect(val type: Int) : Cloneable {
    var color: String? = null
    var imagePath: String? = null
    var blurRadius: Float = 0f
    var fillMode: Int = 0
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var transX: Float = 0f
    var transY: Float = 0f
    var rotation: Float = 0f

    public override fun clone(): BackgroundEffect = super.clone() as BackgroundEffect
}

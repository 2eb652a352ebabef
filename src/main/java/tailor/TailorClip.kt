package tailor

/** The same trim clip under the name the custom-face cropping screen imports. */
typealias TailorClip = clip.TailorClip

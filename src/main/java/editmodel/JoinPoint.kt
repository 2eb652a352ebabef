package editmodel

/** A colour of the background's colour row (#AARRGGBB). */
class JoinPoint(val color: String)

package listener;

/**
 * The type of PopupConfig.gestureHelper (null by default); nothing sets it or calls a member of it.
 */
public interface OnGestureListener {
}

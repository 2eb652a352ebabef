package enums;

/**
 * The type of PopupConfig.positionHelper (null by default); nothing sets it or calls a member of it.
 */
public interface PositionHelper {
}

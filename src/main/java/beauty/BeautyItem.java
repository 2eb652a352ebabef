package beauty;

/**
 * An item of the beauty panel; FxInfo is one.
 */
public interface BeautyItem {
}

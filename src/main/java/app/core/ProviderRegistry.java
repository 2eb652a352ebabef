/*
 * Exposes the primary and secondary byte sources together as one public static array.
 */
package app.core;

@ProviderAnnotation.ProviderRegistry()
public final class ProviderRegistry {

    public static final ByteSource[] PROVIDERS = {ProviderTable.PRIMARY_SOURCE, ProviderTable.SECONDARY_SOURCE};
}

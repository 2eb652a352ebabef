package app.config;

/**
 * The type a FormatConfig is tagged with; it carries no members.
 */
public final class FormatType {
}

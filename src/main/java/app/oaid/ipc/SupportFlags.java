/*
 * Holds two process-wide mutable static flags, both initially false.
 */
package app.oaid.ipc;

public class SupportFlags {
    public static boolean isOaidSupported = false;
    public static boolean isAnonymousMode = false;
}

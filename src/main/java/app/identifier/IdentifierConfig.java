/*
 * Holds fixed build constants: a release build type, debugging off, version code 1 and a library
 * file name.
 */
package app.identifier;

public final class IdentifierConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String EMPTY = "";
    public static final String LIBRARY_FILE = "1.0.0.1.jar";
    public static final String PACKAGE_NAME = "com.vivo.identifier";
    public static final int VERSION_CODE = 1;
}

/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package zennera.com.example.zennera;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "zennera.com.example.zennera.permission.JPUSH_MESSAGE";
    }
}

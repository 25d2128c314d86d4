/*
 * Declares one public static integer constant; the class has no methods.
 */
package androidx.lifecycle.z;

public final class a {
    @SuppressWarnings("unused")
    public static final int a = 2131231521;
}

/*
 * Declares one public static integer constant; the class has no methods.
 */
package androidx.lifecycle.a0;

public final class a {
    @SuppressWarnings("unused")
    public static final int a = 2131231523;
}

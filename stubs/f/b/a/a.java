// Stand-in for a library switch that App.onCreate turns on first, under the shortened name App
// calls. Nothing in the code names the library or reads the switch, so this keeps the flag only.
package f.b.a;

public final class a {

    static boolean enabled;

    private a() {
    }

    public static void a(boolean on) {
        enabled = on;
    }
}

// Stand-in state shared by the channel SDK stand-ins, which can't be had here.
package standin;

public class StandIn {
    /** The one account that every channel stand-in signs in. */
    public static String account = System.getProperty("standin.account", "player");
    /** Whether a stand-in payment succeeds; only a test's own call sets it. */
    public static boolean paid = false;
}

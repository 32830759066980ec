package standin;

/** Stand-in routes for policies and payment. */
public class PolicyRoutes {
    static void register(Backend b) {
    }
}

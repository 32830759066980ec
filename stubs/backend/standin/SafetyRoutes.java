package standin;

/** Stand-in routes for safety-liability insurance: apply, policies, underwriting and claims lists. */
public class SafetyRoutes {
    static void register(Backend b) {
    }
}

package standin;

/** Stand-in routes for the report-case pipeline: surveys, loss assessment and claims. */
public class ClaimRoutes {
    static void register(Backend b) {
    }
}

package standin;

/** Stand-in routes for plans, dispatch, completion confirmation and quotes. */
public class PlanRoutes {
    static void register(Backend b) {
    }
}

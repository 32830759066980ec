package standin;

/** Stand-in routes for safety-liability reports, statistics and the study garden. */
public class SafetyReportRoutes {
    static void register(Backend b) {
    }
}

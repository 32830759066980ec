package standin;

/** Stand-in routes for reports, rectification and statistics (idi-construct, idi-insurance/audit, idi-tis, idi-administration report paths, idi-user/statement). */
public class ReportRoutes {
    static void register(Backend b) {
    }
}

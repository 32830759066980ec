package standin;

/** Stand-in routes for case reports (idi-realestateagency, idi-smallowners, idi-insurance and idi-administration case paths). */
public class CaseRoutes {
    static void register(Backend b) {
    }
}

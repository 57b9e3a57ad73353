package unnamed;

/** Stand-in for the ad-mediation SDK's start-result target. */
public final class CompletionListener {
}

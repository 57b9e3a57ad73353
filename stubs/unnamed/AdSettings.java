package unnamed;

/** Stand-in for the ad-mediation SDK's banner settings: the size asked for (BANNER, SMART, RECTANGLE). */
public final class AdSettings {
    public final String sizeDescription;

    public AdSettings(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }
}

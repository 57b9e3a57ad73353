package unnamed;

/** The theme setting's choices, in the order ThemeManager switches on. */
public enum ThemeMode {
    LIGHT, DARK, DEFAULT
}

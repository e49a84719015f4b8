package app.state;

/**
 * State shared across screens.
 */
public class AppState {

    /**
     * Set when a saved banner is deleted; the saved-banner list reads and clears it on resume.
     */
    public static Boolean bannerDeleted = Boolean.FALSE;
}

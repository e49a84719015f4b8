package app.state;

/**
 * State shared across screens.
 */
public class AppState {

    /**
     * Set when a saved banner is deleted; the saved-banner list, read again on resume, clears it.
     */
    public static Boolean bannerDeleted = Boolean.FALSE;
}

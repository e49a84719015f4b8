package lib.version;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Process-wide registry of library versions registered at run time, in registration order.
 */
public final class VersionRegistry {

    /**
     * Created lazily on first use; the synchronized getter ensures all threads get the same
     * instance.
     */
    private static VersionRegistry instance;

    /**
     * Keeps registration order; a version equal to one already held is not added twice.
     */
    private final Set<LibraryVersionBase> versions = new LinkedHashSet<>();

    public static synchronized VersionRegistry getInstance() {
        if (instance == null) {
            instance = new VersionRegistry();
        }
        return instance;
    }

    public void registerVersion(LibraryVersionBase version) {
        // Guarded by the set's own lock, not the class lock used by getInstance.
        synchronized (versions) {
            versions.add(version);
        }
    }

    /**
     * A copy of what is registered now; later registrations do not change it.
     */
    public Set<LibraryVersionBase> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(versions));
        }
    }
}

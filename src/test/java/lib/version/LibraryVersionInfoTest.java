/*
 * Builds a Firebase ComponentRuntime that holds two LibraryVersion set entries and a
 * VersionDescriber, which LibraryVersionRegistrar.INSTANCE creates from the whole set. The first
 * test reads that describer before and after a version is added to the shared VersionRegistry
 * singleton. The second test builds LibraryVersionInfo directly with a fresh registry.
 */
package lib.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

/**
 * The registrar as Firebase's component runtime calls it.
 */
public class LibraryVersionInfoTest {

    @Test
    @SuppressWarnings("unchecked")
    public void describesContainerVersionsThenRegisteredOnes() {
        // Runnable::run runs any eager initialisation inline, and the empty registrar list leaves
        // only the three components given here.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.intoSet(new LibraryVersion("fire-core", "20.0.0"), LibraryVersionBase.class),
                Component.intoSet(new LibraryVersion("fire-iid", "21.1.0"), LibraryVersionBase.class),
                Component.builder(VersionDescriber.class)
                        .add(Dependency.setOf(LibraryVersionBase.class))
                        .factory(LibraryVersionRegistrar.INSTANCE)
                        .build());
        VersionDescriber describer = runtime.get(VersionDescriber.class);
        String containerPart = describer.describe();
        // Set order is not fixed, so either order of the two "name/version" entries, joined by one
        // space, is accepted.
        assertTrue(containerPart, Set.of("fire-core/20.0.0 fire-iid/21.1.0", "fire-iid/21.1.0 fire-core/20.0.0")
                .contains(containerPart));

        // Registered after the describer was made, and still shown.
        VersionRegistry.getInstance().registerVersion(new LibraryVersion("kotlin", "1.9.0"));
        // describe() reads the registry on each call, so the later entry appears after one more
        // space.
        assertEquals(containerPart + " kotlin/1.9.0", describer.describe());
    }

    @Test
    public void emptyRegistryAddsNoTrailingSpace() {
        // A new VersionRegistry is empty, so only the container part is described.
        LibraryVersionInfo info = new LibraryVersionInfo(
                Collections.singleton(new LibraryVersion("fire-core", "20.0.0")), new VersionRegistry());
        assertEquals("fire-core/20.0.0", info.describe());
    }
}

/*
 * Firebase component factory that builds a LibraryVersionInfo from all LibraryVersionBase
 * components in the container plus the shared VersionRegistry.
 */
package lib.version;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class LibraryVersionRegistrar
        implements
            ComponentFactory

{

    /**
     * A single shared factory instance, since the factory holds no state.
     */
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar ();

    public LibraryVersionRegistrar ()
    {

    }

    @Override
    public Object create (ComponentContainer container)

    {
        // setOf gathers every registered LibraryVersionBase component; the raw Set is passed on
        // unchecked.
        Set registeredVersions = container.setOf(LibraryVersionBase.class);

        return new LibraryVersionInfo(registeredVersions, VersionRegistry.getInstance());
    }

}

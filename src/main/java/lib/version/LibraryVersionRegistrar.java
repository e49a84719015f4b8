package lib.version;

import c.b.d.g.h_2;
import c.b.d.g.x;

import java.util.Set;

/**
 * Builds the LibraryVersionInfo for a container from every LibraryVersionBase registered in it.
 */
public final class LibraryVersionRegistrar
        implements
            h_2

{

    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar ();

    public LibraryVersionRegistrar ()
    {

    }

    @Override
    public Object a (c.b.d.g.e_2 container)

    {
        // The container is cast to x, so a container of another type throws ClassCastException.
        Set registeredVersions = ((x) container).b(LibraryVersionBase.class);

        return new LibraryVersionInfo(registeredVersions, VersionRegistry.getInstance());
    }

}

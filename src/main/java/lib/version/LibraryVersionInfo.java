/*
 * Builds a version string from libraries. The constructor formats the container's set once into
 * description, and describe appends the registry's current versions when there are any.
 * formatLibraries does the formatting for both and expects every element to be a LibraryVersion.
 */
package lib.version;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo
        implements
            VersionDescriber

{

    /**
     * With description "a/1" and registry entries {c/3}, the result is "a/1 c/3", and with an
     * empty registry it is "a/1".
     */
    @Override
    public String describe ()
    {
        Set<LibraryVersionBase> loggedLibraries = this.registry.getRegisteredVersions();
        if (loggedLibraries.isEmpty())
        {

            return this.description;
        }
        StringBuilder builder = new StringBuilder (this.description);

        builder.append(' ');
        builder.append(formatLibraries(this.registry.getRegisteredVersions()));

        return builder.toString();
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order;
     * {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
     */
    public static String formatLibraries (Set<LibraryVersionBase> libraries)
    {
        StringBuilder builder = new StringBuilder ();
        for (Iterator<LibraryVersionBase> iterator = libraries.iterator(); iterator.hasNext(); )
        {
            // The cast throws ClassCastException for any LibraryVersionBase that is not a
            // LibraryVersion.
            LibraryVersion version = (LibraryVersion) iterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);
            if (iterator.hasNext())
            {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String description;
    public final VersionRegistry registry;
    public LibraryVersionInfo (Set<LibraryVersionBase> libraryVersions, VersionRegistry registry)
    {

        // The startup set is formatted once here, so later changes to that set do not reach
        // describe.
        this.description = formatLibraries(libraryVersions);

        this.registry = registry;
    }
}

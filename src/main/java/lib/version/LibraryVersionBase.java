/*
 * Abstract marker type that LibraryVersion extends and that the version sets and registry are
 * typed by.
 */
package lib.version;

import com.google.auto.value.AutoValue;

@AutoValue

public abstract class LibraryVersionBase {}

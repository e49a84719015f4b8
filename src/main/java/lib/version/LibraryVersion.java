/*
 * Value object pairing a library name with a version string. The constructor rejects nulls, so
 * equals, hashCode and toString never meet a null field.
 */
package lib.version;

/**
 * Representation of a specific library version
 */
public final class LibraryVersion extends LibraryVersionBase {
  public final String libraryName;

  public final String version;

  public LibraryVersion (String libraryName, String version)

  {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals (Object o)
  {
    if (o == this) {
      return true;
    }
    // Compares by both fields, so two instances with the same name and version are equal.
    if (o instanceof LibraryVersionBase) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode ()
  {
    // Mixes the name hash with a constant, multiplies by 1000003 and XORs in the version hash, so
    // equal objects hash alike.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString ()
  {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}

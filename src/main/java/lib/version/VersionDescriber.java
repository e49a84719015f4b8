package lib.version;

/**
 * Supplies a text listing registered libraries and their versions.
 */
public interface VersionDescriber {

  /**
   * Gets a {@link String} in the format "{library-name/version}" describing all registered
   * libraries and their versions delimited by spaces.
   */
  String describe ();

}

/*
 * Immutable pair of a library name and its version with value-based equals, hashCode and toString;
 * LibraryVersionInfo formats these pairs as name/version.
 */
package library.version;

import util.StringBuilders;

/** Provides library name and associated version information. */
public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  /**
   * Only version is checked for null. A null libraryName is stored as given, but then equals and
   * hashCode throw NullPointerException.
   */
  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndBuild(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}

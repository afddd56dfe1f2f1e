package library.version;

import java.util.Iterator;
import java.util.Set;

/** Formats library names and versions into a single space-separated string. */
public final class LibraryVersionInfo {

  public final String versionList;
  public final TypedHolder holder;

  public LibraryVersionInfo(Set bestVersions, TypedHolder holder) {
    versionList = formatVersions(bestVersions);
    this.holder = holder;
  }

  /**
   * Writes each entry as name/version, separated by single spaces with no trailing space. For
   * example, {("a","1"), ("b","2")} gives "a/1 b/2", and an empty set gives "". The order follows
   * the set's iteration order.
   */
  public static String formatVersions(Set libsAndVersions) {
    StringBuilder librariesAndVersions = new StringBuilder();
    for (Iterator iterator = libsAndVersions.iterator(); iterator.hasNext(); ) {
      LibraryVersion libAndVersion = (LibraryVersion) iterator.next();
      librariesAndVersions
          .append(libAndVersion.libraryName)
          .append('/')
          .append(libAndVersion.version);
      if (iterator.hasNext()) {
        librariesAndVersions.append(' ');
      }
    }
    return librariesAndVersions.toString();
  }

  /** Returns the version list, followed by the versions registered in the holder if there are any. */
  public String describe() {
    // The holder must be one whose target is a HashSet, as created by the no-argument constructor.
    Set deps = holder.snapshot();
    if (deps.isEmpty()) {
      return versionList;
    } else {
      return versionList + " " + formatVersions(deps);
    }
  }
}

/*
 * Finds which configured prefix entry a path belongs to within a registry, along with the number
 * that follows the prefix. The constructor groups entries by registry key in a LinkedHashMap. It
 * keeps both first-seen key order and list order inside each group. findMatch then scans only the
 * group for the requested registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixLookup {

  public final List<PrefixEntry> entries;
  public final LinkedHashMap<QualifiedName, List<PrefixEntry>> entriesByKey;
  public static final PrefixLookup DEFAULT = new PrefixLookup(ListUtils.listOf(new PrefixEntry[]{EntryOne.INSTANCE, EntryTwo.INSTANCE, EntryThree.INSTANCE, EntryFour.INSTANCE}));

  public PrefixLookup(List<PrefixEntry> entries) {
    this.entries = entries;
    this.entriesByKey = new LinkedHashMap();
    Iterator iterator = entries.iterator();

    while (iterator.hasNext()) {
      Object element = iterator.next();
      QualifiedName key = ((PrefixEntry) element).registry;
      LinkedHashMap grouping = this.entriesByKey;
      Object group = grouping.get(key);
      if (group == null) {
        group = new ArrayList();
        grouping.put(key, group);
      }

      ((List) group).add(element);
    }

  }

  public final PrefixMatch findMatch(QualifiedName registry, String path) {
    registry.getClass();
    path.getClass();
    // A registry with no entries yields null without any scanning.
    List registryEntries = this.entriesByKey.get(registry);
    if (registryEntries == null) {
      return null;
    } else {
      Iterator iterator = registryEntries.iterator();

      while (true) {
        while (iterator.hasNext()) {
          PrefixEntry entry = (PrefixEntry) iterator.next();
          // The first entry in list order whose prefix matches and whose remainder is numeric
          // wins; later entries are not tried.
          if (StringMatching.startsWith(path, entry.prefix, false)) {
            // Prefix "page" with path "page12" leaves "12" and returns a match with 12. Plain
            // "page" leaves an empty remainder and "page1a" a non-digit, so both move on to the
            // next entry.
            String index = path.substring(entry.prefix.length());

            // The rest of the path must be a non-empty run of decimal digits.
            Integer number;
            parsed:
            {
              notNumeric:
              {
                if (index.length() != 0) {
                  int result = 0;
                  int i = 0;

                  for (int length = index.length(); i < length; ++i) {
                    // Subtracting 48, the code of '0', maps ASCII digits to 0 to 9; signs and any
                    // other characters fall outside that range.
                    int digit = index.charAt(i) - 48;
                    if (digit < 0 || digit >= 10) {
                      break notNumeric;
                    }

                    // No overflow check is made, so a digit run longer than int can hold wraps
                    // around.
                    result *= 10;
                    result += digit;
                  }

                  number = result;
                  break parsed;
                }
              }

              number = null;
            }

            if (number != null) {
              return new PrefixMatch(entry, number);
            }
          }
        }

        // Reached once every entry of the group has been tried without a numeric match.
        return null;
      }
    }
  }
}

/*
 * Gives every calendar system, in declaration order, as a fixed-size list.
 */
package unnamed;

import java.util.Arrays;

public final class CalendarSystemTags {
  private CalendarSystemTags() {}

  public static Iterable<CalendarSystemTag> all() {
    return Arrays.asList(CalendarSystemTag.values());
  }
}

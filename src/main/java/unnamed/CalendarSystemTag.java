/*
 * Pairs each calendar system with its tag string, such as "gregory" for GREGORIAN; Companion has
 * no members.
 */
package unnamed;

/** A calendar system and its locale tag. */
public enum CalendarSystemTag {
  GREGORIAN("gregory"),
  BUDDHIST("buddhist"),
  CHINESE("chinese"),
  HEBREW("hebrew"),
  ISLAMIC("islamic"),
  JAPANESE("japanese");

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}
  }

  public final String tag;

  CalendarSystemTag(String tag) {
    this.tag = tag;
  }
}

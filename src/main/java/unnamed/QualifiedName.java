/*
 * A dotted name kept as plain text, compared and hashed by that text alone. append and parent make
 * new names by adding or removing the last segment, so instances never change: "a.b" append "C"
 * gives "a.b.C", and the parent of that is "a.b".
 */
package unnamed;

/** A fully qualified name, "a.b.C" ("" for the root package). */
public final class QualifiedName {
    public final Segments segments;

    public QualifiedName(String text) {
        this.segments = new Segments(text);
    }

    public static QualifiedName topLevel(Name name) {
        return new QualifiedName(name.asString());
    }

    public QualifiedName append(Name name) {
        // Appending to the root name gives just the new segment, with no leading dot.
        return new QualifiedName(segments.isEmpty() ? name.asString() : segments.text + "." + name.asString());
    }

    /** The name without its last segment ("" for a single segment). */
    public QualifiedName parent() {
        int dot = segments.text.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : segments.text.substring(0, dot));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && ((QualifiedName) o).segments.text.equals(segments.text);
    }

    @Override
    public int hashCode() {
        return segments.text.hashCode();
    }

    @Override
    public String toString() {
        return segments.text;
    }

    /** The name's text. */
    public static final class Segments {
        public final String text;

        Segments(String text) {
            this.text = text;
        }

        public boolean isEmpty() {
            return text.isEmpty();
        }

        public Name shortName() {
            // With no dot, lastIndexOf gives -1 and substring(0) keeps the whole text: "a.b.C"
            // gives "C", and "C" gives "C".
            return new Name(text.substring(text.lastIndexOf('.') + 1));
        }
    }
}

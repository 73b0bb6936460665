/*
 * Identifies a class by a dotted package name plus a possibly nested class path. It renders that
 * as a joined dotted name, a slash-separated internal name or a display string. Nested and outer
 * identifiers come from appending to or trimming the child path, keeping the package and the local
 * flag.
 */
package unnamed;

public final class ClassIdentifier {

	public final QualifiedName parent;

	/**
	 * Class path within the package; its parent() gives the enclosing class, if any.
	 */
	public final QualifiedName child;

	public final boolean isLocal;

	public ClassIdentifier(QualifiedName parent, QualifiedName child, boolean isLocal) {
		// getClass throws NullPointerException on a null parent or child.
		parent.getClass();
		child.getClass();
		this.parent = parent;
		this.child = child;
		this.isLocal = isLocal;

		child.segments.isEmpty();
	}

	public ClassIdentifier(QualifiedName parent, Name name) {
		this(parent, QualifiedName.topLevel(name), false);
	}

	public final QualifiedName join() {
		boolean is_empty = parent.segments.isEmpty();
		// With package "a.b" and child "C" this gives "a.b.C"; an empty package returns the child
		// itself.
		return is_empty ? child : new QualifiedName(parent.segments.text + "." + child.segments.text);
	}

	public final String toInternalName() {
		// Dots in the package become slashes, so "a.b" with child "C" yields "a/b/C".
		return parent.segments.isEmpty() ? escapeSegment(child) : (parent.segments.text.replace('.', '/') + "/" + escapeSegment(child));
	}

	public final ClassIdentifier transform(Name name) {
		name.getClass();
		QualifiedName id = child.append(name);
		return new ClassIdentifier(parent, id, isLocal);
	}

	public final ClassIdentifier getOuter() {
		QualifiedName h = child.parent();
		// Returns null when the child has no enclosing class, that is, for a top-level class.
		return !h.segments.isEmpty() ? new ClassIdentifier(parent, h, isLocal) : null;
	}

	public final Name getShortClassName() {
		return child.segments.shortName();
	}

	public final boolean isNested() {
		return !child.parent().segments.isEmpty(); //Whether child has a parent
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ClassIdentifier)) return false;
		ClassIdentifier id = (ClassIdentifier) obj;
		if (!TypeEquality.areEqual(parent, id.parent)) return false;
		if (!TypeEquality.areEqual(child, id.child)) return false;
		return isLocal == id.isLocal;
	}

	@Override
	public final int hashCode() {
		int i = parent.hashCode() * 31;
		i = (child.hashCode() + i) * 31;
		return Boolean.hashCode(isLocal) + i;
	}

	@Override
	public final String toString() {
		// A class in an empty package prints with a leading slash, for example "/C".
		return parent.segments.isEmpty() ? ("/" + toInternalName()) : toInternalName();
	}

	public static final String escapeSegment(QualifiedName class_name) {
		String str = class_name.segments.text;
		
		//Names containing '/' are wrapped in ``
		return StringsUtil.containsChar(str, '/') ? ("`" + str + "`") : str;
	}
}

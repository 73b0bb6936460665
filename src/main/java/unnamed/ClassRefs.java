package unnamed;

/** Describes classes as Kotlin prints them. */
public final class ClassRefs {
    public static final ClassRefs factory = new ClassRefs();

    public String describe(Class<?> cls) {
        // String gives "class java.lang.String"; nested classes print with '$'.
        return "class " + cls.getName();
    }
}

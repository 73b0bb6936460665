package unnamed;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String withInt(int value, String prefix) {
        return prefix + value;
    }
}

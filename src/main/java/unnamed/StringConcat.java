package unnamed;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b, String c) {
        // A null part appears as the text "null".
        return a + b + c;
    }

    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    /** A data class's text up to its last field: label1, first, label2, second, label3. */
    public static StringBuilder startToString(int first, int second, String label1, String label2, String label3) {
        // Example: 1, 2, "P(a=", ", b=", ", c=" gives "P(a=1, b=2, c=".
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }
}

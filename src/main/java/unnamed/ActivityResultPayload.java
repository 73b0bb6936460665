/*
 * Immutable value holding the request code, result code and returned Intent of an activity result,
 * with equality, hashing and a string form built from all three fields.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultPayload {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultPayload(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityResultPayload)) return false;

        ActivityResultPayload that = (ActivityResultPayload) o;

        // Both codes are compared as plain ints before the Intent, so a mismatch in either returns
        // false without examining data.
        if (requestCode != that.requestCode) return false;
        if (resultCode != that.resultCode) return false;
        return TypeEquality.areEqual(data, that.data);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(requestCode) * 31;
        result = HashUtils.combine(resultCode, result, 31);
        // A null Intent adds 0, so payloads without data still get a defined hash.
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.startToString(requestCode, resultCode, "OnActivityResultPayload(requestCode=", ", resultCode=", ", data=")
                .append(data).append(")").toString();
    }
}

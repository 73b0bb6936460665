/*
 * Singleton function reference to SemaphoreSegments.createSegment. invoke takes a numeric id and a
 * SemaphoreSegment and returns a new SemaphoreSegment built from both, with 0 as its third
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFunction extends FunctionReferenceBase implements Function2 {
    public static final SemaphoreSegmentFunction INSTANCE = new SemaphoreSegmentFunction(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // p0 can be any Number; it is narrowed to long, so a fractional value loses its fraction.
        long longValue = ((Number) p0).longValue();
        SemaphoreSegment p2 = (SemaphoreSegment) p1;
        int i = SemaphoreSegments.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, p2, 0);
    }

    public SemaphoreSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

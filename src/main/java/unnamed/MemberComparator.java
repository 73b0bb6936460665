/*
 * Bundles many unrelated orderings into one Comparator, picked by the kind given at construction;
 * compare switches on kind and casts both arguments to the type that ordering needs. Most kinds
 * order by a single key via Kotlin's compareValues, which puts null before non-null. The rest
 * order declarations by rank then name, strings past a fixed prefix, views by elevation or top
 * edge, timestamps, prefetch tasks and visibility modifiers. DEFAULT uses kind 0, the declaration
 * ordering built on rankDescriptor.
 */
package unnamed;

import android.view.View;

import expo.modules.video.VideoView;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemberComparator implements Comparator {
    public static final MemberComparator DEFAULT = new MemberComparator(0);
    /**
     * Selects the branch in compare; values without a case fall to the default ordering by View
     * top.
     */
    public final int kind;

    public MemberComparator(int i) {
        this.kind = i;
    }

    /**
     * Maps a declaration to a rank from 0 to 8: enum entry 8, constructor 7, property without
     * receiver 6 and with receiver 5, OriginalDescriptor without receiver 4 and with receiver 3,
     * alias 2, class 1, anything else 0. Checks run in that order, so an enum entry that is also
     * one of the later types still gets 8.
     */
    public static int rankDescriptor(Declaration declarationDescriptorBase) {
        // A null declaration is reported and then ends in a NullPointerException from throw null.
        if (declarationDescriptorBase == null) {
            DescriptorChecks.reportNullArgument(36);
            throw null;
        }
        boolean m = DescriptorChecks.isKind(declarationDescriptorBase, DeclarationKind.ENUM_ENTRY);
        int i = 8;
        if (!m) {
            if (!(declarationDescriptorBase instanceof ConstructorDeclaration)) {
                boolean z = declarationDescriptorBase instanceof PropertyDeclaration;
                i = 6;
                if (!z) {
                    if (!(declarationDescriptorBase instanceof OriginalDescriptor)) {
                        if (declarationDescriptorBase instanceof AliasDeclaration) {
                            return 2;
                        }
                        return declarationDescriptorBase instanceof ClassDeclaration ? 1 : 0;
                    } else if (((OriginalDescriptor) declarationDescriptorBase).getReceiver() != null) {
                        return 3;
                    } else {
                        return 4;
                    }
                } else if (((PropertyDeclaration) declarationDescriptorBase).getReceiver() != null) {
                    return 5;
                } else {
                    return 6;
                }
            } else {
                i = 7;
            }
        }
        return i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        int i3 = 0;
        switch (i) {
            case 0:
                Declaration declarationDescriptorBase = (Declaration) obj;
                Declaration declarationDescriptorBase2 = (Declaration) obj2;
                // Subtracting the first rank from the second sorts higher ranks first; e.g. an
                // enum entry (8) against a class (1) gives 1 - 8 = -7, so the enum entry comes
                // first.
                int rankDescriptor = rankDescriptor(declarationDescriptorBase2) - rankDescriptor(declarationDescriptorBase);
                Integer num;
                if (rankDescriptor != 0) {
                    num = Integer.valueOf(rankDescriptor);
                } else if (DescriptorChecks.isKind(declarationDescriptorBase, DeclarationKind.ENUM_ENTRY) && DescriptorChecks.isKind(declarationDescriptorBase2, DeclarationKind.ENUM_ENTRY)) {
                    num = 0;
                } else {
                    int compareTo = declarationDescriptorBase.getName().asString().compareTo(declarationDescriptorBase2.getName().asString());
                    // Equal names give null here, which the return below turns into 0.
                    num = compareTo != 0 ? Integer.valueOf(compareTo) : null;
                }
                return num != null ? num.intValue() : i3;
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                int min = Math.min(str.length(), str2.length());
                // The first four characters are not compared.
                for (int index = 4; index < min; index++) {
                    char charAt = str.charAt(index);
                    char charAt2 = str2.charAt(index);
                    // The first differing character decides; e.g. at index 4, 'X' (88) against 'A'
                    // (65) returns 1.
                    if (charAt != charAt2) {
                        return Intrinsics.compare(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                // If one string is a prefix of the other from index 4 on, the shorter sorts first;
                // strings of four characters or fewer compare only by length.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length >= length2 ? 1 : -1;
            case 2:
                return ComparisonsKt.compareValues(DescriptorPaths.qualifiedNameOf((AliasDeclaration) obj).segments.text, DescriptorPaths.qualifiedNameOf((AliasDeclaration) obj2).segments.text);
            case 3:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.views;
                // Higher elevation sorts first; equal Z values compare as 0.
                float z2 = view.getZ();
                float z3 = view2.getZ();
                if (z2 > z3) {
                    i3 = -1;
                } else if (z2 < z3) {
                    i3 = 1;
                }
                return i3;
            case 4:
                TimedEntry timedEntry = (TimedEntry) obj;
                TimedEntry timedEntry2 = (TimedEntry) obj2;
                long time = timedEntry.timestamp();
                long time2 = timedEntry2.timestamp();
                // Timestamps are compared rather than subtracted, so large gaps between longs
                // cannot overflow the int result.
                if (time >= time2) {
                    return time != time2 ? 1 : 0;
                }
                return -1;
            case 5:
                return ComparisonsKt.compareValues(((MemberEntry) obj).key, ((MemberEntry) obj2).key);
            case 6:
                // Arguments are swapped when looking up priorities, so the component whose
                // priority compares greater sorts first; kind 23 repeats this ordering.
                RegisteredComponent component = (RegisteredComponent) obj2;
                Map map = ComponentPriorities.PRIORITIES;
                return ComparisonsKt.compareValues(ComponentPriorities.priorityOf(component.getClass().getCanonicalName()), ComponentPriorities.priorityOf(((RegisteredComponent) obj).getClass().getCanonicalName()));
            case 7:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                // Tasks with a view sort before tasks without one; when both agree, immediate
                // tasks come first, then higher velocity, then smaller distance.
                if ((task.view == null) == (task2.view == null)) {
                    boolean z4 = task.immediate;
                    if (z4 != task2.immediate) {
                        // Here the immediate flags differ: a non-immediate task returns 1, and an
                        // immediate one falls through to -1.
                        if (!z4) {
                            return 1;
                        }
                    } else {
                        // task2 minus task orders velocity descending; the distance step below
                        // subtracts the other way for ascending order.
                        int i4 = task2.velocity - task.velocity;
                        if (i4 != 0) {
                            return i4;
                        }
                        int i5 = task.distance - task2.distance;
                        if (i5 != 0) {
                            return i5;
                        }
                        return 0;
                    }
                } else if (task.view == null) {
                    return 1;
                }
                return -1;
            case 8:
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 9:
                return ComparisonsKt.compareValues(((NamedElement) obj).getName(), ((NamedElement) obj2).getName());
            case 10:
                VisibilityModifier visibilityModifier = (VisibilityModifier) obj;
                VisibilityModifier visibilityModifier2 = (VisibilityModifier) obj2;
                RegexWrapper regexWrapper = PatternConstants.DEFAULT;
                // A null result from compareVisibilities is treated as equal.
                Integer result = VisibilityConstants.compareVisibilities(visibilityModifier, visibilityModifier2);
                return result != null ? result.intValue() : i3;
            case 11:
                return ComparisonsKt.compareValues(TypeUtils.keyOf((VideoView) obj), TypeUtils.keyOf((VideoView) obj2));
            case 12:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                // Ascending by order; e.g. orders 2 and 5 give -3.
                return orderedItem.order - orderedItem2.order;
            case 13:
                return ComparisonsKt.compareValues(((ValueEntry) obj).key, ((ValueEntry) obj2).key);
            case 14:
                return ComparisonsKt.compareValues(((ClassEntry) obj).key, ((ClassEntry) obj2).key);
            case 15:
                return ComparisonsKt.compareValues(((SymbolEntry) obj).key, ((SymbolEntry) obj2).key);
            case 16:
                return ComparisonsKt.compareValues(((DataEntry) obj).key, ((DataEntry) obj2).key);
            case 17:
                return ComparisonsKt.compareValues(((LabelEntry) obj).key, ((LabelEntry) obj2).key);
            case 18:
                return ComparisonsKt.compareValues(((GroupEntry) obj).key, ((GroupEntry) obj2).key);
            case 19:
                return ComparisonsKt.compareValues(((AttributeEntry) obj).key, ((AttributeEntry) obj2).key);
            case 20:
                return ComparisonsKt.compareValues(((KeyEntry) obj).key, ((KeyEntry) obj2).key);
            case 21:
                // Kinds 21 and 22 both order pairs by their first element as an Integer.
                return ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
            case 22:
                return ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
            case 23:
                RegisteredComponent component2 = (RegisteredComponent) obj2;
                Map map2 = ComponentPriorities.PRIORITIES;
                return ComparisonsKt.compareValues(ComponentPriorities.priorityOf(component2.getClass().getCanonicalName()), ComponentPriorities.priorityOf(((RegisteredComponent) obj).getClass().getCanonicalName()));
            default:
                // Ascending by top edge; e.g. tops 40 and 10 give 30, so the second view comes
                // first.
                View view3 = (View) obj;
                View view4 = (View) obj2;
                return view3.getTop() - view4.getTop();
        }
    }
}

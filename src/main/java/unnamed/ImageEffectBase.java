/*
 * Gathers unrelated static helpers behind a small abstract effect contract that subclasses
 * implement with applyEffect, getEffectValue and getFilterName. The helpers cover theme attribute
 * lookup, building and resolving type descriptors, bounded system property parsing, Bundle list
 * mapping, ASCII case helpers, React Native view filters, logging and touch dispatch, Health
 * Connect aggregate conversion, checked integer math, and bit-level parsing of audio frame
 * headers. The helpers keep no mutable state: parseAc4SyncframeInfo reads SAMPLE_COUNT, and
 * getMapValueOrMissing returns the shared marker objects. The bit parsers read from a caller-owned
 * ParsableBitArray and advance it, so they must be called at the right stream position and in the
 * stream's field order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Power;
import android.health.connect.datatypes.units.Pressure;
import android.health.connect.datatypes.units.TemperatureDelta;
import android.health.connect.datatypes.units.Velocity;
import android.health.connect.datatypes.units.Volume;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.util.RCTLog;

import expo.modules.video.VideoView;
import expo.modules.video.records.VideoEventPayload;

import androidx.health.connect.client.impl.platform.aggregate.AggregationMappingsKt;
import androidx.health.connect.client.impl.platform.request.RequestConvertersKt;
import androidx.media3.common.util.ParsableBitArray;

import com.facebook.react.uimanager.events.TouchEvent;
import com.google.common.collect.ImmutableList;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;

/**
 * Holds no instance fields; a subclass supplies the three abstract methods and may override
 * isEnabled and getPayload.
 */
public abstract class ImageEffectBase {

    /**
     * Indexed by the 4-bit field read in parseAc4SyncframeInfo. Only indexes 0 to 13 are ever looked
     * up.
     */
    public static final int[] SAMPLE_COUNT = {
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    public static Intent pendingIntent = null;

    // Returned by getMapValueOrMissing when the key is absent.
    public static final MissingMarker missingMarker = new MissingMarker();
    // Returned by getMapValueOrMissing when the key maps to null.
    public static final NullMarker nullMarker = new NullMarker();
    public static final MarkerSymbol noneState = new MarkerSymbol("NONE", 2);
    public static final MarkerSymbol pendingState = new MarkerSymbol("PENDING", 2);

    public abstract void applyEffect(EffectTarget textureView, float value);

    public abstract float getEffectValue(EffectTarget textureView);

    public abstract String getFilterName();

    /**
     * Defaults to true unless a subclass overrides it.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Defaults to no payload, so callers must handle null unless a subclass overrides it.
     */
    public VideoEventPayload getPayload() {
        return null;
    }

    /**
     * Resolves the attribute through the context's theme, following references because the third
     * argument is true. When the theme has no value it returns null rather than an empty
     * TypedValue, so callers can tell an unset attribute from a set one.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrResId) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, outValue, true)) {
            return outValue;
        }
        return null;
    }

    /**
     * Returns the attribute's data as a boolean only when it resolved with type 18; a missing
     * attribute or any other type yields defaultValue, and any nonzero data counts as true.
     */
    public static boolean getThemeBoolean(Context context, int attrResId, boolean defaultValue) {
        TypedValue outValue = resolveThemeAttribute(context, attrResId);
        return (outValue == null || outValue.type != 18) ? defaultValue : outValue.data != 0;
    }

    /**
     * Resolves a class by qualified name. It first looks up the last name segment in the member
     * scope of the package named by registry.parent(). If that finds no class, it resolves
     * registry.parent() as a class by recursion and looks the short name up in that class's inner
     * class scope, so nested names resolve too. Empty segments, or a non-class result at both
     * levels, return null.
     */
    public static final ClassDeclaration resolveClassDescriptor(ModuleSymbol kotlinBuiltIns, QualifiedName registry) {
        // These getClass() calls only force a NullPointerException on a null argument before any
        // work is done.
        kotlinBuiltIns.getClass();
        registry.getClass();
        QualifiedName.Segments classId = registry.segments;
        if (!classId.isEmpty()) {
            TypeScope memberScope = kotlinBuiltIns.resolvePackage(registry.parent()).memberScope;
            Name shortName = classId.shortName();
            LookupSource location = LookupSource.FROM_BUILTINS;
            ClassDeclaration classSymbol = null;
            ClassifierDeclaration contributedClassifier = memberScope.getContributedClassifier(shortName, location);
            if (contributedClassifier instanceof ClassDeclaration) {
                classSymbol = (ClassDeclaration) contributedClassifier;
            }
            if (classSymbol != null) {
                return classSymbol;
            }
            // Recurses on the parent name; the isEmpty check above is what ends the recursion with
            // null.
            ClassDeclaration outerClass = resolveClassDescriptor(kotlinBuiltIns, registry.parent());
            TypeScope innerScope;
            if (outerClass != null && (innerScope = outerClass.getInnerClassesScope()) != null) {
                contributedClassifier = innerScope.getContributedClassifier(classId.shortName(), location);
            } else {
                contributedClassifier = null;
            }
            if (contributedClassifier instanceof ClassDeclaration) {
                return (ClassDeclaration) contributedClassifier;
            }
        }
        return null;
    }

    /**
     * Works like resolveThemeAttribute but reports a missing value through
     * ThemeErrors.failFormatted, passing the component name and the attribute's resource name. The
     * null return after that call is reached only if the call returns normally.
     */
    public static TypedValue getRequiredThemeAttribute(int attributeResId, Context context, String componentName) {
        TypedValue value = resolveThemeAttribute(context, attributeResId);
        if (value != null) {
            return value;
        }
        ThemeErrors.failFormatted("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{componentName, context.getResources().getResourceName(attributeResId)});
        return null;
    }

    /**
     * Builds a non-nullable type for the class's own type constructor by delegating to
     * createClassType.
     */
    public static final PlainType createSimpleType(TypeAttributes attributes, ClassDeclaration classSymbol, List arguments) {
        attributes.getClass();
        classSymbol.getClass();
        arguments.getClass();
        ClassifierDeclaration.TypeConstructor typeConstructor = classSymbol.getTypeConstructor();
        typeConstructor.getClass();
        return createClassType(attributes, typeConstructor, arguments, false);
    }

    /**
     * Picks a member scope from the kind of classifier behind the constructor, then wraps
     * everything in a deferred type. Type parameters reuse their default type's scope. Classes use
     * a refined scope when one exists, otherwise the unsubstituted scope when there are no
     * arguments or the substituted scope when there are. Type aliases get an error scope named
     * after the alias, intersection constructors get a scope over their component types, and
     * anything else throws IllegalStateException.
     */
    public static PlainType createClassType(TypeAttributes attributes, ClassifierDeclaration.TypeConstructor constructor, List arguments, boolean nullable) {
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        // Fast path: with no attributes, no arguments and a non-nullable type, the classifier's
        // default type is returned as is and no new object is built.
        if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.getClassifier() != null) {
            ClassifierDeclaration classifier = constructor.getClassifier();
            classifier.getClass();
            PlainType defaultType = classifier.getDefaultType();
            defaultType.getClass();
            return defaultType;
        }
        ClassifierDeclaration classifier = constructor.getClassifier();
        TypeScope memberScope;
        if (classifier instanceof TypeParam) {
            memberScope = ((TypeParam) classifier).getDefaultType().getMemberScope();
        } else if (classifier instanceof ClassDeclaration) {
            ModuleSymbol module = DescriptorLookup.getModule(classifier);
            module.getClass();
            // Called for the module before any scope is looked up with the shared
            // DefaultTypeRefiner.
            ModuleRefiners.ensureRefiner(module);
            DefaultTypeRefiner refiner = DefaultTypeRefiner.INSTANCE;
            if (arguments.isEmpty()) {
                ClassDeclaration classSymbol = classifier instanceof ClassDeclaration ? (ClassDeclaration) classifier : null;
                if (classSymbol != null) {
                    memberScope = classSymbol.getRefinedMemberScope(refiner);
                    if (memberScope == null) {
                        memberScope = classSymbol.getUnsubstitutedScope();
                        memberScope.getClass();
                    }
                } else {
                    memberScope = ((ClassDeclaration) classifier).getUnsubstitutedScope();
                    memberScope.getClass();
                }
            } else {
                // Built once from the constructor and arguments, then passed to both the refined
                // and the plain substituted scope lookup.
                Substitution substitution = SubstitutionFactory.Companion.create(constructor, arguments);
                ClassDeclaration classSymbol2 = classifier instanceof ClassDeclaration ? (ClassDeclaration) classifier : null;
                if (classSymbol2 != null) {
                    memberScope = classSymbol2.getRefinedSubstitutedScope(substitution, refiner);
                    if (memberScope == null) {
                        memberScope = classSymbol2.getSubstitutedScope(substitution);
                        memberScope.getClass();
                    }
                } else {
                    memberScope = ((ClassDeclaration) classifier).getSubstitutedScope(substitution);
                    memberScope.getClass();
                }
            }
        } else if (classifier instanceof TypeAliasSymbol) {
            memberScope = ErrorScopes.create(ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE, true, new String[]{((TypeAliasSymbol) classifier).getName().asString()});
        } else if (constructor instanceof IntersectionHead) {
            memberScope = IntersectionScopes.create("member scope for intersection type", ((IntersectionHead) constructor).types);
        } else {
            throw new IllegalStateException("Unsupported classifier: " + classifier + " for constructor: " + constructor);
        }
        // The RefinedTypeFactory receives the same attributes, constructor, arguments and
        // nullability as the type itself.
        return createDeferredType(attributes, constructor, arguments, nullable, memberScope, new RefinedTypeFactory(attributes, constructor, arguments, nullable));
    }

    /**
     * Same as the last step of createClassType, except that the caller supplies the scope, which
     * the RefinedTypeFactory also receives.
     */
    public static final PlainType createLazyType(TypeScope memberScope, TypeAttributes attributes, ClassifierDeclaration.TypeConstructor constructor, List arguments, boolean nullable) {
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        return createDeferredType(attributes, constructor, arguments, nullable, memberScope, new RefinedTypeFactory(memberScope, attributes, constructor, arguments, nullable));
    }

    /**
     * Wraps the ScopedType in AttributedType only when attributes is non-empty, so a type without
     * attributes stays a plain ScopedType.
     */
    public static final PlainType createDeferredType(TypeAttributes attributes, ClassifierDeclaration.TypeConstructor constructor, List arguments, boolean nullable, TypeScope memberScope, Function1 refinedFactory) {
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        ScopedType scopedType = new ScopedType(constructor, arguments, nullable, memberScope, refinedFactory);
        return attributes.isEmpty() ? scopedType : new AttributedType(scopedType, attributes);
    }

    /**
     * Reads a 6-bit byte count and skips that many bytes. A count outside 2 to 42 throws
     * MalformedDataException before anything is skipped; a count of 5, for example, skips 40 bits.
     */
    public static void skipLanguageTag(ParsableBitArray reader) throws MalformedDataException {
        int bytesLeft = reader.readBits(6);
        if (bytesLeft < 2 || bytesLeft > 42) {
            throw MalformedDataException.create(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", new Object[]{Integer.valueOf(bytesLeft)}));
        }
        reader.skipBits(bytesLeft * 8);
    }

    /**
     * Reads a system property as a long. A missing property, or a SecurityException while reading
     * it, returns defaultValue without a range check. A value that does not parse as a long, or
     * one outside min to max inclusive, throws IllegalStateException naming the property. With
     * range 1 to 10, for example, "7" returns 7, "11" throws as out of range and "x" throws as
     * unrecognized.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long min, long max) {
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed != null) {
            long longValue = parsed.longValue();
            if (min <= longValue && longValue <= max) {
                return longValue;
            }
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + longValue + "'").toString());
        }
        throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
    }

    /**
     * Requires at least 1 and at most Integer.MAX_VALUE when bit 8 of defaultsMask is set, or at
     * most 2097150 otherwise. The cast to int loses nothing, because both upper bounds fit in an
     * int and defaultValue came in as an int.
     */
    public static int getIntSystemProperty(int defaultValue, int defaultsMask, String name) {
        return (int) getLongSystemProperty(name, defaultValue, 1L, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Maps each element, in iteration order, into a list presized to the collection. Each mapped
     * result is cast to Bundle, so a mapper that returns anything else throws ClassCastException.
     */
    public static ArrayList mapToBundles(Collection collection, BundleMapper mapper) {
        ArrayList arrayList = new ArrayList(collection.size());
        for (Object valueFromProvider : collection) {
            arrayList.add((Bundle) mapper.map(valueFromProvider));
        }
        return arrayList;
    }

    /**
     * Returns the mapping held in CACHE for token; on a miss it returns the one built by
     * TypeMappingFactory.create.
     */
    public static final TypeMapping lookupTypeMapping(TypeToken token) {
        token.getClass();
        TypeMapping mapping = TypeMappings.CACHE.get(token);
        return mapping == null ? TypeMappingFactory.create(token) : mapping;
    }

    /**
     * Lowercases only the ASCII letters A to Z, since '[' is the character after 'Z'. Every other
     * character, including non-ASCII letters, is copied unchanged; "ÄBc", for example, becomes
     * "Äbc".
     */
    public static final String toLowerCaseAscii(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Converts a KType into a TypeHolder by recursion, converting each type argument first. A star
     * projection, whose variance is null, becomes StarType, and a projection without a type fails.
     * With no arguments the result is a SimpleType of the Java class; otherwise a GenericType is
     * built from each converted argument's kType. The outer type's nullability is kept, and a
     * classifier that is not a KClass, such as a type parameter, fails as unsupported.
     */
    public static final TypeHolder convertToJavaType(KType type) {
        type.getClass();
        KClassifier l = type.getClassifier();
        KClass classifier = l instanceof KClass ? (KClass) l : null;
        if (classifier != null) {
            boolean g = type.isMarkedNullable();
            Iterable arguments = type.getArguments();
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(arguments));
            for (KTypeProjection next : (Iterable<KTypeProjection>) arguments) {
                TypeHolder typeHolder;
                if (next.getVariance() == null) {
                    typeHolder = new TypeHolder(StarType.INSTANCE, new SwitchFactory(25));
                } else {
                    KType argumentType = next.getType();
                    if (argumentType == null) {
                        ThrowHelper.failWith("Type argument is missing for ", type);
                        return null;
                    }
                    typeHolder = convertToJavaType(argumentType);
                }
                arrayList.add(typeHolder);
            }
            TypeArgument resolved;
            if (arrayList.isEmpty()) {
                Class javaClass = JvmClassMappingKt.getJavaClass(classifier);
                resolved = new SimpleType(javaClass, g, null);
            } else {
                Class javaClass = JvmClassMappingKt.getJavaClass(classifier);
                ArrayList argumentTypes = new ArrayList(CollectionUtils.collectionSize(arrayList));
                for (TypeHolder holder : (ArrayList<TypeHolder>) arrayList) {
                    argumentTypes.add(holder.kType);
                }
                resolved = new GenericType(javaClass, g, argumentTypes);
            }
            // The resolved type is paired with a DeferredTypeSupplier built from the original
            // KType.
            return new TypeHolder(resolved, new DeferredTypeSupplier(1, type));
        }
        ThrowHelper.failWith("Unsupported type: ", type);
        return null;
    }

    /**
     * Sends the warning to the JavaScript console only when the context exists and has an active
     * React instance, and always writes it to the native log under the ReactNative tag.
     */
    public static final void logWarning(ReactContext reactContext, String str) {
        if (reactContext != null && reactContext.hasActiveReactInstance()) {
            reactContext.getJSModule(RCTLog.class).logIfNoNativeHook("warn", str);
        }
        LogUtil.warn("ReactNative", str);
    }

    /**
     * Tells three cases apart: an absent key returns missingMarker, a key mapped to null returns
     * nullMarker, and any other value is returned itself. source must be a HashMap, or the cast
     * throws ClassCastException.
     */
    public static Object getMapValueOrMissing(String key, Object source) {
        HashMap hashMap = (HashMap) source;
        Object value = null;
        if (hashMap.containsKey(key)) {
            value = hashMap.get(key);
            if (value == null) {
                return nullMarker;
            }
            return value;
        }
        return missingMarker;
    }

    /**
     * Writes str in double quotes and replaces each newline, carriage return and double quote with
     * %0A, %0D and %22, so the value stays on one line and its quotes stay balanced. For example,
     * a"b is written as "a%22b". Every other character, including '%', is copied unchanged.
     */
    public static void appendEscapedValue(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '\n') {
                sb.append("%0A");
            } else if (charAt == '\r') {
                sb.append("%0D");
            } else if (charAt == '\"') {
                sb.append("%22");
            } else {
                sb.append(charAt);
            }
        }
        sb.append('\"');
    }

    /**
     * Replaces any earlier filtering on the view. A null list only sets the layer type. A list
     * that is empty, or that contains blur or dropShadow, becomes a RenderEffect on Android S and
     * later. Any other list is folded into a single color matrix and applied through the Paint of
     * a hardware layer.
     */
    public static void applyColorMatrixFilter(View view, ReadableArray filters, Boolean shouldRasterize) {
        Paint paint = null;
        // Cleared first so that a filter list which no longer needs a RenderEffect does not keep
        // the old one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewEffects.clearRenderEffect(view);
        }
        if (filters != null) {
            // An empty list, blur or drop shadow goes through a RenderEffect; other filters fold into one color matrix.
            boolean needsRenderEffect = filters.size() == 0;
            int size = filters.size();
            for (int i = 0; i < size; i++) {
                ReadableMap map = filters.getMap(i);
                if (map == null) {
                    Assertions.requireNotNull("Required value was null.");
                    return;
                }
                // Only the key of each map's first entry is read, so any other entries in a filter
                // map are ignored.
                String filterName = (String) ((Map.Entry) map.getEntryIterator().next()).getKey();
                if (TypeEquality.areEqual(filterName, "blur") || TypeEquality.areEqual(filterName, "dropShadow")) {
                    needsRenderEffect = true;
                    break;
                }
            }
            // Below Android S nothing is set here and paint stays null, so the view only gets the
            // layer type chosen from shouldRasterize.
            if (needsRenderEffect) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    view.setRenderEffect(FilterMatrices.createRenderEffect(filters));
                }
            } else {
                Paint paint2 = new Paint();
                ColorMatrix totalMatrix = new ColorMatrix();
                int size2 = filters.size();
                for (int i1 = 0; i1 < size2; i1++) {
                    ReadableMap map2 = filters.getMap(i1);
                    if (map2 != null) {
                        Map.Entry entry = (Map.Entry) map2.getEntryIterator().next();
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        value.getClass();
                        // The amount must be a Double; it is narrowed to float for the matrix
                        // calls.
                        float f = (float) ((Double) value).doubleValue();
                        ColorMatrix filterMatrix = null;
                        switch (key) {
                            case "saturate":
                                filterMatrix = new ColorMatrix();
                                filterMatrix.setSaturation(f);
                                break;
                            case "opacity":
                                filterMatrix = new ColorMatrix();
                                filterMatrix.setScale(1.0f, 1.0f, 1.0f, f);
                                break;
                            case "invert":
                                filterMatrix = FilterMatrices.createInvertMatrix(f);
                                break;
                            case "grayscale":
                                filterMatrix = FilterMatrices.createGrayscaleMatrix(f);
                                break;
                            case "contrast":
                                filterMatrix = FilterMatrices.createContrastMatrix(f);
                                break;
                            case "sepia":
                                filterMatrix = FilterMatrices.createSepiaMatrix(f);
                                break;
                            case "brightness":
                                filterMatrix = new ColorMatrix();
                                filterMatrix.setScale(f, f, f, 1.0f);
                                break;
                            case "hueRotate":
                                filterMatrix = FilterMatrices.createHueRotateMatrix(f);
                                break;
                            // An unknown filter name goes to Unreachable.fail, and the method
                            // returns before any layer type is set.
                            default:
                                Unreachable.fail("Invalid color matrix filter: ".concat(key));
                                return;
                        }
                        // preConcat multiplies the new matrix on the right of the running total.
                        // For the list [saturate, opacity] the total is saturate times opacity, so
                        // the opacity matrix acts on a pixel's color first.
                        totalMatrix.preConcat(filterMatrix);
                    } else {
                        Assertions.requireNotNull("Required value was null.");
                        return;
                    }
                }
                paint2.setColorFilter(new ColorMatrixColorFilter(totalMatrix));
                paint = paint2;
            }
        }
        if (paint != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            // Without a color matrix, a shouldRasterize of true selects layer type 2 and false or
            // null selects 0, in both cases without a Paint.
            view.setLayerType(shouldRasterize != null && shouldRasterize.booleanValue() ? 2 : 0, null);
        }
    }

    /**
     * Builds a Health Connect AggregationResult in three passes over the metrics in set.
     * valueExtractor gives each metric's platform value, or null to leave the metric out. Long and
     * duration metrics are copied as Long, and other known metrics are converted to Double in
     * fixed units. The data origins that originExtractor gives for every metric are merged into
     * one set.
     */
    public static final androidx.health.connect.client.aggregate.AggregationResult buildHealthDataSummary(Set set, Function1 valueExtractor, Function1 originExtractor) {
        set.getClass();
        MetricMap collectedValues = new MetricMap();
        for (androidx.health.connect.client.aggregate.AggregateMetric metricKey : (Set<androidx.health.connect.client.aggregate.AggregateMetric>) set) {
            // A metric whose extractor returns null is dropped here and appears in neither result
            // map.
            Object invoke = valueExtractor.invoke(RequestConvertersKt.toAggregationType(metricKey));
            if (invoke != null) {
                collectedValues.put(metricKey, invoke);
            }
        }
        MetricMap collectedSnapshot = collectedValues.toImmutable();
        MetricMap longValues = new MetricMap();
        Iterator it = collectedSnapshot.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                androidx.health.connect.client.aggregate.AggregateMetric metric = (androidx.health.connect.client.aggregate.AggregateMetric) entry.getKey();
                Object value = entry.getValue();
                // Long and duration metrics both go into the long map under the metric key, and
                // the value must already be a Long.
                if (AggregationMappingsKt.getLONG_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric) || AggregationMappingsKt.getDURATION_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric)) {
                    String name = metric.getMetricKey();
                    value.getClass();
                    longValues.put(name, (Long) value);
                }
            } else {
                MetricMap longSnapshot = longValues.toImmutable();
                MetricMap doubleValues = new MetricMap();
                Iterator it2 = collectedSnapshot.entrySet().iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        androidx.health.connect.client.aggregate.AggregateMetric metric2 = (androidx.health.connect.client.aggregate.AggregateMetric) entry2.getKey();
                        Object value2 = entry2.getValue();
                        // The maps are checked in this order, so the first map that lists a metric
                        // decides its conversion; a metric listed in none of them is left out of
                        // the double map.
                        if (AggregationMappingsKt.getDOUBLE_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, (Double) value2);
                        } else if (AggregationMappingsKt.getENERGY_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            EnergyValueCompanion energyCompanion = EnergyValue.Companion;
                            value2.getClass();
                            // Energy is read in calories and stored in kilocalories, so 250000
                            // calories is stored as 250.0.
                            doubleValues.put(name, new EnergyValue(((Energy) value2).getInCalories(), EnergyUnit.CALORIES).inUnit(EnergyUnit.KILOCALORIES));
                        } else if (AggregationMappingsKt.getGRAMS_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((Mass) value2).getInGrams());
                        } else if (AggregationMappingsKt.getLENGTH_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((Length) value2).getInMeters());
                        } else if (AggregationMappingsKt.getKILOGRAMS_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            MassValueCompanion massCompanion = MassValue.Companion;
                            value2.getClass();
                            doubleValues.put(name, MassValueCompanion.fromGrams(((Mass) value2).getInGrams()).inUnit(MassUnit.KILOGRAMS));
                        } else if (AggregationMappingsKt.getPRESSURE_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((Pressure) value2).getInMillimetersOfMercury());
                        } else if (AggregationMappingsKt.getPOWER_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((Power) value2).getInWatts());
                        } else if (AggregationMappingsKt.getTEMPERATURE_DELTA_METRIC_TYPE_MAP().containsKey(metric2)) {
                            // Temperature delta values need platform extension version 13 or
                            // later; below that, Unreachable.fail is called and null is returned
                            // instead of a result.
                            if (PlatformVersion.getExtensionVersion() < 13) {
                                Unreachable.fail("Failed requirement.");
                                return null;
                            }
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((TemperatureDelta) value2).getInCelsius());
                        } else if (AggregationMappingsKt.getVELOCITY_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((Velocity) value2).getInMetersPerSecond());
                        } else if (AggregationMappingsKt.getVOLUME_AGGREGATION_METRIC_TYPE_MAP().containsKey(metric2)) {
                            String name = metric2.getMetricKey();
                            value2.getClass();
                            doubleValues.put(name, ((Volume) value2).getInLiters());
                        }
                    } else {
                        MetricMap doubleSnapshot = doubleValues.toImmutable();
                        HashSet allDataOrigins = new HashSet();
                        Iterator it3 = set.iterator();
                        while (it3.hasNext()) {
                            // Origins are gathered for every metric in set, including those whose
                            // value was null. Each platform origin is rebuilt from its package
                            // name, which must be non-null.
                            Iterable invoke2 = (Iterable) originExtractor.invoke(RequestConvertersKt.toAggregationType((androidx.health.connect.client.aggregate.AggregateMetric) it3.next()));
                            ArrayList origins = new ArrayList(CollectionUtils.collectionSize(invoke2));
                            for (DataOrigin origin : (Iterable<DataOrigin>) invoke2) {
                                origin.getClass();
                                origins.add(new androidx.health.connect.client.records.metadata.DataOrigin(Objects.requireNonNull(origin.getPackageName())));
                            }
                            CollectionUtils.addAll(allDataOrigins, origins);
                        }
                        // The long and double maps are immutable snapshots, each taken at the end
                        // of its own pass.
                        return new androidx.health.connect.client.aggregate.AggregationResult(longSnapshot, doubleSnapshot, allDataOrigins);
                    }
                }
            }
        }
    }

    /**
     * Uppercases the first character only when it is an ASCII letter from a to z, since '{'
     * follows 'z'. An empty string, or one that starts with anything else, is returned unchanged;
     * "video", for example, becomes "Video".
     */
    public static final String capitalize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char charAt = str.charAt(0);
        if ('a' <= charAt && charAt < '{') {
            StringBuilder sb = new StringBuilder(str.length());
            char upperCase = Character.toUpperCase(charAt);
            str = sb.append(upperCase).append((CharSequence) str, 1, str.length()).toString();
        }
        return str;
    }

    /**
     * Adds in long arithmetic, where the sum of two ints cannot overflow, and throws
     * ArithmeticException if narrowing to int changes the value. For example, 2147483647 + 1 is
     * 2147483648 as a long but -2147483648 as an int, so the call throws.
     */
    public static int checkedAdd2(int left, int right) {
        long sum = (long) left + right;
        int result = (int) sum;
        if (sum != result) {
            throw new ArithmeticException("overflow: checkedAdd(" + left + ", " + right + ")");
        }
        return result;
    }

    /**
     * Turns a MotionEvent on the video view into a React touch event. A null event is ignored. The
     * view's context must be a ReactContext, and any RuntimeException, including a failed cast, is
     * logged instead of thrown.
     */
    public static final void dispatchTouchEvent(EventDispatcher eventDispatcher, VideoView videoView, MotionEvent motionEvent, TouchEventConfig config) {
        TouchPhase phase;
        eventDispatcher.getClass();
        config.getClass();
        if (motionEvent == null) {
            return;
        }
        try {
            int surfaceId = ReactSurfaces.surfaceIdOf((ReactContext) videoView.getContext());
            int actionMasked = motionEvent.getActionMasked();
            // Masked action 0 maps to START, 1 to END and 2 to MOVE. Every other action, such as a
            // cancel or a secondary pointer going down, maps to CANCEL.
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        phase = TouchPhase.CANCEL;
                    } else {
                        phase = TouchPhase.MOVE;
                    }
                } else {
                    phase = TouchPhase.END;
                }
            } else {
                phase = TouchPhase.START;
            }
            eventDispatcher.dispatchEvent(TouchEvent.obtain(surfaceId, videoView.getId(), phase, motionEvent, motionEvent.getEventTime(), motionEvent.getX(), motionEvent.getY(), config));
        } catch (RuntimeException e) {
            Log.e("EventDispatcherUtils", "Error dispatching touch event", e);
        }
    }

    /**
     * Divides and rounds toward positive infinity. roundingMode is fixed to CEILING, so only that
     * case of the switch runs, and a zero denominator throws ArithmeticException.
     */
    public static int ceilDiv(int numerator, int denominator) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (denominator == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so the remainder is zero exactly when the division
        // is exact.
        int div = numerator / denominator;
        int remainder = numerator - denominator * div;
        if (remainder == 0) {
            return div;
        }
        // signum is 1 when numerator and denominator have the same sign and -1 otherwise: the
        // shift spreads the XOR's sign bit across all bits, and the or with 1 turns 0 into 1.
        int signum = ((numerator ^ denominator) >> 31) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                MathPreconditions.checkRoundingUnnecessary(remainder == 0);
                return div;
            case DOWN:
                return div;
            case FLOOR:
                if (signum < 0) {
                    return div + signum;
                }
                return div;
            case UP:
                return div + signum;
            // Only positive quotients are moved up, since truncation has already rounded negative
            // ones up. For 7 / 2, div is 3 and signum is 1, giving 4; for -7 / 2, div is -3 and
            // signum is -1, so -3 is returned.
            case CEILING:
                if (signum > 0) {
                    return div + signum;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int absRemainder = Math.abs(remainder);
                int cmpRemainderAbsDiff = absRemainder - (Math.abs(denominator) - absRemainder);
                if (cmpRemainderAbsDiff == 0) {
                    RoundingMode halfUp = RoundingMode.HALF_UP;
                    RoundingMode halfEven = RoundingMode.HALF_EVEN;
                    return div;
                }
                if (cmpRemainderAbsDiff > 0) {
                    return div + signum;
                }
                return div;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Returns type1 itself when the two types are equal, so identical bounds collapse into one
     * type; otherwise it returns a BoundedType built from both, in the given order.
     */
    public static final Factor combineTypes(PlainType type1, PlainType type2) {
        type1.getClass();
        type2.getClass();
        return type1.equals(type2) ? type1 : new BoundedType(type1, type2);
    }

    /**
     * Maps each bundle, in list order, into an immutable list; a null element throws
     * NullPointerException before the mapper sees it.
     */
    public static ImmutableList convertBundles(BundleMapper mapper, List list) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int i = 0;
        while (i < list.size()) {
            Bundle bundle = (Bundle) list.get(i);
            bundle.getClass();
            builder.add(mapper.map(bundle));
            i++;
        }
        return builder.build();
    }

    /**
     * Resets the buffer to 7 bytes. Only the low 24 bits of frameSize are kept, most significant
     * byte first, so 0x012345 becomes the bytes 0x01, 0x23, 0x45.
     */
    public static void writeFrameHeader(int frameSize, ParsableBytes buffer) {
        buffer.reset(7);
        byte[] bArr = buffer.data;
        // Sync word 0xAC40, then 0xFFFF and the frame size in 24 bits.
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        bArr[4] = (byte) ((frameSize >> 16) & 255);
        bArr[5] = (byte) ((frameSize >> 8) & 255);
        bArr[6] = (byte) (frameSize & 255);
    }

    /**
     * Builds the read permission by appending the record type's registered name to the READ_
     * prefix. A type missing from RECORD_NAMES fails through Requirements.failWithName with its
     * simple name.
     */
    public static String getReadPermission(KClass recordType) {
        recordType.getClass();
        if (HealthPermissionNames.RECORD_NAMES.get(recordType) != null) {
            return "android.permission.health.READ_" + (String) HealthPermissionNames.RECORD_NAMES.get(recordType);
        }
        Requirements.failWithName(recordType, ".simpleName", "Given recordType is not valid : ");
        return null;
    }

    /**
     * Asks the package manager for an activity that handles the image picking action, passing the
     * given flag bits; a null result means no such activity was found.
     */
    public static ResolveInfo resolvePhotoPicker(FragmentActivityRef activity) {
        return activity.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * Walks up the containing declarations until the parent sits directly in a package fragment,
     * then returns that parent if it is a classifier. For a function declared in Outer.Inner, the
     * walk moves to Inner and then returns Outer. A declaration without a container, a package
     * fragment itself, or a top-level parent that is not a classifier gives null.
     */
    public static final ClassifierDeclaration findEnclosingClass(Declaration descriptor) {
        Declaration parent = descriptor.getContainingDeclaration();
        if (parent == null || (descriptor instanceof PackageFragmentSymbol)) {
            return null;
        }
        if (!(parent.getContainingDeclaration() instanceof PackageFragmentSymbol)) {
            return findEnclosingClass(parent);
        }
        ClassifierDeclaration classifier = parent instanceof ClassifierDeclaration ? (ClassifierDeclaration) parent : null;
        if (classifier != null) {
            return classifier;
        }
        return null;
    }

    public static String getMimeType(MediaFilter mediaType) {
        if (mediaType instanceof ImageOnlyFilter) {
            return "image/*";
        }
        if (mediaType instanceof VideoOnlyFilter) {
            return "video/*";
        }
        if (mediaType instanceof ImageAndVideoFilter) {
            return null;
        }
        ThrowHelper.unreachable();
        return null;
    }

    /**
     * Mirrors getReadPermission, using the WRITE_ prefix.
     */
    public static String getWritePermission(KClass recordType) {
        if (HealthPermissionNames.RECORD_NAMES.get(recordType) != null) {
            return "android.permission.health.WRITE_" + (String) HealthPermissionNames.RECORD_NAMES.getOrDefault(recordType, "");
        }
        Requirements.failWithName(recordType, ".simpleName", "Given recordType is not valid : ");
        return null;
    }

    /**
     * True only for an ASCII letter A to Z at index; an index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperAsciiAt(int index, String string) {
        char charAt = string.charAt(index);
        return 'A' <= charAt && charAt < '[';
    }

    /**
     * With the mode fixed to UNNECESSARY, the first case passes a power-of-two test to
     * checkRoundingUnnecessary. It then falls through into the DOWN and FLOOR case, which returns
     * 31 minus the count of leading zeros. For x = 8, with 28 leading zeros, the result is 3. A
     * zero or negative x goes to Unreachable.fail, and 0 is returned if that call returns.
     */
    public static int ceilLog2(int x) {
        boolean z = true;
        RoundingMode when = RoundingMode.UNNECESSARY;
        if (x > 0) {
            switch (when) {
                case UNNECESSARY:
                    // x & (x - 1) clears the lowest set bit, so the result is zero only when x has
                    // a single bit set.
                    if (x <= 0 || (x & (x - 1)) != 0) {
                        z = false;
                    }
                    MathPreconditions.checkRoundingUnnecessary(z);
                case DOWN:
                case FLOOR:
                    return (31 - Integer.numberOfLeadingZeros(x));
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(x - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int numCeilLog2 = Integer.numberOfLeadingZeros(x);
                    return 31 - numCeilLog2 + (~~((-1257966797 >>> numCeilLog2) - x) >>> 31);
                default:
                    throw new AssertionError();
            }
        }
        Unreachable.fail("x (" + x + ") must be > 0");
        return 0;
    }

    /**
     * Reads a sync frame header from the reader's current position and reports the sample rate,
     * the total frame size in bytes and the samples per frame. It leaves the reader just after the
     * 4-bit index field.
     */
    public static SyncFrameInfo parseAc4SyncframeInfo(ParsableBitArray reader) {
        int word = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int bytesRead = 4;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // grows from 4 to 7 bytes. For example, size 100 with word 44097 gives 100 + 4 + 2 = 106
        // bytes.
        if (frameSize == 65535) {
            bytesRead = 7;
            frameSize = reader.readBits(24);
        }
        int bytesRead2 = frameSize + bytesRead;
        if (word == 44097) {
            bytesRead2 += 2;
        }
        // A 2-bit value of 3 is followed by groups of 2 bits, each followed by a continue bit; all
        // of them are read and discarded.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        // The 3-bit field is read only when the flag bit before it is set, and the 2 extra bits
        // are skipped only when that field is nonzero.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        // A single bit chooses between the only two rates this parser reports.
        int sampleRate = reader.readBit() ? 48000 : 44100;
        int index = reader.readBits(4);
        int sampleCount;
        // sampleCount comes from SAMPLE_COUNT only for 44100 Hz with index 13, or for 48000 Hz with
        // index 0 to 13. index < 14 keeps the lookup inside the 14-entry table, since 4 bits can
        // reach 15. Any other combination yields 0.
        if (sampleRate == 44100 && index == 13) {
            sampleCount = SAMPLE_COUNT[index];
        } else if (sampleRate == 48000 && index < 14) {
            sampleCount = SAMPLE_COUNT[index];
            // At 48000 Hz some indexes get one added, depending on sequenceCounter % 5. A remainder
            // of 0 never adds. For example, sequenceCounter 7 gives remainder 2, so index 8 or 11
            // adds one.
            int mod = sequenceCounter % 5;
            if (mod == 1 || mod == 3) {
                if (index == 3 || index == 8) {
                    sampleCount++;
                }
            } else if (mod == 2) {
                if (index == 8 || index == 11) {
                    sampleCount++;
                }
            } else if (mod == 4) {
                if (index == 3 || index == 8 || index == 11) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new SyncFrameInfo(sampleRate, bytesRead2, sampleCount);
    }

    /**
     * Reads one presentation info block: a 5-bit value, then optional fields, an optional byte
     * alignment, and finally an optional group that may record the level and may carry a language
     * tag.
     */
    public static void parseAudioInfoA(ParsableBitArray reader, PresentationInfo info) throws MalformedDataException {
        int bndl = reader.readBits(5);
        reader.skipBits(2);
        if (reader.readBit()) {
            reader.skipBits(5);
        }
        // Values 7 to 10 align the reader to the next byte boundary before the next flag is read.
        if (bndl >= 7 && bndl <= 10) {
            reader.byteAlign();
        }
        if (reader.readBit()) {
            int bsid = reader.readBits(3);
            // Only the first qualifying block sets the level, because level must still be -1. The
            // value must also be 0 to 15, which is narrower than the 0 to 31 range of 5 bits, and
            // the 3-bit field must be 0 or 1.
            if (info.level == -1 && bndl >= 0 && bndl <= 15 && (bsid == 0 || bsid == 1)) {
                info.level = bndl;
            }
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Skips a counted list of entries whose layout depends on one flag, recording a channel count
     * from long-form entries. Like parseAudioInfoA, it advances the reader and may end with a
     * language tag.
     */
    public static void parseAudioInfoB(ParsableBitArray reader, PresentationInfo info) throws MalformedDataException {
        reader.skipBits(2);
        boolean shortForm = reader.readBit();
        int sign = reader.readBits(8);
        // The 8-bit count allows 0 to 255 entries, and a count of zero skips the loop.
        for (int i = 0; i < sign; i++) {
            reader.skipBits(2);
            if (reader.readBit()) {
                reader.skipBits(5);
            }
            // A short-form entry is a fixed 24 bits, while a long-form entry carries an optional
            // channel field.
            if (shortForm) {
                reader.skipBits(24);
            } else {
                if (reader.readBit()) {
                    if (!reader.readBit()) {
                        reader.skipBits(4);
                    }
                    // Six bits plus one gives 1 to 64 channels; each entry that has the field
                    // overwrites the previous value, so the last such entry wins.
                    info.channelCount = reader.readBits(6) + 1;
                }
                reader.skipBits(4);
            }
        }
        if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Turns a FailedState into a failure result built from its cause; any other object is returned
     * as is.
     */
    public static final Object unwrapValue(Object e) {
        return e instanceof FailedState ? CoroutineResults.failure(((FailedState) e).cause) : e;
    }
}

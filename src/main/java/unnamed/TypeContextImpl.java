package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.soloader.SoLoader;

import expo.modules.kotlin.records.Record;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExecutorsKt;

public final class TypeContextImpl implements ClassicTypeContext, TypeCheckerContext, ComponentFactoryCallback, JsonValueParser, BoundsCalculator, DataEncoder, DiskCacheCallback, NativeLibraryLoader, EasingCurve, ArgumentConverter, StateListener, ResourceTranscoderCallback, PriorityFunction, ListFactory, EmptyMarker {
    public static TypeContextImpl instance;

    public synchronized static TypeContextImpl getInstance() {
        if (instance == null) {
            instance = new TypeContextImpl(0);
        }
        return instance;
    }

    public static boolean canBeTouchTarget(PointerEventsMode mode) {
        return mode == PointerEventsMode.AUTO || mode == PointerEventsMode.BOX_ONLY;
    }

    public static boolean canChildrenBeTouchTarget(PointerEventsMode mode) {
        return mode == PointerEventsMode.AUTO || mode == PointerEventsMode.BOX_NONE;
    }

    public static PointerEventsMode parsePointerEvents(String value) {
        if (value == null) {
            return PointerEventsMode.AUTO;
        }
        Locale locale = Locale.US;
        String upper = value.toUpperCase(locale);
        return PointerEventsMode.valueOf(TextReplace.replace(upper, "-", "_"));
    }

    public static String escapeUri(String propertyName, int start, int end, String ignoreChars, int encodeFlags) {
        if ((encodeFlags & 1) != 0) {
            start = 0;
        }

        if ((encodeFlags & 2) != 0) {
            end = propertyName.length();
        }

        boolean alreadyEncoded = (encodeFlags & 8) == 0;
        boolean strict = (encodeFlags & 0x10) == 0;
        boolean plusIsSpace = (encodeFlags & 0x20) == 0;
        boolean unicodeAllowed = (encodeFlags & 0x40) == 0;

        int i = start;
        while (i < end) {
            int codePoint = propertyName.codePointAt(i);

            if (codePoint >= 0x20 && codePoint != 0x7f
                    && (codePoint < 0x80 || unicodeAllowed)
                    && !StringsUtil.containsChar(ignoreChars, (char) codePoint)
                    && (codePoint != '%' || alreadyEncoded && (!strict || isPercentEncodedAt(i, end, propertyName)))
                    && (codePoint != '+' || !plusIsSpace)) {
                // character doesn't need encoding
                i += Character.charCount(codePoint);
                continue;
            }

            // Slow path: the character at i requires encoding!
            EncodeBuffer out = new EncodeBuffer();

            out.writeUtf8Range(start, i, propertyName);

            EncodeBuffer utf8Buffer = null;
            int c;
            for (; i < end; i += Character.charCount(c)) {
                c = propertyName.codePointAt(i);

                // Already encoded input drops tabs, line feeds, form feeds and carriage returns.
                if (!alreadyEncoded || c != '\t' && c != '\n' && c != '\u000c' && c != '\r') {
                    if (c == '+' && plusIsSpace) {
                        out.writeText(alreadyEncoded ? "+" : "%2B");
                    } else if (c >= 0x20 && c != 0x7f
                            && (c < 0x80 || unicodeAllowed)
                            && !StringsUtil.containsChar(ignoreChars, (char) c)
                            && (c != '%' || alreadyEncoded && (!strict || isPercentEncodedAt(i, end, propertyName)))) {
                        // This codepoint is okay in a URI.
                        out.writeCodePoint(c);
                    } else {
                        // Percent-encode every UTF-8 byte of this codepoint.
                        if (utf8Buffer == null) {
                            utf8Buffer = new EncodeBuffer();
                        }
                        utf8Buffer.writeCodePoint(c);
                        while (!utf8Buffer.exhausted()) {
                            byte b = utf8Buffer.readByte();
                            out.writeByte('%');
                            char[] digits = HexDigits.DIGITS;
                            out.writeByte(digits[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[b & 0xf]);
                        }
                    }
                }
            }

            return out.readText();
        }

        // Fast path: no characters in [start..end) required encoding.
        return propertyName.substring(start, end);
    }

    /**
     * Returns true if the characters starting at {@code i} are a
     * percent sign followed by two hex digits.
     */
    public static boolean isPercentEncodedAt(int i, int end, String s) {
        int last = i + 2;
        return last < end
                && s.charAt(i) == '%'
                && HexUtil.decodeHexDigit(s.charAt(i + 1)) != -1
                && HexUtil.decodeHexDigit(s.charAt(last)) != -1;
    }

    public static ArrayList splitQuery(String query) {
        ArrayList nameValuePairs = new ArrayList<>();
        int pairEnd;
        for (int start = 0; start <= query.length(); start = pairEnd + 1) {
            pairEnd = StringsUtil.indexOf(query, '&', start, 4);
            if (pairEnd == -1) {
                pairEnd = query.length();
            }

            int nameEnd = StringsUtil.indexOf(query, '=', start, 4);
            if (nameEnd != -1 && nameEnd <= pairEnd) {
                nameValuePairs.add(query.substring(start, nameEnd));
                int valueStart = nameEnd + 1;
                nameValuePairs.add(query.substring(valueStart, pairEnd));
            } else {
                nameValuePairs.add(query.substring(start, pairEnd));
                nameValuePairs.add(null);
            }
        }

        return nameValuePairs;
    }

    public static void joinQuery(StringBuilder builder, List queryParamList) {
        IndexProgression progression = Progressions.step(2, Progressions.until(0, queryParamList.size()));
        int index = progression.first;
        int last = progression.last;
        int step = progression.step;

        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) queryParamList.get(index);
                String value = (String) queryParamList.get(index + 1);
                if (index > 0) {
                    builder.append('&');
                }
                builder.append(name);
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    public static String unescapeUri(String propertyName, int start, int end, int flags) {
        if ((flags & 1) != 0) {
            start = 0;
        }

        if ((flags & 2) != 0) {
            end = propertyName.length();
        }

        boolean plusIsSpace = (flags & 4) == 0;

        int i = start;
        while (i < end) {
            char c = propertyName.charAt(i);
            if (c != '%' && (c != '+' || !plusIsSpace)) {
                i++;
                continue;
            }

            // Slow path: the character at i requires unescaping.
            EncodeBuffer out = new EncodeBuffer();

            out.writeUtf8Range(start, i, propertyName);

            while (i < end) {
                int entry = propertyName.codePointAt(i);
                int afterEscape;
                if (entry == '%' && (afterEscape = i + 2) < end) {
                    int high = HexUtil.decodeHexDigit(propertyName.charAt(i + 1));
                    int low = HexUtil.decodeHexDigit(propertyName.charAt(afterEscape));
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        i = Character.charCount(entry) + afterEscape;
                        continue;
                    }
                } else if (entry == '+' && plusIsSpace) {
                    out.writeByte(' ');
                    i++;
                    continue;
                }
                // Invalid escapes and other codepoints are copied unchanged.
                out.writeCodePoint(entry);
                i += Character.charCount(entry);
            }

            return out.readText();
        }
        // Fast path: no characters in [start..end) required unescaping.
        return propertyName.substring(start, end);
    }

    public final int kind;

    public TypeContextImpl(int kind) {
        this.kind = kind;
    }

    public static final TypeContextImpl KIND_1 = new TypeContextImpl(1);

    public static final TypeContextImpl KIND_2 = new TypeContextImpl(2);

    public static final TypeContextImpl KIND_3 = new TypeContextImpl(3);

    public static final TypeContextImpl KIND_4 = new TypeContextImpl(4);

    public static final TypeContextImpl KIND_5 = new TypeContextImpl(5);

    public static final TypeContextImpl KIND_6 = new TypeContextImpl(6);

    public static final TypeContextImpl KIND_7 = new TypeContextImpl(7);

    public static final TypeContextImpl KIND_8 = new TypeContextImpl(8);

    public static final TypeContextImpl KIND_9 = new TypeContextImpl(9);

    public static final TypeContextImpl KIND_10 = new TypeContextImpl(10);

    public static final TypeContextImpl KIND_11 = new TypeContextImpl(11);

    @Override
    public CapturedConstructorNode capturedTypeConstructor(Tagged state) {
        return TypeSystemOps.capturedTypeConstructor(state);
    }

    @Override
    public boolean isMarkedNullable(TypeRef type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public boolean isDefinitelyNotNullType(TypeRef type) {
        SimpleTypeNode simpleType = TypeSystemOps.asSimpleType(type);
        return (simpleType != null ? TypeSystemOps.asDefinitelyNotNullType(simpleType) : null) != null;
    }

    @Override
    public boolean containsValue(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void onConstructorSeen(SimpleTypeRef type, TypeConstructorRef constructor) {
    }

    @Override
    public TypeArgumentList asArgumentList(SimpleTypeRef type) {
        return TypeSystemOps.asArgumentList(type);
    }

    @Override
    public RangeInfo getRange() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public UnwrappedTypeNode createFlexibleType(Marker lowerBound, Marker upperBound) {
        return TypeSystemOps.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public SimpleTypeNode simpleTypeOf(KotlinTypeNode simpleType) {
        return TypeSystemOps.asSimpleType(simpleType);
    }

    @Override
    public TypeRef makeNotNull(TypeRef type) {
        return TypeSystemOps.makeNotNull(this, type);
    }

    @Override
    public boolean isDefinitelyNotNullSimple(SimpleTypeRef type) {
        NotNullWrapper wrapper = TypeSystemOps.asDefinitelyNotNullType(type);
        return (wrapper != null);
    }

    @Override
    public boolean handles(StateSubject subject) {
        return false;
    }

    @Override
    public VarianceKind argumentVariance(TypeArgumentRef typeArgumentMarker) {
        return TypeSystemOps.argumentVariance(typeArgumentMarker);
    }

    @Override
    public void delete(CacheKey key) {
    }

    @Override
    public boolean loadLibrary(String str) {
        return SoLoader.loadLibrary(str);
    }

    @Override
    public Object read(JsonTokenReader reader, float f) {
        PointF pointF;
        int token = reader.peekToken();
        if (token != 1) {
            if (token != 3) {
                if (token != 7) {
                    Unreachable.fail("Cannot convert json to point. Next token is " + HashUtils.tokenName(token));
                    return null;
                }
                PointF pointF2 = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                pointF = pointF2;
            } else {
                pointF = JsonValues.readPoint(reader, f);
            }
        } else {
            pointF = JsonValues.readPoint(reader, f);
        }
        return pointF;
    }

    @Override
    public boolean isFixedValue(float f) {
        return false;
    }

    public boolean areDeclarationsEquivalent(Declaration declarationDescriptorBase, Declaration declarationDescriptorBase2, boolean matchOriginals) {
        if (declarationDescriptorBase instanceof FragmentDescriptor && declarationDescriptorBase2 instanceof FragmentDescriptor) {
            FqNameHolder first = (FragmentDescriptor) declarationDescriptorBase;
            FqNameHolder second = (FragmentDescriptor) declarationDescriptorBase2;
            return TypeEquality.areEqual(first.getFqName(), second.getFqName());
        }
        if (declarationDescriptorBase instanceof IndexedDescriptor && declarationDescriptorBase2 instanceof IndexedDescriptor) {
            return this.areTypeParametersEquivalent((IndexedDescriptor) declarationDescriptorBase, (IndexedDescriptor) declarationDescriptorBase2, matchOriginals, EquivalenceLambdas.DEFAULT);
        }
        if (declarationDescriptorBase instanceof CallableDeclaration && declarationDescriptorBase2 instanceof CallableDeclaration) {
            CallableDeclaration first = (CallableDeclaration) declarationDescriptorBase;
            CallableDeclaration second = (CallableDeclaration) declarationDescriptorBase2;
            if (!first.equals(second)) {
                if (TypeEquality.areEqual(first.getName(), second.getName())
                        && (!(first instanceof ModalityOwner) || !(second instanceof ModalityOwner) || ((ModalityOwner) first).getModality() == ((ModalityOwner) second).getModality())
                        && (!TypeEquality.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration())
                                || matchOriginals && TypeEquality.areEqual(unwrapSingleType(first), unwrapSingleType(second)))
                        && !DescriptorChecks.isLocal(first) && !DescriptorChecks.isLocal(second)) {
                    Declaration firstOwner = first.getContainingDeclaration();
                    Declaration secondOwner = second.getContainingDeclaration();
                    if (!(firstOwner instanceof ClassKindDescriptor) && !(secondOwner instanceof ClassKindDescriptor)
                            ? this.areDeclarationsEquivalent(firstOwner, secondOwner, matchOriginals) : false) {
                        EquivalenceCallback callback = new EquivalenceCallback(first, second, matchOriginals);
                        OverrideChecker checker = new OverrideChecker(callback);
                        // Both directions must be overridable for the callables to be equivalent.
                        if (checker.checkOverridable(first, second, null, true).getResultCode() == 1
                                && checker.checkOverridable(second, first, null, true).getResultCode() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        if (declarationDescriptorBase instanceof PackageView && declarationDescriptorBase2 instanceof PackageView) {
            return TypeEquality.areEqual(((PackageViewImpl) (PackageView) declarationDescriptorBase).fqName, ((PackageViewImpl) (PackageView) declarationDescriptorBase2).fqName);
        }
        return TypeEquality.areEqual(declarationDescriptorBase, declarationDescriptorBase2);
    }

    @Override
    public boolean isClassType(SimpleTypeRef type) {
        return TypeSystemOps.isClassTypeConstructor(TypeSystemOps.typeConstructor(type));
    }

    public boolean areTypeParametersEquivalent(IndexedDescriptor indexedDescriptor, IndexedDescriptor indexedDescriptor2, boolean matchOriginals, Function2 function2) {
        if (!indexedDescriptor.equals(indexedDescriptor2)) {
            if (!TypeEquality.areEqual(indexedDescriptor.getContainingDeclaration(), indexedDescriptor2.getContainingDeclaration())) {
                Declaration firstOwner = indexedDescriptor.getContainingDeclaration();
                Declaration secondOwner = indexedDescriptor2.getContainingDeclaration();
                if ((!(firstOwner instanceof ClassKindDescriptor) && !(secondOwner instanceof ClassKindDescriptor)
                        ? this.areDeclarationsEquivalent(firstOwner, secondOwner, matchOriginals)
                        : ((Boolean) function2.invoke(firstOwner, secondOwner)).booleanValue())
                        && indexedDescriptor.getIndex() == indexedDescriptor2.getIndex()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Tagged asCapturedType(SimpleTypeNode type) {
        return TypeSystemOps.asCapturedType(this, type);
    }

    @Override
    public SupertypeStrategy substitutionSupertypePolicy(SimpleTypeRef type) {
        return TypeSystemOps.substitutionSupertypePolicy(this, type);
    }

    @Override
    public Set possibleIntegerTypes(SimpleTypeRef type) {
        return TypeSystemOps.possibleIntegerTypes(this, type);
    }

    @Override
    public UnwrappedTypeNode unwrapType(TypeRef type) {
        return TypeSystemOps.unwrapType(type);
    }

    @Override
    public UnwrappedTypeNode argumentType(TypeArgumentRef typeArgumentMarker) {
        return TypeSystemOps.argumentType(this, typeArgumentMarker);
    }

    @Override
    public void validateSimpleType(SimpleTypeRef type) {
        TypeSystemOps.validateSimpleType(type);
    }

    public TypeRef makeNullable(TypeRef type) {
        SimpleTypeNode simpleType = TypeSystemOps.asSimpleType(type);
        if (simpleType != null) {
            SimpleTypeNode nullable = TypeSystemOps.withNullability(simpleType, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    @Override
    public int parametersCount(TypeConstructorRef constructor) {
        return TypeSystemOps.parametersCount(constructor);
    }

    public ResultBuffer createCheckerState() {
        return TypeUtils.createState(false, this, null, 24);
    }

    @Override
    public boolean hasRecursiveBounds(IndexedDescriptor parameter, TypeConstructorRef constructor) {
        return TypeSystemOps.hasRecursiveBounds(parameter, constructor);
    }

    public Marker originalRigid(SimpleTypeRef type) {
        NotNullWrapper wrapper = TypeSystemOps.asDefinitelyNotNullType(type);
        if (wrapper != null) {
            SimpleTypeNode original = wrapper.original;
            if (original != null) {
                return original;
            }
        }
        return (Marker) type;
    }

    @Override
    public SimpleTypeNode upperBoundIfFlexible(TypeRef type) {
        FlexibleTypeNode flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            SimpleTypeNode upper = TypeSystemOps.upperBound(flexible);
            if (upper != null) {
                return upper;
            }
        }
        SimpleTypeNode simpleType = TypeSystemOps.asSimpleType(type);
        Objects.requireNonNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean encode(Object replace, File file, RequestOptionsBag options) {
        ByteBuffer buffer = (ByteBuffer) replace;
        try {
            ByteBufferFiles.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public SimpleTypeNode asNonNullable(SimpleTypeRef type) {
        return TypeSystemOps.withNullability(type, false);
    }

    @Override
    public SimpleTypeNode asNullable(SimpleTypeRef type) {
        return TypeSystemOps.withNullability(type, true);
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public Object convert(Object o) {
        Object result = null;
        switch (this.kind) {
            case 4:
                return o;
            case 5: {
                float[] values = (float[]) o;
                if (values != null) {
                    WritableArray array = Arguments.createArray();
                    result = array;
                    for (float n : values) {
                        array.pushDouble(n);
                    }
                }
                return result;
            }
            default: {
                Record record = (Record) o;
                return record != null ? RecordConverter.toMap(record, null) : result;
            }
        }
    }

    @Override
    public UnwrappedTypeNode intersectTypes(ArrayList intersectedTypes) {
        int size = intersectedTypes.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(CollectionUtils.collectionSize(intersectedTypes));
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                for (UnwrappedTypeNode type : (ArrayList<UnwrappedTypeNode>) intersectedTypes) {
                    hasErrorType = hasErrorType || ErrorTypeChecks.isError(type);
                    SimpleTypeNode lower;
                    if (type instanceof SimpleTypeNode) {
                        lower = (SimpleTypeNode) type;
                    } else {
                        if (!(type instanceof FlexibleTypeNode)) {
                            ThrowHelper.unreachable();
                            return null;
                        }
                        lower = ((FlexibleTypeNode) type).lowerBound;
                        hasFlexibleType = true;
                    }
                    lowerBounds.add(lower);
                }
                if (hasErrorType) {
                    String[] args = {intersectedTypes.toString()};
                    return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, args);
                }
                IntersectionBuilder builder = IntersectionBuilder.INSTANCE;
                if (!hasFlexibleType) {
                    return builder.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(CollectionUtils.collectionSize(intersectedTypes));
                for (UnwrappedTypeNode type : (ArrayList<UnwrappedTypeNode>) intersectedTypes) {
                    upperBounds.add(FlexibleTypes.upperBound(type));
                }
                return FlexibleFactory.flexible(builder.intersect(lowerBounds), builder.intersect(upperBounds));
            }
            return (UnwrappedTypeNode) CollectionUtils.single(intersectedTypes);
        }
        ErrorReporter.illegalState("Expected some types");
        return null;
    }

    @Override
    public TypeAttributes typeAttributes(TypeRef type) {
        return TypeSystemOps.typeAttributes(type);
    }

    @Override
    public void onStateChanged(StateSubject subject, boolean state) {
    }

    @Override
    public SimpleTypeNode upperBound(FlexibleTypeNode type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public int argumentsCount(TypeRef type) {
        return TypeSystemOps.argumentsCount(type);
    }

    @Override
    public int applyAsInt(Object o) {
        return ((Prioritized) o).getPriority();
    }

    @Override
    public boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        return TypeSystemOps.identicalArguments(first, second);
    }

    @Override
    public void clear() {
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }

    @Override
    public boolean isOldCaptured(Tagged state) {
        return (state instanceof CapturedTagImpl);
    }

    @Override
    public IndexedDescriptor parameterAt(TypeConstructorRef constructor, int i) {
        return TypeSystemOps.parameterAt(constructor, i);
    }

    @Override
    public boolean isSimpleClassifier(SimpleTypeRef type) {
        return TypeSystemOps.isSimpleClassifier(type);
    }

    @Override
    public boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        return TypeSystemOps.areEqualConstructors(first, second);
    }

    @Override
    public Object createComponent(ComponentLookup operation) {
        Object executor = operation.get(new QualifiedKey(BackgroundExecutorTag.class, Executor.class));
        Objects.requireNonNull(executor);
        return ExecutorsKt.from((Executor) executor);
    }

    @Override
    public boolean isCapturedType(SimpleTypeRef type) {
        SimpleTypeNode simpleType = TypeSystemOps.asSimpleType(type);
        return (simpleType != null ? TypeSystemOps.asCapturedType(this, originalRigid(simpleType)) : null) != null;
    }

    @Override
    public int argumentListSize(TypeArgumentList list) {
        if (list instanceof SimpleTypeRef) {
            return TypeSystemOps.argumentsCount((TypeRef) list);
        }
        if (list instanceof ArgumentArrayList) {
            return ((ArgumentArrayList) list).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Failures.fail(builder, ClassRefs.factory.describe(listClass));
        return 0;
    }

    @Override
    public boolean isStubType(TypeRef type) {
        return type instanceof StubTypeNode;
    }

    @Override
    public ReturnKind getReturnType() {
        ReturnKind result;
        switch (this.kind) {
            case 4:
                result = ReturnKind.ARRAY_BUFFER;
                break;
            case 5:
                result = ReturnKind.FLOAT_ARRAY;
                break;
            default:
                result = ReturnKind.MAP;
                break;
        }
        return result;
    }

    @Override
    public void resolveFlexible(TypeRef type) {
        TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public void checkSimpleType(SimpleTypeRef type) {
        TypeSystemOps.checkSimpleType(type);
    }

    @Override
    public boolean isIntersection(TypeConstructorRef constructor) {
        return TypeSystemOps.isIntersection(constructor);
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef typeArgumentMarker) {
        return TypeSystemOps.isStarProjection(typeArgumentMarker);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public CaptureStatusKind captureStatus(Tagged state) {
        return TypeSystemOps.captureStatus(state);
    }

    @Override
    public FlexibleTypeNode asFlexibleType(TypeRef type) {
        return TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public VarianceKind parameterVariance(IndexedDescriptor indexedDescriptor) {
        ProjectionVariance variance = indexedDescriptor.getVariance();
        Objects.requireNonNull(variance);
        return FlowUtil.toVarianceKind(variance);
    }

    @Override
    public ResourceHolder transcode(ResourceHolder operation, RequestOptionsBag options) {
        switch (this.kind) {
            case 11:
                return operation;
            default: {
                SourceImage source = (SourceImage) operation.get();
                boolean couldTrustETagForPartialFetches = (Boolean) options.getOption(DecodeOptions.FLAG_OPTION);
                WrappedResource result;
                if (source instanceof PrimarySource) {
                    ImageWrapper wrapper = new PrimaryWrapper((PrimarySource) source);
                    wrapper.started = false;
                    wrapper.optionEnabled = couldTrustETagForPartialFetches;
                    result = new WrappedResource(wrapper, wrapper, 0);
                } else if (source instanceof SecondarySource) {
                    ImageWrapper wrapper = new SecondaryWrapper((SecondarySource) source);
                    wrapper.started = false;
                    wrapper.optionEnabled = couldTrustETagForPartialFetches;
                    result = new WrappedResource(wrapper, wrapper, 1);
                } else if (source instanceof TertiarySource) {
                    ImageWrapper wrapper = new TertiaryWrapper((TertiarySource) source);
                    wrapper.started = false;
                    wrapper.optionEnabled = couldTrustETagForPartialFetches;
                    result = new WrappedResource(wrapper, wrapper, 2);
                } else if (source instanceof QuaternarySource) {
                    ImageWrapper wrapper = new QuaternaryWrapper((QuaternarySource) source);
                    wrapper.started = false;
                    wrapper.optionEnabled = couldTrustETagForPartialFetches;
                    result = new WrappedResource(wrapper, wrapper, 3);
                } else {
                    result = null;
                }
                return result;
            }
        }
    }

    @Override
    public Rect computeBounds(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Rect rect = new Rect();
        display.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            display.getRealSize(point);
            Resources res = activity.getResources();
            int idt = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = idt > 0 ? res.getDimensionPixelSize(idt) : 0;
            if (rect.bottom + navBarHeight == point.y) {
                rect.bottom += navBarHeight;
                return rect;
            } else if (rect.right + navBarHeight == point.x) {
                rect.right += navBarHeight;
                return rect;
            }
        }
        return rect;
    }

    @Override
    public float getEndValue() {
        return 1.0f;
    }

    @Override
    public TypeArgumentRef projection(CapturedConstructorRef constructor) {
        return TypeSystemOps.projection(constructor);
    }

    @Override
    public TypeConstructorNode typeConstructorOf(TypeRef type) {
        SimpleTypeNode simpleType = TypeSystemOps.asSimpleType(type);
        return TypeSystemOps.typeConstructor(simpleType == null ? lowerBoundIfFlexible(type) : simpleType);
    }

    @Override
    public boolean isIntegerLiteral(TypeConstructorRef constructor) {
        return TypeSystemOps.isIntegerLiteral(constructor);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorRef constructor) {
        return TypeSystemOps.isClassTypeConstructor(constructor);
    }

    @Override
    public boolean isNothingType(SimpleTypeRef type) {
        TypeConstructorNode constructor = this.typeConstructorOf(type);
        return TypeSystemOps.isNothingConstructor(constructor) && !TypeSystemOps.isNullableSimple(type);
    }

    @Override
    public SimpleTypeNode unwrapDefinitelyNotNull(SimpleTypeRef type) {
        return TypeSystemOps.originalIfDefinitelyNotNull(type);
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeRef type) {
        return TypeSystemOps.isIntegerLiteral(TypeSystemOps.typeConstructor(type));
    }

    @Override
    public float getStartValue() {
        return 0.0f;
    }

    @Override
    public boolean isFlexibleNullability(UnwrappedTypeNode type) {
        SimpleTypeNode lower = this.lowerBoundIfFlexible(type);
        return TypeSystemOps.isMarkedNullable(lower) != TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public SimpleTypeNode asSimpleType(TypeRef type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public TypeArgumentRef argumentOrNull(SimpleTypeRef type, int i) {
        if (i >= 0 && i < TypeSystemOps.argumentsCount(type)) {
            return TypeSystemOps.getArgument(type, i);
        }
        return null;
    }

    @Override
    public Tagged asCapturedTypeUnwrapped(SimpleTypeRef type) {
        return TypeSystemOps.asCapturedType(this, originalRigid(type));
    }

    @Override
    public SimpleTypeNode lowerBound(FlexibleTypeNode type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public boolean isDenotable(TypeConstructorRef constructor) {
        return TypeSystemOps.isDenotable(constructor);
    }

    @Override
    public SimpleTypeNode upperBoundOf(FlexibleTypeNode type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public boolean isProjectionNotNull(Tagged state) {
        return TypeSystemOps.isProjectionNotNull(state);
    }

    @Override
    public SimpleTypeNode lowerBoundIfFlexible(TypeRef type) {
        FlexibleTypeNode flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            SimpleTypeNode lower = TypeSystemOps.lowerBound(flexible);
            if (lower != null) {
                return lower;
            }
        }
        SimpleTypeNode simpleType = TypeSystemOps.asSimpleType(type);
        Objects.requireNonNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorRef constructor) {
        return TypeSystemOps.isNothingConstructor(constructor);
    }

    @Override
    public UnwrappedTypeNode lowerType(Tagged state) {
        return TypeSystemOps.lowerType(state);
    }

    @Override
    public TypeArgumentRef argumentOfList(TypeArgumentList list, int i) {
        if (list instanceof Marker) {
            return TypeSystemOps.getArgument((TypeRef) list, i);
        }
        if (list instanceof ArgumentArrayList) {
            Object element = ((ArgumentArrayList) list).get(i);
            Objects.requireNonNull(element);
            return (TypeArgumentRef) element;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Failures.fail(builder, ClassRefs.factory.describe(listClass));
        return null;
    }

    @Override
    public Collection supertypes(TypeConstructorRef constructor) {
        return TypeSystemOps.supertypes(constructor);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorRef constructor) {
        return TypeSystemOps.isAnyConstructor(constructor);
    }

    @Override
    public boolean isCommonFinalClass(TypeConstructorRef constructor) {
        return TypeSystemOps.isCommonFinalClass(constructor);
    }

    @Override
    public TypeArgumentRef getArgument(TypeRef type, int i) {
        return TypeSystemOps.getArgument(type, i);
    }

    @Override
    public SimpleTypeNode lowerBoundOf(FlexibleTypeNode type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public boolean hasDifferentBoundConstructors(TypeRef type) {
        return !TypeEquality.areEqual(TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)), TypeSystemOps.typeConstructor(upperBoundIfFlexible(type)));
    }

    @Override
    public TypeConstructorNode typeConstructor(SimpleTypeRef type) {
        return TypeSystemOps.typeConstructor(type);
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    public static SourceElement unwrapSingleType(CallableDeclaration descriptor) {
        // Follow single overridden descriptors of kind 2 down to the declaration.
        while (descriptor instanceof ClassKindDescriptor) {
            ClassKindDescriptor overridable = (ClassKindDescriptor) descriptor;
            if (overridable.getKindOrdinal() != 2) {
                break;
            }
            Collection overridden = overridable.getOverriddenDescriptors();
            Objects.requireNonNull(overridden);
            descriptor = (ClassKindDescriptor) CollectionUtils.singleOrNull(overridden);
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor.getReflectionDefaults();
    }
}

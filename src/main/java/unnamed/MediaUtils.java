/*
 * Gathers unrelated static helpers that share no state except the path-drawing fields. They cover
 * MIME and media-type detection through a ContentResolver, file and directory creation, Kotlin
 * reflection support that maps properties and types to Java accessors and types, saved-state
 * handle wiring for view models, and bitmap decoding that keeps HDR gainmaps. The path group works
 * as a small parser and pen. A caller fills pathData, pathLength, pathIndex, path, pathScale and
 * pathCommands. readNumber and readFlag then consume text from pathIndex, and moveTo, lineTo,
 * cubicTo, quadToSmooth and arcTo draw into path while recording unscaled points. Because those
 * fields are static, every caller of these helpers shares one parser and pen position.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Gainmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioDeviceInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.lorvilix.app.R;

import com.facebook.react.bridge.UIManager;

import expo.modules.imagepicker.MediaType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import androidx.core.content.FileProvider;

import expo.modules.audio.AudioPlayer;

import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.sequences.Sequence;

/**
 * Holds the static helpers as well as a set of abstract instance methods that subclasses supply;
 * the static members can be used without an instance.
 */
public abstract class MediaUtils {
   /**
    * Text being parsed by readNumber, readFlag, skipDigits and skipWhitespace, read from pathIndex
    * onward.
    */
   public static String pathData;
   /**
    * Upper bound for every scan over pathData; loops stop when pathIndex reaches it, so it must
    * not exceed pathData.length().
    */
   public static int pathLength;
   /**
    * Read cursor into pathData; each read routine advances it past what it consumed, including
    * trailing whitespace and one comma.
    */
   public static int pathIndex;
   /**
    * Android Path that receives every drawing call; coordinates are multiplied by pathScale before
    * they reach it.
    */
   public static Path path;
   /**
    * Factor applied only to coordinates sent to path; the PathCommand entries in pathCommands keep
    * the unscaled values.
    */
   public static float pathScale;
   /**
    * Pen position in unscaled units; every drawing method updates it to the end point of the
    * segment it just drew.
    */
   public static float currentX, currentY;
   /**
    * Reference control point: moveTo and lineTo set it to the new point, arcTo to the arc end,
    * quadToSmooth to the quadratic control point, and cubicTo leaves it unchanged.
    */
   public static float lastControlX, lastControlY;
   /**
    * Start of the current subpath; moveTo sets it directly, and saveStartPoint copies the pen
    * position into it the first time it runs.
    */
   public static float startX, startY;
   /**
    * Receives one PathCommand per emitted segment in unscaled coordinates, in drawing order.
    */
   public static ArrayList pathCommands;
   /**
    * Set to true by saveStartPoint so later segments no longer overwrite startX and startY; no
    * method shown here sets it back to false.
    */
   public static boolean startPointSaved;
   public static final IndexedFunction functionSeven = new IndexedFunction(7);
   public static final IndexedFunction functionSix = new IndexedFunction(6);
   /**
    * The three keys below are used by createSavedStateHandle to look up the registry owner, the
    * view-model store owner and the default-args Bundle in the extras map.
    */
   public static final RegistryOwnerKey savedStateRegistry = new RegistryOwnerKey();
   public static final IndexedExtrasKey savedStateKey = new IndexedExtrasKey(1);
   public static final DefaultArgsKey savedStateBundleKey = new DefaultArgsKey();

   /**
    * Resolves a MIME type in three steps: the resolver's getType, then the mime_type column of a
    * query, then the file extension found in the URI string. It returns null when all three fail.
    */
   public static final String getMimeType(ContentResolver contentResolver, Uri uri) {
      try {
         String mimeType = contentResolver.getType(uri);

         if (mimeType == null) {
            // Queries with a single-column projection, so any other columns the provider exposes
            // are not fetched.
            Cursor cursor = contentResolver.query(uri, CollectionUtils.listOf("mime_type").toArray(new String[0]), null, null, null);

            if (cursor != null) {
               try {
                  // An empty cursor or a missing or null column gives a null type, which then
                  // triggers the extension fallback below.
                  if (cursor.moveToFirst()) {
                     int idx = cursor.getColumnIndex("mime_type");

                     if (idx != -1 && !cursor.isNull(idx)) {
                        mimeType = cursor.getString(idx);
                     } else {
                        mimeType = null;
                     }
                  } else {
                     mimeType = null;
                  }
               } catch (Throwable e) {
                  // When reading the cursor fails, closeFinally closes it with the failure
                  // attached, and the original throwable still propagates.
                  try {
                     throw e;
                  } finally {
                     PropertySignature.closeFinally(cursor, e);
                  }
               }

               // Reached only when reading succeeded, so the cursor is closed exactly once on each
               // path.
               cursor.close();
            } else {
               mimeType = null;
            }

            if (mimeType == null) {
               // Example: a URI ending in photo.jpg yields the extension jpg, which MimeTypeMap
               // maps to image/jpeg.
               String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

               if (ext != null) {
                  return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
               }

               return null;
            }
         }

         return mimeType;
      } catch (Throwable thrown) {
         // Any throwable, including checked ones, is rethrown unchanged without being declared;
         // see sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Reports whether type, or any supertype reached from it through policy, is a non-nullable
    * class type or a definitely-not-null type. The search works through state's queue and visited
    * pool and clears both before it returns a result from the search.
    */
   public static boolean hasNotNullSupertype(ResultBuffer state, SimpleTypeRef type, SupertypeStrategy policy) {
      SupertypeStrategy none = SupertypeStrategy.NONE;
      ClassicTypeContext context = (ClassicTypeContext) state.config;
      // Fast path that returns before state is initialized, so the queue and pool are not touched
      // or cleared on this exit.
      if (context.isClassType(type) && !context.isMarkedNullable(type) || context.isDefinitelyNotNullType(type)) {
         return true;
      }

      state.ensureInitialized();
      // Used as a work list: pop takes from the front, while new supertypes are appended at the
      // back with add.
      ArrayDeque deque = state.queue;
      EntryPool visited = state.pool;
      deque.push(type);

      while (!deque.isEmpty()) {
         SimpleTypeRef current = (SimpleTypeRef) deque.pop();
         // The visited pool keeps each type from being expanded twice, which ends the loop on
         // cyclic or diamond-shaped supertype graphs.
         if (visited.add(current)) {
            SupertypeStrategy currentPolicy;
            // A nullable type is not expanded, because its supertypes cannot make the original
            // type not-null; its policy becomes NONE and the loop skips it.
            if (context.isMarkedNullable(current)) {
               currentPolicy = none;
            } else {
               currentPolicy = policy;
            }

            if (currentPolicy.equals(none)) {
               currentPolicy = null;
            }

            if (currentPolicy == null) {
               continue;
            }

            for (TypeRef supertype : (Collection<TypeRef>) context.supertypes(context.typeConstructor(current))) {
               SimpleTypeRef transformed = currentPolicy.transformType(state, supertype);
               if (context.isClassType(transformed) && !context.isMarkedNullable(transformed) || context.isDefinitelyNotNullType(transformed)) {
                  // Clears the shared queue and pool so the same state can run another search.
                  state.clearAll();
                  return true;
               }

               deque.add(transformed);
            }
         }
      }

      state.clearAll();
      return false;
   }

   /**
    * Folds the high 32 bits into the low 32 with XOR. Example: 0x100000002 gives 0x100000003,
    * whose low int is 3.
    */
   public static int hashLong(long value) {
      return (int)(value ^ value >>> 32);
   }

   /**
    * Does nothing when the preference proxy_notification_initialized is already true; this method
    * reads that flag but does not write it.
    */
   public static void initializeProxyNotifications(Context context) {
      if (!PreferencesHelper.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
         boolean delegationEnabled;
         try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
               // Reads the delegation flag from the application's manifest metaData. It falls back
               // to true when the package manager, the info, the metadata or the key is missing,
               // or when the package is not found.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
               if (applicationInfo != null) {
                  BaseBundle metaData = applicationInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                     delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                  } else {
                     delegationEnabled = true;
                  }
               } else {
                  delegationEnabled = true;
               }
            } else {
               delegationEnabled = true;
            }
         } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
         }

         // On Android Q and above it runs ProxyNotificationTask with the resolved flag; older
         // releases only produce an already-completed task with a null result.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CompletionSource completion = new CompletionSource();
            new ProxyNotificationTask(context, delegationEnabled, completion).run();
         } else {
            ReflectionHelpers.completedTask(null);
         }
      }
   }

   /**
    * Decides whether type can end a path at constructor end. A Nothing type always qualifies and a
    * nullable type never does. Stub types qualify only when state.verbose is set, and any other
    * type must have a constructor equal to end.
    */
   public static boolean isApplicableAsEndNode(ResultBuffer state, SimpleTypeRef type, TypeConstructorRef end) {
      ClassicTypeContext context = (ClassicTypeContext) state.config;
      if (context.isNothingType(type)) {
         return true;
      }

      if (context.isMarkedNullable(type)) {
         return false;
      }

      if (state.verbose && context.isStubType(type)) {
         return true;
      }

      return context.areEqualConstructors(context.typeConstructor(type), end);
   }

   public static final boolean isSentinel(Object value) {
      // Compares by identity, so only the CLOSED object itself counts, not an equal copy.
      return value == SegmentSymbols.CLOSED;
   }

   /**
    * Asks the source whether its image may carry a gainmap and logs the answer at verbose level.
    * An IOException is logged and treated as false, so the caller falls back to a plain decode.
    */
   public static boolean isLikelyToContainGainmap(ImageSource source) {
      try {
         boolean likely = source.mayContainGainmap();
         if (Log.isLoggable("GlideBitmapFactory", Log.VERBOSE)) {
            Log.v("GlideBitmapFactory", "isLikelyToContainGainmap=" + likely);
            return likely;
         }

         return likely;
      } catch (IOException e) {
         if (Log.isLoggable("GlideBitmapFactory", Log.VERBOSE)) {
            Log.v("GlideBitmapFactory", "isLikelyToContainGainmap failed", e);
         }

         return false;
      }
   }

   // UTF-8 continuation bytes lie in -128..-65.
   public static boolean isNotTrailingByte(byte value) {
      // Examples: 0x41 gives true, 0xBF (-65) gives false, and 0xC0 (-64), a lead byte, gives
      // true.
      return value > -65;
   }

   /**
    * Replaces each %s in the template with the next argument, in order. Arguments left over are
    * appended as " [a, b]", and placeholders left over stay as literal %s. Example: "x=%s" with
    * (1, 2) gives "x=1 [2]", and "a %s b %s" with (1) gives "a 1 b %s".
    */
   public static String lenientFormat(String template, Object... args) {
      // A null template becomes the text "null" instead of throwing.
      String text = String.valueOf(template);
      int argIndex = 0;
      for (int index = 0; index < args.length; index++) {
         Object arg = args[index];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               // A toString that throws is logged and replaced with a marker of the form
               // <class@hash threw ExceptionClass>, so formatting itself does not fail.
               arg = arg.toString();
            } catch (Exception e) {
               String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
               Logger.getLogger("com.google.common.base.Strings")
                     .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectName), e);
               arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
            }
         }

         // Writes the string form back into the caller's array, so the array passed in is
         // modified.
         args[index] = arg;
      }

      int length = text.length();
      // Reserves about 16 characters per argument on top of the template length, to limit builder
      // growth.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; argIndex < args.length; argIndex++) {
         int placeholderStart = text.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         builder.append(text, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         templateStart = placeholderStart + 2;
      }

      // Copies whatever template text follows the last substituted placeholder, including any
      // unmatched %s.
      builder.append(text, templateStart, text.length());
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int rest = argIndex + 1; rest < args.length; rest++) {
            builder.append(", ");
            builder.append(args[rest]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Makes sure folder exists as a directory. A plain file in its place is deleted first, and
    * failures are thrown as DirectoryCreationException.
    */
   public static void ensureDirectory(File folder) {
      try {
         if (folder.exists()) {
            if (folder.isDirectory()) {
               return;
            }

            // When the conflicting file cannot be deleted, the error carries a FileExistsException
            // cause naming the same path.
            if (!folder.delete()) {
               String absolutePath = folder.getAbsolutePath();
               String causePath = folder.getAbsolutePath();
               FileExistsException cause = new FileExistsException(causePath);
               Throwable error = new DirectoryCreationException(absolutePath);
               error.initCause(cause);
               throw error;
            }
         }

         // A false result from mkdirs is accepted when the directory exists anyway, for example
         // when it was created concurrently.
         if (!folder.mkdirs() && !folder.isDirectory()) {
            String absolutePath = folder.getAbsolutePath();
            throw new DirectoryCreationException(absolutePath);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Moves from onto to, replacing any existing target. On failure it throws RenameException with
    * a cause that describes the most likely reason.
    */
   public static void renameFile(File from, File to) {
      try {
         // Removes the target first so renameTo can take its place; the result of delete is
         // ignored, and a target that survives is reported below.
         to.delete();
         if (!from.renameTo(to)) {
            // The cause is chosen in this order: target still exists gives FileExistsException,
            // parent of the source missing gives ParentDirectoryMissingException, source missing
            // gives FileNotFoundException, and otherwise there is no cause.
            IOException cause = !to.exists()
                  ? from.getParentFile().exists()
                  ? !from.exists() ? new FileNotFoundException(from.getAbsolutePath()) : null
                  : new ParentDirectoryMissingException(from.getAbsolutePath()) : new FileExistsException(to.getAbsolutePath());
            Throwable error = new RenameException("Unknown error renaming " + from.getAbsolutePath() + " to " + to.getAbsolutePath());
            error.initCause(cause);
            throw error;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the name unchanged when it is not in Keywords.ALL, every char is a letter, digit or
    * underscore, and the first code point may start a Java identifier; otherwise it wraps the name
    * in backticks. Examples: foo_1 stays as is, while 1abc, my-name and an empty name get
    * backticks.
    */
   public static final String escapeIdentifier(Name element) {
      String name = element.asString();
      if (!Keywords.ALL.contains(name)) {
         int index = 0;
         while (true) {
            if (index >= name.length()) {
               // Runs only after every char passed the loop check, so this last check rejects an
               // empty name or one that starts with a digit.
               if (name.length() == 0 || !Character.isJavaIdentifierStart(name.codePointAt(0))) {
                  break;
               }

               return element.asString();
            }

            char c = name.charAt(index);
            if (!Character.isLetterOrDigit(c) && c != '_') {
               break;
            }

            index++;
         }
      }

      return "`".concat(element.asString()).concat("`");
   }

   /**
    * Joins the names with dots after escaping each one. Example: [a, b c] gives a.`b c`, and an
    * empty list gives an empty string.
    */
   public static final String joinNames(List names) {
      StringBuilder qualifiedName = new StringBuilder();

      for (Name element : (List<Name>) names) {
         if (qualifiedName.length() > 0) {
            qualifiedName.append(".");
         }

         qualifiedName.append(escapeIdentifier(element));
      }

      return qualifiedName.toString();
   }

   /**
    * Matches a lower and an upper rendering that share their prefixes, and returns foldedPrefix
    * plus the lower suffix. A trailing ! marks suffixes that differ only in nullability, and null
    * means no match. Example: List<String> and List<String?> after a common prefix, with folded
    * prefix (Mutable), give (Mutable)List<String>!.
    */
   public static final String mapTypeSuffix(String lowerRendered, String lowerPrefix, String upperRendered, String upperPrefix, String foldedPrefix) {
      // Prefix checks are case-sensitive because ignoreCase is false.
      if (StringMatching.startsWith(lowerRendered, lowerPrefix, false) && StringMatching.startsWith(upperRendered, upperPrefix, false)) {
         String withoutPrefix = lowerRendered.substring(lowerPrefix.length());
         String upperWithoutPrefix = upperRendered.substring(upperPrefix.length());
         String suffixWithDesiredNullability = foldedPrefix.concat(withoutPrefix);
         if (withoutPrefix.equals(upperWithoutPrefix)) {
            return suffixWithDesiredNullability;
         }

         if (isNullableMatch(withoutPrefix, upperWithoutPrefix)) {
            return suffixWithDesiredNullability.concat("!");
         }
      }

      return null;
   }

   /**
    * Returns a HARDWARE copy of original. When the gainmap is stored as ALPHA_8, it is first
    * redrawn as ARGB_8888 and reattached with all its tone-mapping parameters, and original is
    * changed in place by setGainmap.
    */
   public static Bitmap copyWithGainmap(Bitmap original) {
      Gainmap originalGainmap = original.getGainmap();
      if (originalGainmap != null) {
         Bitmap.Config config = originalGainmap.getGainmapContents().getConfig();
         Bitmap.Config alpha8 = Bitmap.Config.ALPHA_8;
         if (config == alpha8) {
            ColorMatrixColorFilter filter = GainmapFilters.ALPHA_FILTER;
            Bitmap gainmapContents = originalGainmap.getGainmapContents();
            if (gainmapContents.getConfig() == alpha8) {
               ArgumentChecks.checkArgument(gainmapContents.getConfig() == alpha8);
               // The gainmap is redrawn through ALPHA_FILTER into a full-colour bitmap of the same
               // size before the copy.
               Bitmap bitmap = Bitmap.createBitmap(gainmapContents.getWidth(), gainmapContents.getHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               Paint paint = new Paint();
               paint.setColorFilter(GainmapFilters.ALPHA_FILTER);
               canvas.drawBitmap(gainmapContents, 0.0F, 0.0F, paint);
               // Detaches the canvas so it no longer refers to the new bitmap.
               canvas.setBitmap(null);
               Gainmap newGainmap = ApiHelpers.createGainmap(bitmap);
               // Each parameter is copied per channel (three values) so the rebuilt gainmap
               // renders the same HDR result as the original.
               float[] ratioMin = originalGainmap.getRatioMin();
               newGainmap.setRatioMin(ratioMin[0], ratioMin[1], ratioMin[2]);
               float[] ratioMax = originalGainmap.getRatioMax();
               newGainmap.setRatioMax(ratioMax[0], ratioMax[1], ratioMax[2]);
               float[] gamma = originalGainmap.getGamma();
               newGainmap.setGamma(gamma[0], gamma[1], gamma[2]);
               float[] epsilonSdr = originalGainmap.getEpsilonSdr();
               newGainmap.setEpsilonSdr(epsilonSdr[0], epsilonSdr[1], epsilonSdr[2]);
               float[] epsilonHdr = originalGainmap.getEpsilonHdr();
               newGainmap.setEpsilonHdr(epsilonHdr[0], epsilonHdr[1], epsilonHdr[2]);
               newGainmap.setDisplayRatioForFullHdr(originalGainmap.getDisplayRatioForFullHdr());
               newGainmap.setMinDisplayRatioForHdrTransition(originalGainmap.getMinDisplayRatioForHdrTransition());
               originalGainmap = newGainmap;
            }

            original.setGainmap(originalGainmap);
         }
      }

      // The source bitmap is not recycled here; decodeBitmap, the caller shown, recycles it after
      // the copy.
      return original.copy(Bitmap.Config.HARDWARE, false);
   }

   /**
    * Builds the caller used to read or write a property through reflection. It branches on the
    * mapped signature kind: Kotlin proto, Java field, Java getter and setter method, or mapped
    * property. The result is wrapped with the accessor descriptor.
    */
   public static final ReflectiveCaller createPropertyAccessor(KPropertyAccessor accessor, boolean isGetter) {
      // Local properties have no reflective accessor, so they get UnavailableCaller.
      if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches(accessor.getProperty().signature)) {
         return UnavailableCaller.INSTANCE;
      }

      ClassIdentifier classId = SignatureMapper.DEFAULT_CLASS_ID;
      PropertySignature descriptor = SignatureMapper.mapPropertySignature(accessor.getProperty().getDescriptor());
      ReflectiveCaller caller;
      if (descriptor instanceof KotlinPropertySignature) {
         KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) descriptor;
         ModuleConfig nameResolver = kotlinSignature.nameResolver;
         PropertySignatureProto proto = kotlinSignature.proto;
         MethodSignatureProto signature;
         if (isGetter) {
            // The getter signature is used when the proto has one; for the setter, bit 8 of
            // bitField must be set before proto.setter is read.
            if (proto.hasGetter()) {
               signature = proto.getter;
            } else {
               signature = null;
            }
         } else if ((proto.bitField & 8) == 8) {
            signature = proto.setter;
         } else {
            signature = null;
         }

         Method method;
         if (signature != null) {
            // Name and descriptor are stored as indices and resolved to strings through
            // nameResolver before the method lookup.
            method = accessor.getProperty().container.findMethodBySignature(nameResolver.getString(signature.name), nameResolver.getString(signature.desc));
         } else {
            method = null;
         }

         if (method == null) {
            // With no accessor method, an internal underlying property of an inline class is read
            // through that class's unbox method; any other property falls back to its backing
            // field.
            if (InlineClassChecks.isUnderlyingProperty(accessor.getProperty().getDescriptor())
                  && TypeEquality.areEqual(accessor.getProperty().getDescriptor().getVisibility(), VisibilityConstants.INTERNAL)) {
               Class inlineClass = ReflectionHelpers.toJavaClass(accessor.getProperty().getDescriptor().getContainingDeclaration());
               if (inlineClass == null) {
                  throw new ReflectionInternalError("Underlying property of inline class " + accessor.getProperty() + " should have a field");
               }

               Method unboxMethod = ReflectionHelpers.getUnboxMethod(inlineClass, accessor.getProperty().getDescriptor());
               caller = accessor.isBound() ? new BoundUnboxCaller(unboxMethod, accessor.getProperty().getBoundReceiver()) : new UnboxCaller(unboxMethod, CollectionUtils.listOf(unboxMethod.getDeclaringClass()));
            } else {
               Field field = accessor.getProperty().javaField.getValue();
               // With neither an accessor method nor a field, the lookup fails through
               // ThrowHelper.
               if (field == null) {
                  ThrowHelper.failWith("No accessors or field is found for property ", accessor.getProperty());
                  return null;
               }

               caller = createFieldAccessor(accessor, isGetter, field);
            }
         } else {
            // Caller kind depends on three things: whether the method is static, whether the
            // property carries JvmStatic, and whether the accessor is bound to a receiver.
            caller = !Modifier.isStatic(method.getModifiers())
                  ? accessor.isBound() ? new ReflectiveMethodInvoker(method, accessor.getProperty().getBoundReceiver()) : new MethodCaller(method, false, 6, 0)
                  : accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(AnnotationNames.JVM_STATIC)
                  ? accessor.isBound() ? new BoundJvmStaticMethodCaller(method, false, 4) : new MethodCaller(method, true, 4, 1)
                  : accessor.isBound() ? new BoundStaticMethodCaller(method, false, accessor.getProperty().getBoundReceiver()) : new MethodCaller(method, false, 6, 2);
         }
      } else if (descriptor instanceof JavaFieldSignature) {
         caller = createFieldAccessor(accessor, isGetter, ((JavaFieldSignature) descriptor).field);
      } else {
         if (!(descriptor instanceof JavaMethodSignature)) {
            // Mapped properties resolve the chosen function's name and descriptor in the declaring
            // container; a missing setter or method fails through ThrowHelper.
            if (descriptor instanceof MappedPropertySignature) {
               FunctionSignature function;
               if (isGetter) {
                  function = ((MappedPropertySignature) descriptor).getter;
               } else {
                  function = ((MappedPropertySignature) descriptor).setter;
                  if (function == null) {
                     ThrowHelper.failWith("No setter found for property ", accessor.getProperty());
                     return null;
                  }
               }

               DeclarationContainer container = accessor.getProperty().container;
               MethodNameDesc memberSignature = function.signature;
               Method method = container.findMethodBySignature(memberSignature.name, memberSignature.desc);
               if (method != null) {
                  Modifier.isStatic(method.getModifiers());
                  if (accessor.isBound()) {
                     return new ReflectiveMethodInvoker(method, accessor.getProperty().getBoundReceiver());
                  }

                  return new MethodCaller(method, false, 6, 0);
               }

               ThrowHelper.failWith("No accessor found for property ", accessor.getProperty());
               return null;
            }

            // Any other descriptor type is not handled and ends in ThrowHelper.unreachable.
            ThrowHelper.unreachable();
            return null;
         }

         Method method;
         if (isGetter) {
            method = ((JavaMethodSignature) descriptor).getterMethod;
         } else {
            JavaMethodSignature javaSignature = (JavaMethodSignature) descriptor;
            method = javaSignature.setterMethod;
            // A Java getter-based property without a setter method cannot be written, so asking
            // for its setter fails.
            if (method == null) {
               ThrowHelper.failWith("No source found for setter of Java method property: ", javaSignature.getterMethod);
               return null;
            }
         }

         caller = accessor.isBound() ? new ReflectiveMethodInvoker(method, accessor.getProperty().getBoundReceiver()) : new MethodCaller(method);
      }

      return ReflectionHelpers.wrapCaller(accessor.getAccessorDescriptor(), caller, false);
   }

   /**
    * Renders a Type as text: a non-array Class gives its getName, and any other Type gives its
    * toString. Arrays are rendered as the last element of the sequence built with
    * ComponentTypeStep, followed by "[]" repeated as many times as SequenceUtils.count reports.
    */
   public static final String typeToString(Type type) {
      if (type instanceof Class) {
         Class javaClass = (Class) type;
         if (javaClass.isArray()) {
            Sequence sequence = SequenceUtils.generate(type, ComponentTypeStep.INSTANCE);
            StringBuilder builder = new StringBuilder();
            Iterator iterator = sequence.iterator();
            if (!iterator.hasNext()) {
               // Raised when the generated sequence yields no element, before any name is read.
               throw new NoSuchElementException("Sequence is empty.");
            }

            Object last = iterator.next();
            while (iterator.hasNext()) {
               last = iterator.next();
            }

            return builder.append(((Class) last).getName()).append(StringMatching.repeat(SequenceUtils.count(sequence), "[]")).toString();
         }

         return javaClass.getName();
      }

      return type.toString();
   }

   /**
    * Advances pathIndex over ASCII-or-Unicode digits, stopping at pathLength.
    */
   public static void skipDigits() {
      while(pathIndex < pathLength && Character.isDigit(pathData.charAt(pathIndex))) {
         ++pathIndex;
      }

   }

   /**
    * Draws an SVG-style elliptical arc from the pen to (ex, ey). A circular, unrotated arc goes to
    * Path.arcTo; any other arc is split into cubic Bezier segments of at most 90 degrees. When a
    * radius is still zero or the end equals the start, it draws a straight line.
    */
   public static void arcTo(
      float radiusX, float radiusY, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float ex, float ey)  {
      float fromX = currentX;
      float fromY = currentY;
      // A zero radiusY takes radiusX, or ey - fromY when both are zero; a zero radiusX takes ex -
      // fromX. Signs are dropped.
      float absRadiusY = Math.abs(radiusY == 0.0F ? radiusX == 0.0F ? ey - fromY : radiusX : radiusY);
      float absRadiusX = Math.abs(radiusX == 0.0F ? ex - fromX : radiusX);
      if (absRadiusX != 0.0F && absRadiusY != 0.0F && (ex != fromX || ey != fromY)) {
         // Convert the endpoint form of the arc to its center form.
         float angle = (float) Math.toRadians(xAxisRotation);
         double angleRadians = angle;
         float cosAngle = (float) Math.cos(angleRadians);
         float sinAngle = (float) Math.sin(angleRadians);
         float dx = ex - fromX;
         float dy = ey - fromY;
         // x1p and y1p are half the chord, rotated by minus the x-axis rotation.
         float x1p = sinAngle * dy / 2.0F + cosAngle * dx / 2.0F;
         float negSinAngle = -sinAngle;
         float y1p = cosAngle * dy / 2.0F + negSinAngle * dx / 2.0F;
         float rx2 = absRadiusX * absRadiusX;
         float rx2ry2 = rx2 * absRadiusY * absRadiusY;
         float ry2x1p2 = absRadiusY * absRadiusY * x1p * x1p;
         float rx2y1p2 = rx2 * y1p * y1p;
         float radicand = rx2ry2 - rx2y1p2 - ry2x1p2;
         float centerOffsetX;
         float centerOffsetY;
         // A negative radicand means the radii cannot span the chord. They are scaled up until
         // they just fit, and the center sits at the chord midpoint. Example: radius 1 from (0,0)
         // to (4,0) gives radicand -3 and scale 2, so the radii become 2 and the center offset is
         // (2,0).
         if (radicand < 0.0F) {
            float scale = (float) Math.sqrt(1.0F - radicand / rx2ry2);
            absRadiusX *= scale;
            absRadiusY *= scale;
            centerOffsetX = dx / 2.0F;
            centerOffsetY = dy / 2.0F;
         } else {
            float coefficient = (float) Math.sqrt(radicand / (rx2y1p2 + ry2x1p2));
            // The sign of the center offset picks which of the two possible ellipses is used, so
            // that the large-arc and sweep flags are respected.
            if (largeArcFlag == sweepFlag) {
               coefficient = -coefficient;
            }

            float cxp = -coefficient * y1p * absRadiusX / absRadiusY;
            float cyp = coefficient * x1p * absRadiusY / absRadiusX;
            centerOffsetY = dy / 2.0F + (cyp * cosAngle + cxp * sinAngle);
            centerOffsetX = dx / 2.0F + (cosAngle * cxp - sinAngle * cyp);
         }

         float cosOverRx = cosAngle / absRadiusX;
         float sinOverRx = sinAngle / absRadiusX;
         float negSinOverRy = negSinAngle / absRadiusY;
         float cosOverRy = cosAngle / absRadiusY;
         float negCenterX = -centerOffsetX;
         float negCenterY = -centerOffsetY;
         // Start and end angles are measured after the center offset is rotated back and divided
         // by the radii, that is on the unit circle.
         float startAngle = (float) Math.atan2(cosOverRy * negCenterY + negSinOverRy * negCenterX, sinOverRx * negCenterY + negCenterX * cosOverRx);
         float toEndX = dx - centerOffsetX;
         float toEndY = dy - centerOffsetY;
         float endAngle = (float) Math.atan2(cosOverRy * toEndY + negSinOverRy * toEndX, sinOverRx * toEndY + cosOverRx * toEndX);
         float centerX = centerOffsetX + fromX;
         float centerY = centerOffsetY + fromY;
         float endX = dx + fromX;
         float endY = dy + fromY;
         // Must run before the pen moves so a first segment records its own start point.
         saveStartPoint();
         lastControlX = endX;
         currentX = endX;
         lastControlY = endY;
         currentY = endY;
         // Circle case: the oval's four sides all use absRadiusX, the sweep is reduced modulo 360,
         // and it is replaced by 360 minus itself when its size disagrees with largeArcFlag. It is
         // negative when sweepFlag is false.
         if (absRadiusX == absRadiusY && angle == 0.0F) {
            float startDegrees = (float) Math.toDegrees(startAngle);
            float sweep = Math.abs((startDegrees - (float) Math.toDegrees(endAngle)) % 360.0F);
            if (largeArcFlag ? sweep < 180.0F : sweep > 180.0F) {
               sweep = 360.0F - sweep;
            }

            float sweepAngle = !sweepFlag ? -sweep : sweep;
            float left = centerX - absRadiusX;
            float scale;
            RectF oval = new RectF(left * (scale = pathScale), (centerY - absRadiusX) * scale, (centerX + absRadiusX) * scale, (centerY + absRadiusX) * scale);
            path.arcTo(oval, startDegrees, sweepAngle);
            // Only the end point is recorded for this branch, not the arc's geometry.
            pathCommands.add(new PathCommand(1, new PathPoint[]{new PathPoint(endX, endY)}));
            return;
         }

         // Approximate the elliptical arc with cubic Bezier segments.
         float cosRotation = (float) Math.cos(angleRadians);
         float sinRotation = (float) Math.sin(angleRadians);
         // m is the 2x2 matrix that scales the unit circle by the radii and rotates it by the
         // x-axis angle.
         float m00 = cosRotation * absRadiusX;
         float m01 = -sinRotation * absRadiusY;
         float m10 = sinRotation * absRadiusX;
         float m11 = cosRotation * absRadiusY;
         float arcSpan = endAngle - startAngle;
         double adjustedSpan;
         // Adds or subtracts one full turn so that the span's sign matches sweepFlag: positive
         // when it is set, negative when it is clear.
         if (arcSpan < 0.0F && sweepFlag) {
            adjustedSpan = arcSpan + 6.283185307179586;
            arcSpan = (float) adjustedSpan;
         } else if (arcSpan > 0.0F && !sweepFlag) {
            adjustedSpan = arcSpan - 6.283185307179586;
            arcSpan = (float) adjustedSpan;
         }

         double quarterTurns = arcSpan / 1.5707963267948966;
         double precision = Math.pow(10.0, 4.0);
         // Number of quarter turns, rounded to four decimals before ceil so float noise does not
         // add a segment. Example: a span of pi gives 2 segments, and a span within 1e-4 of a
         // quarter turn gives 1.
         int segments = (int) Math.ceil(Math.abs(Math.round(quarterTurns * precision) / precision));
         float segmentSpan = arcSpan / segments;
         // Control handle length 4/3 times tan(theta/4) for a segment of angle theta, on the unit
         // circle.
         float handleLength = (float) (Math.tan(segmentSpan / 4.0F) * 1.3333333333333333);
         double segmentStart = startAngle;
         float cosT = (float) Math.cos(segmentStart);
         float sinT = (float) Math.sin(segmentStart);
         for (int segment = 0; segment < segments; segment++) {
            // Control points are computed on the unit circle at each segment's ends, then mapped
            // through m and shifted by the center.
            float firstX = cosT - handleLength * sinT;
            float firstY = cosT * handleLength + sinT;
            startAngle += segmentSpan;
            double segmentEnd = startAngle;
            cosT = (float) Math.cos(segmentEnd);
            sinT = (float) Math.sin(segmentEnd);
            float secondX = handleLength * sinT + cosT;
            float secondY = sinT - handleLength * cosT;
            float cp1X = m01 * firstY + (m00 * firstX + centerX);
            float cp1Y = firstY * m11 + (firstX * m10 + centerY);
            float cp2X = m01 * secondY + (m00 * secondX + centerX);
            float cp2Y = secondY * m11 + (secondX * m10 + centerY);
            float pointX = m01 * sinT + (m00 * cosT + centerX);
            float pointY = m11 * sinT + (m10 * cosT + centerY);
            Path arcPath = path;
            float scale = pathScale;
            arcPath.cubicTo(cp1X * scale, cp1Y * scale, cp2X * scale, cp2Y * scale, pointX * scale, pointY * scale);
            pathCommands.add(new PathCommand(1, new PathPoint[]{new PathPoint(cp1X, cp1Y), new PathPoint(cp2X, cp2Y), new PathPoint(pointX, pointY)}));
         }

         return;
      }

      lineTo(ex, ey);
   }

   /**
    * Advances pathIndex over whitespace, stopping at pathLength.
    */
   public static void skipWhitespace() {
      while(pathIndex < pathLength && Character.isWhitespace(pathData.charAt(pathIndex))) {
         ++pathIndex;
      }

   }

   /**
    * The session id combines the fixed prefix with the player's hashCode, which ties it to the
    * player instance; the callback wraps both player and callback.
    */
   public static final PlaybackSession createMediaSession(Context context, AudioPlayer player, NoArgAction callback) {
      MediaSessionBuilder builder = new MediaSessionBuilder(context, new AudioSessionCallback(player, callback));
      builder.id = StringConcat.withInt(player.hashCode(), "ExpoAudioBasicMediaSession_");
      return builder.build();
   }

   /**
    * Endings png, gif, bmp and webp (any case) give PNG, and everything else gives JPEG. A warning
    * is logged unless the text ends in jpeg, so photo.jpg still logs a warning before falling back
    * to JPEG.
    */
   public static final Bitmap.CompressFormat getCompressFormat(String extension) {
      if (!StringMatching.endsWith(extension, "png", true) && !StringMatching.endsWith(extension, "gif", true) && !StringMatching.endsWith(extension, "bmp", true) && !StringMatching.endsWith(extension, "webp", true)) {
         if (!StringMatching.endsWith(extension, "jpeg", true)) {
            String message = "Image file " + extension + " is of unsupported type. Falling back to JPEG instead.";
            Log.w("ExponentImagePicker", message);
         }

         return Bitmap.CompressFormat.JPEG;
      } else {
         return Bitmap.CompressFormat.PNG;
      }
   }

   /**
    * Builds a getter or setter over field. A static field gets a static caller, with a separate
    * JvmStatic variant. A non-static field, or a field belonging to a companion object that is not
    * inside an interface or annotation class, gets a caller that needs a receiver.
    */
   public static final FieldCaller createFieldAccessor(KPropertyAccessor accessor, boolean isGetter, Field field) {
      Declaration descriptor = accessor.getProperty().getDescriptor();
      Declaration container = descriptor.getContainingDeclaration();
      // Fields of companion objects outside interfaces are treated as instance fields.
      staticCheck: {
         // Breaking out of the labeled block skips the static branch, so companion fields are
         // handled as instance fields further down.
         if (DescriptorChecks.isCompanionObject(container)) {
            Declaration companionOwner = container.getContainingDeclaration();
            if (!DescriptorChecks.isKind(companionOwner, DeclarationKind.INTERFACE) && !DescriptorChecks.isKind(companionOwner, DeclarationKind.ANNOTATION_CLASS)
                  || descriptor instanceof SerializedPropertyDescriptor && ProtoFlags.isMovedFromInterfaceCompanion(((SerializedPropertyDescriptor) descriptor).proto)) {
               break staticCheck;
            }
         }

         // Static fields split on the JvmStatic annotation and on whether the accessor is bound;
         // the notNull flag passed to setters comes from isNotNullable.
         if (Modifier.isStatic(field.getModifiers())) {
            if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(AnnotationNames.JVM_STATIC)) {
               if (isGetter) {
                  if (accessor.isBound()) {
                     return new BoundJvmStaticFieldGetter(field, false);
                  }

                  return new FieldGetter(field, true, 1);
               }

               if (accessor.isBound()) {
                  boolean notNull = isNotNullable(accessor);
                  return new BoundJvmStaticFieldSetter(field, notNull, false);
               }

               boolean notNull = isNotNullable(accessor);
               return new FieldSetter(field, notNull, true, 1);
            }

            if (isGetter) {
               return new FieldGetter(field, false, 2);
            }

            boolean notNull = isNotNullable(accessor);
            return new FieldSetter(field, notNull, false, 2);
         }
      }

      // Instance access: a bound accessor captures its receiver now, and an unbound one takes the
      // receiver at call time.
      if (isGetter) {
         if (accessor.isBound()) {
            Object receiver = accessor.getProperty().getBoundReceiver();
            return new BoundFieldGetter(field, receiver);
         }

         return new FieldGetter(field, true, 0);
      }

      if (accessor.isBound()) {
         boolean notNull = isNotNullable(accessor);
         Object receiver = accessor.getProperty().getBoundReceiver();
         return new BoundFieldSetter(field, notNull, receiver);
      }

      boolean notNull = isNotNullable(accessor);
      return new FieldSetter(field, notNull, true, 0);
   }

   /**
    * Parses a slash-separated class name. A leading dot marks a local class and is removed, the
    * part before the last slash becomes the dotted package, and the rest becomes the relative
    * class name. Example: kotlin/collections/Map.Entry gives package kotlin.collections and class
    * Map.Entry.
    */
   public static final ClassIdentifier parseClassId(String name) {
      boolean isLocal = StringMatching.startsWith(name, ".", false);
      if (isLocal) {
         name = name.substring(1);
      }

      int lastSlash;
      return new ClassIdentifier(new QualifiedName(((lastSlash = StringsUtil.lastIndexOf(name, '/', 0, 6)) == -1 ? "" : name.substring(0, lastSlash))
            .replace('/', '.')), new QualifiedName(StringsUtil.substringAfterLast(name, '/')), isLocal);
   }

   public static final boolean isNotNullable(KPropertyAccessor accessor) {
      // True when the property's declared type is not nullable; setters use this to decide whether
      // to reject null.
      return !TypeUtils.isNullableType(accessor.getProperty().getDescriptor().getType());
   }

   /**
    * Only PNG and JPEG have extensions here; any other format ends in ErrorHelper.raise.
    */
   public static final String getFileExtension(Bitmap.CompressFormat format) {
      switch (format) {
         case PNG:
            return ".png";
         case JPEG:
            return ".jpeg";
         default:
            ErrorHelper.raise(StringConcat.concat("Compress format not supported '", format.name(), "'"));
            return null;
      }
   }

   /**
    * Converts a Kotlin type to a Java reflection Type. A type parameter becomes TypeVariableInfo,
    * and a class becomes its Java class: boxed when isReturnType is set, otherwise possibly
    * primitive. Generic arguments produce a parameterized type for non-array classes.
    */
   public static final Type toJavaType(KType type, boolean isReturnType) {
      KClassifier classifier = type.getClassifier();
      if (classifier instanceof KTypeParameter) {
         return new TypeVariableInfo((KTypeParameter) classifier);
      }

      if (classifier instanceof KClass) {
         KClass kClassRef = (KClass) classifier;
         Type result;
         Class javaClass;
         if (isReturnType) {
            javaClass = JvmClassMappingKt.getJavaObjectType(kClassRef);
            result = javaClass;
         } else {
            javaClass = JvmClassMappingKt.getJavaClass(kClassRef);
            result = javaClass;
         }

         List arguments = type.getArguments();
         if (!arguments.isEmpty()) {
            // Arrays of a primitive component keep their plain array class and ignore any type
            // argument.
            if (!javaClass.isArray()) {
               return createParameterizedType(javaClass, arguments);
            }

            if (!javaClass.getComponentType().isPrimitive()) {
               KTypeProjection argument = (KTypeProjection) CollectionUtils.singleOrNull(arguments);
               // An object array needs exactly one type argument; singleOrNull gives null for zero
               // or several arguments.
               if (argument == null) {
                  ErrorHelper.illegalArgument("kotlin.Array must have exactly one type argument: ", type);
                  return null;
               }

               KVariance variance = argument.getVariance();
               KType elementType = argument.getType();
               int branch;
               if (variance == null) {
                  branch = -1;
               } else {
                  branch = WhenMappings.$EnumSwitchMapping$0[variance.ordinal()];
               }

               // The variance branch comes from the WhenMappings table. Branch -1 (null variance)
               // or 1 keeps the raw array class; branches 2 and 3 convert the element type.
               if (branch != -1 && branch != 1) {
                  if (branch != 2 && branch != 3) {
                     ThrowHelper.unreachable();
                     return null;
                  }

                  Type elementJavaType = toJavaType(elementType, false);
                  // A generic array type is built only when the element is not a plain Class, for
                  // example when it is a type variable or a parameterized type.
                  if (!(elementJavaType instanceof Class)) {
                     result = new GenericArrayInfo(elementJavaType);
                  }
               }
            }
         }

         return result;
      }

      ErrorHelper.unsupported("Unsupported type classifier: ", type);
      return null;
   }

   /**
    * Classifies a URI by its MIME prefix: image/ gives IMAGE and video/ gives VIDEO. Any other or
    * unknown type gives null.
    */
   public static final MediaType getMediaType(ContentResolver contentResolver, Uri uri) {
      String mimeType = getMimeType(contentResolver, uri);
      if (mimeType != null && StringMatching.startsWith(mimeType, "image/", false)) {
         return MediaType.IMAGE;
      }

      if (mimeType != null && StringMatching.startsWith(mimeType, "video/", false)) {
         return MediaType.VIDEO;
      }

      return null;
   }

   /**
    * Concatenates the arrays in argument order. Lengths are summed as a long so a total above
    * Integer.MAX_VALUE fails checkArgument before any allocation. Example: lengths 2 and 3 give a
    * new array of 5.
    */
   public static long[] concatArrays(long[]... arrays) {
      long total = 0L;
      for (long[] array : arrays) {
         total += (long) array.length;
      }

      int length = (int) total;
      ArgumentChecks.checkArgument(total == length, "the total number of elements (%s) in the arrays must fit in an int", total);
      long[] result = new long[length];
      int offset = 0;
      for (long[] array : arrays) {
         System.arraycopy(array, 0, result, offset, array.length);
         offset += array.length;
      }

      return result;
   }

   /**
    * Accepts three forms: removing every ? from upper gives lower, upper is lower followed by ?,
    * or upper is lower wrapped in parentheses and followed by ?. Example: Int and Int? match.
    */
   public static final boolean isNullableMatch(String lower, String upper) {
      return lower.equals(StringMatching.replace(upper, "?", "")) || StringMatching.endsWith(upper, "?", false) && lower.concat("?").equals(upper)
            || ("(" + lower + ")?").equals(upper);
   }

   /**
    * Sets the view's starting translation and returns an animator to the end translation, or null
    * when start and end already match. A position stored under transition_position on the
    * transition's view overrides the given start, so an interrupted move resumes from where it
    * was.
    */
   public static ObjectAnimator createTranslationAnimator(View view, TransitionState values, int viewPosX, int viewPosY,
         float startTranslationX, float startTranslationY, float endTranslationX, float endTranslationY,
         TimeInterpolator interpolator, TransitionBase transition) {
      float terminalX = view.getTranslationX();
      float terminalY = view.getTranslationY();
      int[] position = (int[]) values.view.getTag(R.id.transition_position);
      if (position != null) {
         // Converts the stored on-screen position into a translation relative to viewPos, keeping
         // the translation the view already had.
         startTranslationX = position[0] - viewPosX + terminalX;
         startTranslationY = position[1] - viewPosY + terminalY;
      }
      view.setTranslationX(startTranslationX);
      view.setTranslationY(startTranslationY);
      // When nothing moves, the view is left at the start translation, which equals the end.
      if (startTranslationX == endTranslationX && startTranslationY == endTranslationY) {
         return null;
      }
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
         PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startTranslationX, endTranslationX),
         PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startTranslationY, endTranslationY));
      // The listener receives the translation the view had on entry and is attached to both the
      // transition and the animator.
      TranslationAnimationListener listener = new TranslationAnimationListener(view, values.view, terminalX, terminalY);
      transition.addListener(listener);
      animator.addListener(listener);
      animator.setInterpolator(interpolator);
      return animator;
   }

   /**
    * Creates an empty file named <storageDir>/ImagePicker/<random UUID><ext>. A dot is added when
    * format lacks one, so format jpg gives a name ending in .jpg.
    */
   public static final File createImageFile(File storageDir, String format) {
      try {
         String separator;
         File mediaStorageDir = new File(StringBuilderHelper.appendAll(new StringBuilder().append(storageDir), separator = File.separator, "ImagePicker"));
         // Failing to create the ImagePicker directory is reported as an IOException naming the
         // directory.
         if (!mediaStorageDir.isDirectory() && !mediaStorageDir.mkdirs()) {
            throw new IOException("Couldn't create directory '" + mediaStorageDir + "'");
         }

         String uuid = UUID.randomUUID().toString();
         String pathname = new StringBuilder().append(mediaStorageDir).append(separator).append(uuid)
               .append(!format.startsWith(".") ? ".".concat(format) : format).toString();

         try {
            File file = new File(pathname);
            file.createNewFile();
            return file;
         } catch (IOException e) {
            // A failure in createNewFile is wrapped in ModuleException with the full path.
            throw new ModuleException(StringConcat.concat("Failed to create the file '", pathname, "'"), e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a parameterized type whose arguments list the class's own arguments first and then
    * those of its outer classes. Top-level and static nested classes take every argument for
    * themselves, with the raw declaring class, or null, as owner.
    */
   public static final ParameterizedTypeInfo createParameterizedType(Class javaClass, List arguments) {
      Class ownerClass = javaClass.getDeclaringClass();
      if (ownerClass == null) {
         ArrayList javaTypeArguments = new ArrayList<>(CollectionUtils.collectionSize(arguments));
         Iterator iterator = arguments.iterator();

         while(iterator.hasNext()) {
            javaTypeArguments.add(toJavaTypeArgument((KTypeProjection) iterator.next()));
         }

         return new ParameterizedTypeInfo(javaClass, null, javaTypeArguments);
      }

      if (Modifier.isStatic(javaClass.getModifiers())) {
         ArrayList javaTypeArguments = new ArrayList<>(CollectionUtils.collectionSize(arguments));
         Iterator iterator = arguments.iterator();

         while(iterator.hasNext()) {
            javaTypeArguments.add(toJavaTypeArgument((KTypeProjection) iterator.next()));
         }

         return new ParameterizedTypeInfo(javaClass, ownerClass, javaTypeArguments);
      }

      // Inner class: the first N arguments, where N is its type-parameter count, are its own, and
      // the rest are passed to the outer class recursively. Example: Outer<A>.Inner<B> with [B, A]
      // gives Inner [B] and owner Outer<A>.
      int typeParametersCount = javaClass.getTypeParameters().length;
      ParameterizedTypeInfo owner = createParameterizedType(ownerClass, arguments.subList(typeParametersCount, arguments.size()));
      Iterable ownArguments = arguments.subList(0, typeParametersCount);
      ArrayList args = new ArrayList<>(CollectionUtils.collectionSize(ownArguments));

      for (KTypeProjection arg : (Iterable<KTypeProjection>) ownArguments) {
         args.add(toJavaTypeArgument(arg));
      }

      return new ParameterizedTypeInfo(javaClass, owner, args);
   }

   /**
    * Returns the SavedStateHandle cached for the view-model key, or builds one from restored state
    * and default args. Extras must contain the registry owner, the store owner and VIEW_MODEL_KEY,
    * and enableSavedStateHandles must have registered the handles provider first.
    */
   public static final StateHandle createSavedStateHandle(DefaultArgsRef extras) {
      LinkedHashMap map = extras.map;
      SavedStateOwner registryOwner = (SavedStateOwner) map.get(MediaUtils.savedStateRegistry);
      Bundle restored = null;
      if (registryOwner != null) {
         ViewModelOwner storeOwner = (ViewModelOwner) map.get(savedStateKey);
         if (storeOwner != null) {
            Bundle defaultArgs = (Bundle) map.get(savedStateBundleKey);
            String key = (String) map.get(ViewModelKeys.VIEW_MODEL_KEY);
            if (key != null) {
               StateProvider provider = registryOwner.getSavedStateRegistry().getHandlesProvider();
               StateHandlesProvider handlesProvider;
               if (provider instanceof StateHandlesProvider) {
                  handlesProvider = (StateHandlesProvider) provider;
               } else {
                  handlesProvider = null;
               }

               if (handlesProvider != null) {
                  // Handles are cached in a view model of the store owner, so the same key returns
                  // the same handle until that store is cleared.
                  LinkedHashMap handles = getSavedStateHandlesVM(storeOwner).handles;
                  StateHandle handle = (StateHandle) handles.get(key);
                  if (handle == null) {
                     // Restored state is consumed per key: the key's bundle is taken and removed,
                     // and the provider's restoredState becomes null once no keys remain.
                     handlesProvider.performRestore();
                     Bundle restoredState = handlesProvider.restoredState;
                     if (restoredState != null && restoredState.containsKey(key)) {
                        restored = restoredState.getBundle(key);
                        if (restored == null) {
                           // A key that is present but holds a null bundle is restored as an empty
                           // bundle rather than as no state.
                           restored = BundleHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }

                        restoredState.remove(key);
                        if (restoredState.isEmpty()) {
                           handlesProvider.restoredState = null;
                        }
                     }

                     // The new handle merges restored values with defaultArgs and is cached before
                     // it is returned.
                     StateHandle created = StateHandleFactory.createHandle(restored, defaultArgs);
                     handles.put(key, created);
                     return created;
                  }

                  return handle;
               }

               ErrorReporter.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
               return null;
            }

            Arguments.reject("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
         }

         Arguments.reject("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
         return null;
      }

      Arguments.reject("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
      return null;
   }

   /**
    * Draws a cubic segment to (ex, ey). The Path gets scaled coordinates, pathCommands records
    * unscaled ones, and lastControlX and lastControlY are left unchanged.
    */
   public static void cubicTo(float c1x, float c1y, float c2x, float c2y, float ex, float ey)  {
     saveStartPoint();
      currentX = ex;
      currentY = ey;
     path.cubicTo(c1x * pathScale, c1y * pathScale, c2x * pathScale, c2y * pathScale, ex * pathScale, ey * pathScale);
     pathCommands.add(new PathCommand(1, new PathPoint[]{new PathPoint(c1x, c1y), new PathPoint(c2x, c2y), new PathPoint(ex, ey)}));
   }

   /**
    * Decodes the stream with options. On API 34 only, with a HARDWARE preferred config, the
    * GAINMAP_WORKAROUND flag on and a likely gainmap, it decodes in software and copies to
    * hardware. inPreferredConfig is set back to HARDWARE on every exit from that branch, so the
    * caller's options are left as they were.
    */
   public static Bitmap decodeBitmap(InputStream stream, BitmapFactory.Options options, ImageSource source) {
      int sdkInt = Build.VERSION.SDK_INT;
      Bitmap bitmap = null;
      if (sdkInt == 34) {
         boolean fallback = false;
         if ((sdkInt != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE ? false
               : ((Boolean) DecodeFlags.GAINMAP_WORKAROUND.get()).booleanValue()) && isLikelyToContainGainmap(source)) {
            Bitmap.Config preferredConfig = options.inPreferredConfig;
            Bitmap.Config hardware = Bitmap.Config.HARDWARE;
            // Both checks above have already established HARDWARE, so this argument check passes
            // here.
            ArgumentChecks.checkArgument(preferredConfig == hardware ? true : fallback);
            // Decode in software first, then copy into a hardware bitmap with the gainmap attached.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decode: {
               Bitmap copy;
               try {
                  bitmap = BitmapFactory.decodeStream(stream, null, options);
                  if (bitmap == null) {
                     break decode;
                  }

                  copy = copyWithGainmap(bitmap);
               } catch (Throwable e) {
                  // On failure the partial software bitmap is recycled and the preferred config
                  // restored before the throwable propagates.
                  if (bitmap != null) {
                     bitmap.recycle();
                  }

                  options.inPreferredConfig = Bitmap.Config.HARDWARE;
                  throw e;
               }

               // The software bitmap is freed once the hardware copy exists; the copy is what is
               // returned.
               bitmap.recycle();
               options.inPreferredConfig = hardware;
               return copy;
            }

            // A null decode leaves nothing to copy, so the branch restores the config and returns
            // null.
            if (bitmap != null) {
               bitmap.recycle();
            }

            options.inPreferredConfig = hardware;
            return null;
         }
      }

      return BitmapFactory.decodeStream(stream, null, options);
   }

   /**
    * Registers the provider that createSavedStateHandle depends on. It must run while the
    * lifecycle is INITIALIZED or CREATED, and registers at most once because an existing provider
    * is kept.
    */
   public static final void enableSavedStateHandles(SavedStateOwner owner) {
      LifecycleState state = owner.getLifecycle().currentState;
      if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
         Arguments.reject("Failed requirement.");
         return;
      }

      if (owner.getSavedStateRegistry().getHandlesProvider() == null) {
         StateHandlesProvider provider = new StateHandlesProvider(owner.getSavedStateRegistry(), (ViewModelOwner) owner);
         owner.getSavedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
         // The observer is tied to the same provider so it can react to lifecycle events of the
         // owner.
         owner.getLifecycle().addObserver(new IndexedObserver(4, provider));
      }

   }

   /**
    * Reads an integer metadata field; a missing value throws MetadataException, and non-numeric
    * text throws NumberFormatException from parseInt.
    */
   public static final int extractIntMetadata(MediaMetadataRetriever retriever, int key) throws MetadataException {
      String value = retriever.extractMetadata(key);
      if (value == null) {
         throw new MetadataException(null, null);
      }

      return Integer.parseInt(value);
   }

   public static final Uri getFileUri(File file, ContextWrapper ctx) {
      // The authority is the package name plus .ImagePickerFileProvider, so a provider with that
      // authority must be declared for the app.
      return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".ImagePickerFileProvider", file);
   }

   /**
    * Searches depth-first along first children only. It returns the context of the first
    * ScreenNode's resolved view, or null when there are no children, no UIManager, resolution
    * fails or the view is null.
    */
   public static Context findContext(ViewNode node) {
      ArrayList children = node.children;
      Context context = null;
      if (children != null) {
         Iterator it = children.iterator();
         if (it.hasNext()) {
            ViewNode child = (ViewNode) it.next();
            if (child instanceof ScreenNode) {
               ScreenNode screen = (ScreenNode) child;
               Object result;
               try {
                  UIManager uiManager = screen.uiManager;
                  if (uiManager != null) {
                     result = uiManager.resolveView(screen.reactTag);
                  } else {
                     result = null;
                  }
               } catch (Throwable e) {
                  // A throwing resolveView is captured as FailureResult and then treated as no
                  // view.
                  result = new FailureResult(e);
               }

               View view = (View) (result instanceof FailureResult ? null : result);
               return view != null ? view.getContext() : context;
            }

            return findContext(child);
         }
      }

      return null;
   }

   public static final int getHighlightColor(Context context) {
      // Reads the theme's textColorHighlight; the ColorStateList is taken before the TypedArray is
      // recycled.
      TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorHighlight});
      ColorStateList colorStateList = array.getColorStateList(0);
      array.recycle();
      if (colorStateList != null) {
         return colorStateList.getDefaultColor();
      }

      // Returns 0 when the theme defines no highlight colour.
      return 0;
   }

   /**
    * Calls EmojiConsistency.getEmojiConsistencySet through reflection so the code still runs where
    * that class is missing. It returns the set only when every element is an int[]; a null result,
    * any other element type or any failure gives an empty set.
    */
   public static Set getEmojiConsistencySet() {
      try {
         Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
               .invoke(null, null);
         if (result == null) {
            return Collections.EMPTY_SET;
         }

         Set set = (Set) result;
         Iterator iterator = set.iterator();
         do {
            if (!iterator.hasNext()) {
               return set;
            }
         } while (iterator.next() instanceof int[]);
         set = Collections.EMPTY_SET;
         return set;
      } catch (Throwable e) {
         return Collections.EMPTY_SET;
      }
   }

   /**
    * Converts one Kotlin type projection to a Java type argument. A null variance (star
    * projection) gives STAR, and invariant gives the boxed type itself. With KVariance order
    * INVARIANT, IN, OUT, IN places the type in the second wildcard slot and OUT in the first.
    */
   public static final Type toJavaTypeArgument(KTypeProjection argument) {
      KVariance variance = argument.getVariance();
      if (variance == null) {
         return WildcardTypeInfo.STAR;
      }

      KType type = argument.getType();
      int ordinal = variance.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               return new WildcardTypeInfo(toJavaType(type, true), null);
            }

            ThrowHelper.unreachable();
            return null;
         }

         return new WildcardTypeInfo(null, toJavaType(type, true));
      }

      return toJavaType(type, true);
   }

   /**
    * Describes an audio device as a Bundle with name (product name), type (one of the fixed labels
    * chosen below from the numeric device type, or Unknown device type) and uid (the device id as
    * text).
    */
   public static final Bundle audioDeviceToBundle(AudioDeviceInfo info) {
      Bundle bundle = new Bundle();
      int type = info.getType();
      String typeName;
      if (type != 3) {
         if (type != 15) {
            if (type != 18) {
               switch(type) {
                  case 7:
                     typeName = "BluetoothSCO";
                     break;
                  case 8:
                     typeName = "BluetoothA2DP";
                     break;
                  default:
                     typeName = "Unknown device type";
               }
            } else {
               typeName = "Telephony";
            }
         } else {
            typeName = "MicrophoneBuiltIn";
         }
      } else {
         typeName = "MicrophoneWired";
      }

      bundle.putString("name", info.getProductName().toString());
      bundle.putString("type", typeName);
      bundle.putString("uid", String.valueOf(info.getId()));
      return bundle;
   }

   /**
    * Extracts the raw id from a documents-provider URI. Media documents accept any id, download
    * documents only ids starting msf:, and other authorities give null. The text after the first
    * colon is returned: image:42 gives 42, msf:1000 gives 1000, and an id without a colon is
    * returned whole.
    */
   public static final String getDocumentIdFromUri(Uri uri) {
      if (!TypeEquality.areEqual(uri.getAuthority(), "com.android.providers.media.documents")) {
         if (!TypeEquality.areEqual(uri.getAuthority(), "com.android.providers.downloads.documents")) {
            return null;
         }

         String downloadDocumentId = DocumentsContract.getDocumentId(uri);
         if (!StringMatching.startsWith(downloadDocumentId, "msf:", false)) {
            return null;
         }
      }

      String documentId = DocumentsContract.getDocumentId(uri);
      return StringsUtil.containsChar(documentId, ':') ? StringsUtil.split(documentId, new char[]{':'}).get(1) : documentId;
   }

   /**
    * Fetches the shared handles view model from the owner's store under a fixed key, creating it
    * with the factory. The owner's default creation extras are used when it provides them.
    */
   public static final StateHandlesViewModel getSavedStateHandlesVM(ViewModelOwner owner) {
      HandlesViewModelFactory factory = new HandlesViewModelFactory();
      CreationExtrasBase extras;
      if (owner instanceof HasDefaultFactory) {
         extras = ((HasDefaultFactory) owner).getDefaultCreationExtras();
      } else {
         extras = EmptyExtras.INSTANCE;
      }

      ModelStore store = owner.getViewModelStore();
      return (StateHandlesViewModel) new ConcurrencyGroup(store, factory, extras).get(ClassReferences.INSTANCE.forClass(StateHandlesViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
   }

   /**
    * Casts value to a segment; the CLOSED sentinel is rejected with an illegal-state error
    * instead.
    */
   public static final SegmentBase toSegment(Object value) {
      if (value != SegmentSymbols.CLOSED) {
         return (SegmentBase) value;
      }

      ErrorReporter.illegalState("Does not contain segment");
      return null;
   }

   /**
    * Reads one arc flag, which must be the single character 0 or 1. Flags may touch the next
    * token, so 01 reads as false then true. One comma and surrounding whitespace are consumed, and
    * any other character throws Error.
    */
   public static final boolean readFlag() {
      skipWhitespace();
      char c = pathData.charAt(pathIndex);
      if (c != '0' && c != '1') {
         throw new Error(String.format("Unexpected flag '%c' (i=%d, s=%s)", Character.valueOf(c), Integer.valueOf(pathIndex), pathData));
      }

      int next = pathIndex + 1;
      pathIndex = next;
      if (next < pathLength && pathData.charAt(next) == ',') {
         ++pathIndex;
      }

      skipWhitespace();
      return c == '1';
   }

   /**
    * Reads one number from pathIndex: optional sign, digits, optional fraction and optional
    * exponent, stopping at the first character that cannot continue it. For example 1.5.5 reads as
    * 1.5 then .5, and -1-2 as -1 then -2. Trailing whitespace and one comma are consumed.
    */
   public static final float readNumber() {
      if (pathIndex == pathLength) {
         throw new Error(StringConcat.concat("Unexpected end (s=", pathData, ")"));
      }

      skipWhitespace();
      int start = pathIndex;
      if (start == pathLength) {
         throw new Error(StringConcat.concat("Unexpected end (s=", pathData, ")"));
      }

      char c = pathData.charAt(start);
      if (c == '-' || c == '+') {
         int next = ++pathIndex;
         c = pathData.charAt(next);
      }

      if (c >= '0' && c <= '9') {
         skipDigits();
         if (pathIndex < pathLength) {
            c = pathData.charAt(pathIndex);
         }
      } else if (c != '.') {
         // An invalid leading character is logged and gives 0, with pathIndex left on that
         // character.
         Warnings.log("Invalid number formating character '%c' (i=%d, s=%s)", new Object[]{c, pathIndex, pathData});
         return 0.0F;
      }

      if (c == '.') {
         ++pathIndex;
         skipDigits();
         if (pathIndex < pathLength) {
            c = pathData.charAt(pathIndex);
         }
      }

      // An 'e' followed by 'm' or 'x' starts a unit, not an exponent.
      if (c == 'e' || c == 'E') {
         int next = pathIndex + 1;
         if (next < pathLength) {
            char following = pathData.charAt(next);
            if (following != 'm' && following != 'x') {
               int exponentIndex = ++pathIndex;
               char exponentChar = pathData.charAt(exponentIndex);
               if (exponentChar != '+' && exponentChar != '-') {
                  // An e not followed by a sign or digit is logged and gives 0 instead of being
                  // parsed.
                  if (exponentChar < '0' || exponentChar > '9') {
                     Warnings.log("Invalid number formating character '%c' (i=%d, s=%s)",
                           new Object[]{exponentChar, pathIndex, pathData});
                     return 0.0F;
                  }

                  skipDigits();
               } else {
                  ++pathIndex;
                  skipDigits();
               }
            }
         }
      }

      String number = pathData.substring(start, pathIndex);
      float value = Float.parseFloat(number);
      // A value that parses to infinity or NaN is logged and replaced by 0, and its separators are
      // not consumed.
      if (!Float.isInfinite(value) && !Float.isNaN(value)) {
         skipWhitespace();
         if (pathIndex < pathLength && pathData.charAt(pathIndex) == ',') {
            ++pathIndex;
         }

         return value;
      }

      Warnings.log("Invalid number '%s' (start=%d, i=%d, s=%s)", new Object[]{number, start, pathIndex, pathData});
      return 0.0F;
   }

   /**
    * Starts a new subpath: pen, reference control and subpath start all move to (x, y).
    * startPointSaved is left as it is.
    */
   public static void moveTo(float x, float y) {
      currentX = x;
      lastControlX = x;
      startX = x;
      currentY = y;
      lastControlY = y;
      startY = y;
     path.moveTo(currentX * pathScale, currentY * pathScale);
     pathCommands.add(new PathCommand(3, new PathPoint[]{new PathPoint(currentX, currentY)}));
   }

   /**
    * Draws a straight segment; the reference control point follows the pen, so a later smooth
    * curve has no control point to reflect.
    */
   public static void lineTo(float x, float y) {
     saveStartPoint();
      currentX = x;
      lastControlX = x;
      currentY = y;
      lastControlY = y;
     path.lineTo(currentX * pathScale, currentY * pathScale);
     pathCommands.add( new PathCommand(4, new PathPoint[]{new PathPoint(currentX, currentY)}));
   }

   /**
    * Draws a quadratic curve as the equivalent cubic, with controls at current + 2/3(c - current)
    * and end + 2/3(c - end). Example: from (0,0) with control (3,3) to (6,0), the controls are
    * (2,2) and (4,2). The quadratic control stays as the reference point.
    */
   public static void quadToSmooth(float c1x, float c1y, float ex, float ey) {
      lastControlX = c1x;
      lastControlY = c1y;
      cubicTo(
  (currentX + 2.0f * c1x) / 3.0f, (currentY + 2.0f * c1y) / 3.0f, (ex + 2.0f * c1x) / 3.0f, (ey + 2.0f * c1y) / 3.0f,
         ex, ey
      );
   }

   /**
    * Records the pen position as the subpath start the first time any drawing segment runs, and
    * does nothing on later calls.
    */
   public static void saveStartPoint() {
      if (!startPointSaved) {
         startX = currentX;
         startY = currentY;
         startPointSaved = true;
      }

   }

   /**
    * Abstract instance operations implemented by subclasses; none of the static helpers here call
    * them.
    */
   public abstract void setMode(int value);

   public abstract boolean isActive();

   public abstract void setEnabled(boolean enabled);

   public abstract void setChecked(boolean checked);

   public abstract void reset();

   public abstract void setValue(int value);

   public abstract Object getInstance(Class type);

   /**
    * Erasure turns the cast into a no-op, so a checked throwable is rethrown without being
    * declared. The RuntimeException return type lets callers write throw sneakyThrow(e), but the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

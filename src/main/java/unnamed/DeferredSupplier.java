/*
 * Runs one of eleven deferred actions, chosen by kind, on the two objects captured at
 * construction; invoke casts first and second to whatever that branch needs. The branches build a
 * weak owner link, read one chunk from a stream, drop a type from a registry, load a bitmap
 * through the app's image loader, post a message, and build record field bindings from
 * introspection data. Others merge two lazily supplied maps, notify the listeners for an event
 * key, draw on a canvas, request that a modal close, or, by default, map Kotlin properties to
 * field descriptors. Any throwable, checked ones included, leaves invoke unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.modal.ReactModalHostManager;

import expo.modules.interfaces.imageloader.ImageLoaderInterface;
import expo.modules.kotlin.records.Field;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredSupplier implements NoArgAction {
   /**
    * Selects the branch in invoke; every value outside 0 to 9 falls to the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Arguments arrive as first, kind, second, which is not the order the fields are declared in.
    */
   public DeferredSupplier(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         // o carries the result for branches that may end on a null return, and it stays null when
         // their guard fails.
         List list = null;
         Object o = null;
         switch (kind) {
            case 0:
               {
                  ReferenceOwner owner = (ReferenceOwner) this.first;
                  WeakReference reference = (WeakReference) this.second;
                  return new WeakOwnerLink(owner, reference);
               }
            case 1:
               {
                  // Reads at most 8192 bytes into the array from offset 0, so the array must hold
                  // at least that many or the read throws IndexOutOfBoundsException.
                  int read = ((java.io.InputStream) this.first).read((byte[]) this.second, 0, 8192);
                  Integer count = read;
                  // End of stream (-1) gives null instead of a count, while a read of zero bytes
                  // still returns 0.
                  return read != -1 ? count : o;
               }
            case 2:
               {
                  // Removing a type that was never registered leaves the map as it was; Unit is
                  // returned either way.
                  TypeRegistry registry = (TypeRegistry) this.first;
                  Class type = (Class) this.second;
                  ((LinkedHashMap) registry.entries).remove(type);
                  return Unit.INSTANCE;
               }
            case 3:
               {
                  ImageModuleHolder holder = (ImageModuleHolder) this.first;
                  Uri uri = (Uri) this.second;
                  // The loader is looked up by its interface class among the app context's
                  // registered interfaces, and anything stored under that key that is not an
                  // ImageLoaderInterface counts as absent.
                  Object service = ((LinkedHashMap) ((ExpoModuleHolder) holder.module).getAppContext().registeredInterfaces).get(ImageLoaderInterface.class);
                  ImageLoaderInterface imageLoader = (ImageLoaderInterface) (!(service instanceof ImageLoaderInterface) ? null
                        : service);
                  if (imageLoader == null) {
                     throw new MissingModuleException("Module 'ImageLoader' not found. Are you sure all modules are linked correctly?",
                           null);
                  }
                  String url = uri.toString();
                  url.getClass();
                  // future.get() blocks the calling thread until the load ends; a failed load
                  // arrives as ExecutionException and is rethrown as ImageLoadException with the
                  // URI passed through Conversions.toFile.
                  java.util.concurrent.Future future = imageLoader.loadImageForManipulationFromURL(url);
                  try {
                     return (Bitmap) future.get();
                  } catch (ExecutionException e) {
                     File file = Conversions.toFile(uri);
                     throw new ImageLoadException(file, e);
                  }
               }
            case 4:
               Messages.post((String) this.first, (String) this.second);
               return Unit.INSTANCE;
            case 5:
               {
                  RecordStrategy strategy = (IntrospectedRecordStrategy) this.first;
                  ConverterProvider converters = (ConverterProvider) this.second;
                  // Each introspected property that carries a Field annotation becomes a
                  // RecordFieldBinding, and properties without one are skipped.
                  RecordClassDescriptor descriptor = ((TypeDescriptor) strategy.typeDescriptor).type.introspection();
                  if (descriptor != null) {
                     List<RecordPropertyDescriptor> properties = descriptor.properties;
                     ArrayList bindings = new ArrayList<>();
                     for (RecordPropertyDescriptor property : properties) {
                        List<ClassAnnotation> annotations = property.annotations;
                        String propertyName = property.name;
                        int length = annotations.size();
                        int index = 0;
                        ClassAnnotation fieldAnnotation;
                        // Linear search for the first annotation whose class equals Field;
                        // fieldAnnotation ends as null when none does.
                        while (true) {
                           if (index >= length) {
                              fieldAnnotation = null;
                              break;
                           }
                           fieldAnnotation = annotations.get(index);
                           if (((Class) fieldAnnotation.annotationClass).equals(Field.class)) {
                              break;
                           }
                           index++;
                        }
                        RecordFieldBinding binding;
                        if (fieldAnnotation != null) {
                           // The key argument defaults to the property name, and a key of length
                           // zero also falls back to it, so a property named count with no usable
                           // key binds as count.
                           Object orDefault = ((Map) fieldAnnotation.arguments).getOrDefault("key", propertyName);
                           orDefault.getClass();
                           String key = (String) orDefault;
                           String fieldName = key.length() == 0 ? propertyName : key;
                           List<ClassAnnotation> allAnnotations = property.annotations;
                           int count = allAnnotations.size();
                           int position = 0;
                           boolean required;
                           // required becomes true as soon as any annotation on the property is a
                           // RequiredValue.
                           while (true) {
                              if (position >= count) {
                                 required = false;
                                 break;
                              }
                              if (((Class) allAnnotations.get(position).annotationClass).equals(RequiredValue.class)) {
                                 required = true;
                                 break;
                              }
                              position++;
                           }
                           ResolvedType resolved = TypeResolver.resolve(property.type);
                           TypeOptions options = new TypeOptions(13);
                           TypeDescriptor fieldType = new TypeDescriptor(resolved, options);
                           // Refers to the descriptor's set(Object, Object) method, which the
                           // binding uses to write the converted value into the record.
                           PropertySetterReference setter = new PropertySetterReference(2, property, RecordPropertyDescriptor.class, "set",
                                 "set(Ljava/lang/Object;Ljava/lang/Object;)V", 0, 0);
                           ValueConverter converter = converters.converterFor(fieldType);
                           binding = new RecordFieldBinding(fieldName, fieldType, setter, converter, required);
                        } else {
                           binding = null;
                        }
                        if (binding != null) {
                           bindings.add(binding);
                        }
                     }
                     o = bindings;
                  } else {
                     Failures.raise("Introspectable data is required for IntrospectableRecordConversionStrategy");
                  }
                  return o;
               }
            case 6:
               {
                  LazyMap base = (LazyMap) this.first;
                  LazyMap extra = (LazyMap) this.second;
                  // Both suppliers are invoked each time this branch runs, and their two maps are
                  // then combined by MapUtils.merge.
                  return MapUtils.merge((Map) base.supplier.invoke(), (Map) extra.supplier.invoke());
               }
            case 7:
               {
                  ListenerRegistry registry = (ListenerRegistry) this.first;
                  KeyedEvent event = (KeyedEvent) this.second;
                  // Listeners are collected while holding the registry's lock and are invoked only
                  // after it is released.
                  synchronized (registry) {
                     Map map = (Map) registry.listenersByKey.get(event.key);
                     if (map != null) {
                        Collection collection = map.values();
                        if (collection != null) {
                           list = CollectionUtils.toList(collection);
                           o = list;
                        }
                     }
                     // A missing key or a null values collection falls back to the empty list, so
                     // the loop below runs zero times.
                     if (o == null) {
                        list = EmptyItemList.INSTANCE;
                        o = list;
                     }
                  }
                  for (Function1 function : (List<Function1>) list) {
                     function.invoke(event);
                  }
                  return Unit.INSTANCE;
               }
            case 8:
               return CanvasRenderer.draw((CanvasRenderer) this.first, (Canvas) this.second);
            case 9:
               {
                  ModalHost host = (ModalHost) this.first;
                  CloseTrigger trigger = (CloseTrigger) this.second;
                  // Closing needs a request-close listener; when one is set, the request goes
                  // through ReactModalHostManager with the listener's dispatcher, context and host
                  // plus the trigger.
                  RequestCloseListener listener = host.requestCloseListener;
                  if (listener != null) {
                     ModalCloseHandler handler = (ModalCloseHandler) listener;
                     ReactModalHostManager.requestClose((EventDispatcher) handler.dispatcher, (ModalContext) handler.context, (ModalHost) handler.host, trigger);
                     o = Unit.INSTANCE;
                  } else {
                     // Without a listener, ErrorReporter.illegalState receives the message and o
                     // is left null.
                     ErrorReporter.illegalState("onRequestClose callback must be set if back key is expected to close the modal");
                  }
                  return o;
               }
            default:
               {
                  TypeDescriptor descriptor = (TypeDescriptor) this.first;
                  ConverterProvider converters = (ConverterProvider) this.second;
                  // Default branch: walks every member property of the descriptor's Kotlin class
                  // and pairs each one that carries Field with its FieldDescriptor.
                  ArrayList properties = new ArrayList<>(Reflection.memberProperties(descriptor.type.kotlinClass()));
                  ArrayList pairs = new ArrayList<>();
                  for (kotlin.reflect.KProperty1 property : (ArrayList<kotlin.reflect.KProperty1>) properties) {
                     Iterator iterator = property.getAnnotations().iterator();
                     Object found;
                     // Scans for the first annotation that is a Field instance, leaving found null
                     // when none is.
                     do {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }
                        found = iterator.next();
                     } while (!((Annotation) found instanceof Field));
                     Field field = (Field) found;
                     Pair pair;
                     if (field != null) {
                        ValueConverter converter = converters.converterFor(BaseEventRecord.toTypeDescriptor(property.getReturnType()));
                        String key = field.key();
                        // A blank key, meaning empty or whitespace only, is replaced by the
                        // property's name.
                        if (kotlin.text.StringsKt.isBlank(key)) {
                           key = null;
                        }
                        if (key == null) {
                           key = property.getName();
                        }
                        Iterator annotationIterator = property.getAnnotations().iterator();
                        Object requiredAnnotation;
                        do {
                           if (!annotationIterator.hasNext()) {
                              requiredAnnotation = null;
                              break;
                           }
                           requiredAnnotation = annotationIterator.next();
                        } while (!((Annotation) requiredAnnotation instanceof RequiredValue));
                        // The property counts as required when any of its annotations is a
                        // RequiredValue.
                        boolean required = (RequiredValue) requiredAnnotation != null;
                        FieldDescriptor fieldDescriptor = new FieldDescriptor(converter, key, required);
                        pair = new Pair<>(property, fieldDescriptor);
                     } else {
                        pair = null;
                     }
                     if (pair != null) {
                        pairs.add(pair);
                     }
                  }
                  // Properties without Field never reach pairs, so they are absent from the
                  // returned map.
                  return MapUtils.fromPairs(pairs);
               }
         }
      } catch (Throwable thrown) {
         // Every throwable from the branches is caught here and rethrown as it is.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
      // this method never returns normally.
      throw (T) thrown;
   }
}

package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A protobuf-lite message. Its fields, in the order its message info lists them, are numbered from 1 and written and
 * read in the wire format; a builder copies a built message before changing it, and build() freezes its lists.
 */
public abstract class ProtoMessage implements Cloneable {
  /**
   * Concurrent map: registrations and lookups may come from different threads.
   */
  private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

  public static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
    defaultInstances.put(type, instance);
  }

  public static ProtoMessage defaultInstanceOf(Class<?> type) {
    try {
      // Loading the class with initialize true runs its static initializer, where it registers its
      // default instance; until then the map may lack it.
      Class.forName(type.getName(), true, type.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // Null if the class never registered an instance.
    return defaultInstances.get(type);
  }

  public boolean isDefaultInstance() {
    // Identity, not equals: only the registered object itself counts.
    return defaultInstances.get(getClass()) == this;
  }

  public ProtoMessage copy() {
    try {
      // Object.clone copies fields shallowly, so a copy shares lists and sub-messages with its
      // source.
      return (ProtoMessage) clone();
    } catch (CloneNotSupportedException e) {
      // Unreachable while the class implements Cloneable.
      throw new AssertionError(e);
    }
  }

  /** 0 isInitialized, 1 set memoized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser. */
  public Object dynamicMethod(int method) {
    // Subclasses override this; the base throws for every method number.
    throw new UnsupportedOperationException();
  }

  public Object createBuilder() {
    return dynamicMethod(4);
  }

  public static ProtoList mutableCopy(ProtoList list) {
    return new ProtoArrayList(list);
  }

  MessageInfoTable info() {
    return (MessageInfoTable) dynamicMethod(2);
  }

  /** Freezes the message's lists, as build() does. */
  public void makeImmutable() {
    MessageInfoTable info;
    try {
      info = info();
    } catch (UnsupportedOperationException noInfo) {
      return; // a message without message info holds no lists
    }
    info.makeImmutable(this);
  }

  public byte[] toByteArray() {
    CodedOutput output = new CodedOutput();
    info().writeTo(this, output);
    return output.toByteArray();
  }

  public static ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] bytes) throws ProtoParseException {
    // Parsing fills a new instance, so the default instance is never written; the result is frozen
    // before it is returned.
    ProtoMessage message = (ProtoMessage) defaultInstance.dynamicMethod(3);
    message.info().mergeFrom(message, new CodedInput(bytes));
    message.makeImmutable();
    return message;
  }
}

package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;

/** A JS runtime, with the deallocator of the native objects made in it. */
public final class RuntimeHolder {
  private final JNIDeallocator deallocator = new JNIDeallocator();

  public JNIDeallocator getDeallocator() {
    return deallocator;
  }
}

/*
 * Shared function objects that each return one fixed Kotlin type descriptor, picked by the index
 * given at construction. Thirty instances, TYPE_0 to TYPE_29, are built once at class load.
 * Indexes 0, 1, 3 and 8 yield a class object through getOrCreateKotlinClass, and all others a type
 * through typeOf, so callers must accept either kind of result.
 */
package unnamed;

import expo.modules.audio.AudioMode;
import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.AudioSource;
import expo.modules.audio.AudioStream;
import expo.modules.audio.LoopMode;

import java.net.URI;
import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KTypeProjection;

public final class TypeProvider implements NoArgAction {
  public static final TypeProvider TYPE_0;
  public static final TypeProvider TYPE_1;
  public static final TypeProvider TYPE_2;
  public static final TypeProvider TYPE_3;
  public static final TypeProvider TYPE_4;
  public static final TypeProvider TYPE_5;
  public static final TypeProvider TYPE_6;
  public static final TypeProvider TYPE_7;
  public static final TypeProvider TYPE_8;
  public static final TypeProvider TYPE_9;
  public static final TypeProvider TYPE_10;
  public static final TypeProvider TYPE_11;
  public static final TypeProvider TYPE_12;
  public static final TypeProvider TYPE_13;
  public static final TypeProvider TYPE_14;
  public static final TypeProvider TYPE_15;
  public static final TypeProvider TYPE_16;
  public static final TypeProvider TYPE_17;
  public static final TypeProvider TYPE_18;
  public static final TypeProvider TYPE_19;
  public static final TypeProvider TYPE_20;
  public static final TypeProvider TYPE_21;
  public static final TypeProvider TYPE_22;
  public static final TypeProvider TYPE_23;
  public static final TypeProvider TYPE_24;
  public static final TypeProvider TYPE_25;
  public static final TypeProvider TYPE_26;
  public static final TypeProvider TYPE_27;
  public static final TypeProvider TYPE_28;
  public static final TypeProvider TYPE_29;
  /**
   * Selects the branch in invoke; it is fixed at construction, so each instance always returns the
   * same descriptor.
   */
  public final int index;

  public TypeProvider(int n) {
    this.index = n;
  }

  @Override // unnamed.NoArgAction
  public final Object invoke() {
    int n = this.index;
    switch (n) {
      case 0:
        // A class object rather than a type; indexes 1, 3 and 8 behave the same way.
        return Reflection.getOrCreateKotlinClass(Object.class);
      case 1:
        return Reflection.getOrCreateKotlinClass(Unit.class);
      case 2:
        return Reflection.typeOf(String.class);
      case 3:
        return Reflection.getOrCreateKotlinClass(PendingResult.class);
      case 4:
        return Reflection.typeOf(byte[].class);
      case 5:
        return Reflection.typeOf(long[].class);
      case 6:
        return Reflection.typeOf(int[].class);
      case 7:
        return Reflection.typeOf(URI.class);
      case 8:
        return Reflection.getOrCreateKotlinClass(String.class);
      case 9:
        return Reflection.typeOf(String.class);
      case 10:
        return Reflection.typeOf(Value.class);
      case 11:
        return Reflection.typeOf(Value.class);
      case 12:
        return Reflection.typeOf(AudioMode.class);
      case 13:
        // Boolean.TYPE is the primitive boolean class, so this describes boolean rather than the
        // boxed Boolean.
        return Reflection.typeOf(Boolean.TYPE);
      // Case order does not matter in a switch; 23 and 25 land here, while case 20 returns the
      // same type separately.
      case 23:
      case 25:
        return Reflection.typeOf(Double.TYPE);
      case 14:
        return Reflection.typeOf(Value.class);
      case 15:
        return Reflection.typeOf(AudioPlayer.class);
      case 16:
        return Reflection.typeOf(AudioRecorder.class);
      case 17:
        return Reflection.typeOf(AudioStream.class);
      case 18:
        return Reflection.typeOf(AudioPlaylist.class);
      case 19:
      case 21:
        return Reflection.typeOf(AudioSource.class);
      case 20:
        return Reflection.typeOf(Double.TYPE);
      case 22:
        return Reflection.typeOf(AudioPlaylist.class);
      case 24: {
        KTypeProjection projection = KTypeProjection.star;
        // List whose element type is AudioSource with an invariant projection, i.e.
        // List<AudioSource> without variance.
        return Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(AudioSource.class)));
      }
      case 26:
        return Reflection.typeOf(LoopMode.class);
      case 27:
        return Reflection.typeOf(Integer.TYPE);
      case 28:
        return Reflection.typeOf(AudioPlaylist.class);
      default:
        // Reached by index 29, the one instance with no case of its own, and by any other unlisted
        // value.
        return Reflection.typeOf(AudioSource.class);
    }
  }

  static {
    // Built eagerly in index order, and each constant's index matches the number in its name.
    TypeProvider typeProvider = new TypeProvider(0);
    TYPE_0 = typeProvider;
    TYPE_1 = new TypeProvider(1);
    TYPE_2 = new TypeProvider(2);
    TYPE_3 = new TypeProvider(3);
    TYPE_4 = new TypeProvider(4);
    TYPE_5 = new TypeProvider(5);
    TYPE_6 = new TypeProvider(6);
    TYPE_7 = new TypeProvider(7);
    TYPE_8 = new TypeProvider(8);
    TYPE_9 = new TypeProvider(9);
    TYPE_10 = new TypeProvider(10);
    TYPE_11 = new TypeProvider(11);
    TYPE_12 = new TypeProvider(12);
    TYPE_13 = new TypeProvider(13);
    TYPE_14 = new TypeProvider(14);
    TYPE_15 = new TypeProvider(15);
    TYPE_16 = new TypeProvider(16);
    TYPE_17 = new TypeProvider(17);
    TYPE_18 = new TypeProvider(18);
    TYPE_19 = new TypeProvider(19);
    TYPE_20 = new TypeProvider(20);
    TYPE_21 = new TypeProvider(21);
    TYPE_22 = new TypeProvider(22);
    TYPE_23 = new TypeProvider(23);
    TYPE_24 = new TypeProvider(24);
    TYPE_25 = new TypeProvider(25);
    TYPE_26 = new TypeProvider(26);
    TYPE_27 = new TypeProvider(27);
    TYPE_28 = new TypeProvider(28);
    TYPE_29 = new TypeProvider(29);
  }
}

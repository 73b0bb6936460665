/*
 * Wraps Duration.ofMillis as a function object and has two instances, fromMillisFirst and
 * fromMillisSecond, which differ only in kind. Every method runs the same code for either kind.
 * invoke turns a Number argument into a long count of milliseconds and returns the matching
 * Duration. getFunctionDelegate builds a reference that describes Duration.ofMillis, and equals
 * and hashCode both go through that reference, so comparing two of these objects never looks at
 * kind.
 */
package unnamed;

import java.time.Duration;

public final class OfMillisFunction implements FunctionMarker, FunctionDelegateProvider {
   public final int kind;
   public static final OfMillisFunction fromMillisFirst = new OfMillisFunction(0);
   public static final OfMillisFunction fromMillisSecond = new OfMillisFunction(1);

   public OfMillisFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object p1) {
      switch (this.kind) {
         case 0:
            // Number.longValue truncates, so an argument of 1.9 gives a Duration of 1 ms. A null
            // argument fails on the call to longValue, and an argument that is not a Number fails
            // at the cast.
            return Duration.ofMillis(((Number)p1).longValue());
         default:
            return Duration.ofMillis(((Number)p1).longValue());
      }
   }

   @Override
   public FunctionDelegate getFunctionDelegate() {
      FunctionDelegate delegate;
      switch (this.kind) {
         case 0:
            // Each call builds a new delegate, so two calls return distinct objects. Whether they
            // count as equal rests on how FunctionReferenceBase compares itself. The descriptor
            // string is the JVM signature of a method that takes a long and returns a Duration.
            delegate = new FunctionReferenceBase(1, Duration.class, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0);
            break;
         default:
            delegate = new FunctionReferenceBase(1, Duration.class, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0);
      }

      return delegate;
   }

   @Override
   public boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            // Any other object that is both a FunctionMarker and a FunctionDelegateProvider is
            // compared by its delegate. This is not limited to instances of this class.
            if (other instanceof FunctionMarker && other instanceof FunctionDelegateProvider) {
               return this.getFunctionDelegate().equals(((FunctionDelegateProvider)other).getFunctionDelegate());
            }

            return false;
         default:
            if (other instanceof FunctionMarker && other instanceof FunctionDelegateProvider) {
               return this.getFunctionDelegate().equals(((FunctionDelegateProvider)other).getFunctionDelegate());
            }

            return false;
      }
   }

   @Override
   public int hashCode() {
      int hash;
      switch (this.kind) {
         case 0:
            // Built from the same delegate that equals compares, so equal objects get equal hashes
            // whenever FunctionReferenceBase keeps that contract.
            hash = this.getFunctionDelegate().hashCode();
            break;
         default:
            hash = this.getFunctionDelegate().hashCode();
      }

      return hash;
   }
}

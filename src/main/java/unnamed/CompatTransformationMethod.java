package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps another TransformationMethod and runs its output through EmojiCompat processing; the delegate may
 * be null.
 */
public final class CompatTransformationMethod implements TransformationMethod {
   public final TransformationMethod delegate;

   public CompatTransformationMethod(TransformationMethod delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // In edit mode the source is returned unchanged, and EmojiCompat is never touched.
      if (view.isInEditMode()) {
         return source;
      } else {
         TransformationMethod delegate = this.delegate;
         CharSequence transformed = source;
         if (delegate != null) {
            transformed = delegate.getTransformation(source, view);
         }

         // Processing covers the whole transformed text, from 0 to its length, only while EmojiCompat
         // reports state 1.
         if (transformed != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat processor = EmojiCompat.get();
            processor.getClass();
            int length = transformed.length();
            return processor.process(transformed, 0, length);
         } else {
            return transformed;
         }
      }
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
      TransformationMethod delegate = this.delegate;
      if (delegate != null) {
         delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
      }

   }
}

/*
 * Typeface callback that forwards to a delegate. When a font arrives, it first applies the
 * typeface to a stored TextPaint through a FontApplier with the stored context. Failures go
 * straight to the delegate and leave the paint untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends TypefaceCallback {
  public final FontApplier applier;
  public final Context context;
  public final TextPaint paint;
  public final TypefaceCallback delegate;

  public TypefaceCallbackWrapper(FontApplier applier1, Context context1, TextPaint paint1,
                                 TypefaceCallback delegate1) {
    this.applier = applier1;
    this.context = context1;
    this.paint = paint1;
    this.delegate = delegate1;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    delegate.onFontRetrievalFailed(reason);
  }

  @Override
  public final void onFontApplied(Typeface typeface, boolean flag) {
    Context ctx = context;
    TextPaint textPaint = paint;
    // Applying before forwarding means the delegate already sees the paint carrying the new
    // typeface.
    this.applier.apply(ctx, textPaint, typeface);
    delegate.onFontApplied(typeface, flag);
  }
}

// Stand-in for react-native-svg's RenderableView: an SVG shape view that draws the path it gives.
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import com.facebook.react.bridge.ReactContext;

public abstract class RenderableView extends View {
  public RenderableView(ReactContext reactContext) {
    super(reactContext);
  }

  public abstract Path getPath(Canvas canvas, Paint paint);
}

package unnamed;

import android.graphics.Shader;

public interface ShaderSource {
  /**
   * Makes a shader for an area of the given width and height.
   */
  Shader createShader(float width, float height);
}

package unnamed;

/**
 * A point together with the accumulated unit direction of the segments added to it.
 */
public final class PathVertex {
  public float dirX = 0.0f;
  public float dirY = 0.0f;
  public final float x;
  public final float y;

  /**
   * Set when an added direction exactly opposes the current one.
   */
  public boolean hasCusp = false;

  public PathVertex(float x, float y, float vx, float vy) {
    this.x = x;
    this.y = y;

    double len = Math.sqrt(vx * vx + vy * vy);
    if (len != 0.0) {
      this.dirX = (float) (vx / len);
      this.dirY = (float) (vy / len);
    }
  }

  public void addPoint(float newX, float newY) {
    float vx = newX - x;
    float vy = newY - y;

    double len = Math.sqrt(vx * vx + vy * vy);
    if (len != 0.0) {
      vx = (float) (vx / len);
      vy = (float) (vy / len);
    }

    // Adding a direction exactly opposite the current one would cancel to zero, so the
    // perpendicular (-vy, vx) is used instead. For example, current (1,0) plus added (-1,0) gives
    // (0,-1).
    if (vx == -dirX && vy == -dirY) {
      hasCusp = true;
      dirX = -vy;
      dirY = vx;
    } else {
      // The sum is not normalised again, so its length can grow with each added point.
      dirX += vx;
      dirY += vy;
    }
  }

  public void merge(PathVertex v) {
    if (v.dirX == -dirX && v.dirY == -dirY) {
      hasCusp = true;
      dirX = -v.dirY;
      dirY = v.dirX;
    } else {
      dirX += v.dirX;
      dirY += v.dirY;
    }
  }

  @Override
  public String toString() {
    return "(" + x + "," + y + " " + dirX + "," + dirY + ")";
  }
}

package unnamed;

import java.util.ArrayList;

public final class ColorStops {
  private ColorStops() {}

  /**
   * Positions in length units become fractions of the gradient's length. An unset first position is 0, an unset
   * last one 1, unset ones between are spread evenly, and no position is before the one ahead of it.
   */
  public static ArrayList<ColorStop> scaleToLength(ArrayList<ColorStop> stops, float length) {
    int size = stops.size();
    Float[] positions = new Float[size];
    for (int i = 0; i < size; i++) {
      Float position = stops.get(i).position;
      // Position 50 with length 200 becomes 0.25.
      positions[i] = position == null ? null : position / length;
    }
    if (size > 0 && positions[0] == null) {
      positions[0] = 0f;
    }
    if (size > 1 && positions[size - 1] == null) {
      positions[size - 1] = 1f;
    }
    // The last position is always set by now when size > 1, so the search for the next set
    // position ends inside the array.
    for (int i = 1; i < size; i++) {
      if (positions[i] == null) {
        int next = i;
        while (positions[next] == null) {
          next++;
        }
        // For positions 0, unset, unset, 0.9: next is 3 and step is 0.3, giving 0.3 and 0.6.
        float step = (positions[next] - positions[i - 1]) / (next - i + 1);
        for (int k = i; k < next; k++) {
          positions[k] = positions[k - 1] + step;
        }
      }
      // Keeps positions from decreasing: 0.5 followed by 0.2 becomes 0.5, 0.5.
      positions[i] = Math.max(positions[i], positions[i - 1]);
    }
    ArrayList<ColorStop> scaled = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      // Colors are kept as given, nulls included.
      scaled.add(new ColorStop(stops.get(i).color, positions[i]));
    }
    return scaled;
  }
}

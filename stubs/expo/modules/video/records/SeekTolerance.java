// Stand-in for expo-video's SeekTolerance record.
package expo.modules.video.records;

public class SeekTolerance {
  private double toleranceBefore;
  private double toleranceAfter;

  public double getToleranceBefore() { return toleranceBefore; }
  public void setToleranceBefore(double value) { toleranceBefore = value; }
  public double getToleranceAfter() { return toleranceAfter; }
  public void setToleranceAfter(double value) { toleranceAfter = value; }
}

/*
 * Computes evenly spaced axis tick values for a data range: setMinMaxValues orders or widens the
 * bounds and then calls createTicks, which picks a step of 1, 2, 5 or 10 times a power of ten
 * giving at most ten ticks, or else the last choice. getTicks returns the stored array, null until
 * bounds are set.
 */
package fr.telnezo.tablette1.plotData;

/**
 * Generator of ticks for axes. A TickGenerator determines nicely spaced tick
 * positions for data that should be plotted.
 */
class TickGenerator {

  private static final int N_TICK_PREFS = 4;

  private static final int[] propertyTickPrefs = new int[N_TICK_PREFS];

  private final int[] tickPrefs;

  private final int nTicks;

  private float minPoint, maxPoint;

  private float[] ticks;
  
  static {
    propertyTickPrefs[0] = 1;
    propertyTickPrefs[1] = 2;
    propertyTickPrefs[2] = 5;
    propertyTickPrefs[3] = 10;
  }

  public TickGenerator() {
    tickPrefs = propertyTickPrefs;
    nTicks = 10;
  }

  private void createTicks() {
    float range = this.maxPoint - this.minPoint;
    float tickIncr = range / this.nTicks;

    // Casting truncates toward zero, so a negative logarithm needs one subtracted; for a range of
    // 37, the increment 3.7 gives base 1, and steps 1 and 2 give 37 and 19 ticks, so step 5 with 7
    // ticks is chosen.
    int exp = (int) Math.log10(tickIncr);

    if (tickIncr < 1) {
      exp -= 1;
    }

    float base = (float) Math.pow(10, exp);

    float totTicks = 1;
    boolean unassigned = true;
    int i = 0;
    while (i < N_TICK_PREFS && unassigned) {
      totTicks = tickPrefs[i] * base;
      final int nTicksI = (int) ((range / totTicks) + 0.5);

      if ((nTicksI <= nTicks) || (i == N_TICK_PREFS - 1)) {
        unassigned = false;
      }
      else {
        i++;
      }
    }

    // Truncation then rounding up gives the first step multiple at or above the minimum, so
    // minimum 3 with step 5 starts at 5.
    float tickMin = (int) (this.minPoint / totTicks) * totTicks;

    if (tickMin < this.minPoint) {
      tickMin += totTicks;
    }

    int tickN = 1 + (int) ((this.maxPoint - tickMin) / totTicks);

    if (tickN < 0) {
      tickN = 1;
    }

    this.ticks = new float[tickN];

    for (int j = 0; j < tickN; j++) {
      this.ticks[j] = tickMin + j * totTicks;
    }
  }

  public void setMinMaxValues(float dataMin, float dataMax) {
    // Equal bounds are widened by 1% (or to 1 when both are zero) so the range is not zero.
    if (dataMin == dataMax) {
      this.minPoint = dataMin;
      this.maxPoint = (dataMax == 0) ? 1f : (float) (dataMax * 1.01);
    }
    else if (dataMin > dataMax) {
      this.minPoint = dataMax;
      this.maxPoint = dataMin;
    }
    else {
      this.minPoint = dataMin;
      this.maxPoint = dataMax;
    }

    createTicks();
  }

  public float[] getTicks() {
    return this.ticks;
  }

}

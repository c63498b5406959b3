/*
 * Keeps three parallel 256-entry arrays of red, green and blue components. switchScale refills all
 * three through fill, and the getters read them by index. Until initColorModel runs, or
 * switchScale runs with a known name, every entry holds the int default 0, so all indices read as
 * black.
 */
package fr.telnezo.tablette1.plotData;

/**
 * Colour map of 256 steps: index 0 is the lowest value, 255 the highest. Each scale is given by
 * evenly spaced colour stops, linearly interpolated in between.
 */
public class ColorMaker {
    private static final int LENGTH = 256;

    private final int[] red = new int[LENGTH];
    private final int[] green = new int[LENGTH];
    private final int[] blue = new int[LENGTH];

    /**
     * Sets the default scale, "Rainbow".
     */
    public void initColorModel() {
        switchScale("Rainbow");
    }

    /**
     * Selects a scale by the name Plot_Activity offers. An unknown name keeps the current scale.
     */
    public void switchScale(String scale) {
        switch (scale) {
            case "Gray":
                fill(new int[][]{{0, 0, 0}, {255, 255, 255}});
                break;
            case "Negative Gray":
                fill(new int[][]{{255, 255, 255}, {0, 0, 0}});
                break;
            case "Green-Yellow":
                fill(new int[][]{{0, 100, 0}, {255, 255, 0}});
                break;
            case "Heat 1":
                fill(new int[][]{{0, 0, 0}, {255, 0, 0}, {255, 255, 0}, {255, 255, 255}});
                break;
            case "Heat 2":
                fill(new int[][]{{0, 0, 0}, {128, 0, 0}, {255, 128, 0}, {255, 255, 0}});
                break;
            case "Rainbow":
                fill(new int[][]{{0, 0, 255}, {0, 255, 255}, {0, 255, 0}, {255, 255, 0}, {255, 0, 0}});
                break;
            case "Optimal":
                fill(new int[][]{{0, 0, 128}, {0, 128, 255}, {128, 255, 128}, {255, 128, 0}, {128, 0, 0}});
                break;
            case "Multi":
                fill(new int[][]{{0, 0, 0}, {0, 0, 255}, {0, 255, 255}, {0, 255, 0}, {255, 255, 0}, {255, 0, 0}, {255, 0, 255}, {255, 255, 255}});
                break;
            case "Spectrum":
                fill(new int[][]{{128, 0, 255}, {0, 0, 255}, {0, 255, 255}, {0, 255, 0}, {255, 255, 0}, {255, 128, 0}, {255, 0, 0}});
                break;
            default:
                break;
        }
    }

    /**
     * stops must hold at least two colours. With one colour, segments is 0, s becomes -1 and the
     * array access throws.
     */
    private void fill(int[][] stops) {
        int segments = stops.length - 1;
        for (int i = 0; i < LENGTH; i++) {
            // Position of i along the stops, from 0 to segments.
            float position = (float) i * segments / (LENGTH - 1);
            // Math.min keeps the last index on the final segment with t = 1. For Rainbow, i = 255
            // gives position 4.0, s = 3 and t = 1, which is pure red. Without it, s = 4 would read
            // the stop past the end.
            int s = Math.min((int) position, segments - 1);
            // With Gray, position = i / 255 and t = i / 255, so each component equals i. With
            // Rainbow, i = 128 gives s = 2 and t ≈ 0.0078, so the colour is about (2, 255, 0).
            float t = position - s;
            red[i] = Math.round(stops[s][0] + t * (stops[s + 1][0] - stops[s][0]));
            green[i] = Math.round(stops[s][1] + t * (stops[s + 1][1] - stops[s][1]));
            blue[i] = Math.round(stops[s][2] + t * (stops[s + 1][2] - stops[s][2]));
        }
    }

    /**
     * index must lie in 0..255, or the array access throws.
     */
    public int getRed(int index) {
        return red[index];
    }

    public int getGreen(int index) {
        return green[index];
    }

    public int getBlue(int index) {
        return blue[index];
    }

    /**
     * Always 256, the length shared by all three arrays.
     */
    public int getLengthRed() {
        return red.length;
    }
}

/*
 * Paints a vertical color legend on a SurfaceView from a ColorMaker's color table, first color at
 * the bottom and last at the top. surfaceCreated starts a SurfaceThread for drawing, and
 * surfaceDestroyed stops and joins it. On the first draw after setPlotActivity or setMaxMinDataz,
 * onDraw reports the canvas height to Plot_Activity.addToViewTicks once; changeScale switches the
 * ColorMaker scale and flags the thread to redraw.
 */
package fr.telnezo.tablette1.plotData;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LegendGradient extends SurfaceView implements
        SurfaceHolder.Callback {

    /**
     * Same length, rebuilt from colorMaker by colorScale on every draw.
     */
    private int[] colors;
    private float[] posColors;
    private ColorMaker colorMaker;
    private SurfaceThread threadLegend;
    private Canvas canvas;
    /**
     * False until the current height has been reported to plot_activity.
     */
    private boolean scaled;
    private Plot_Activity plot_activity;

    public LegendGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorMaker = new ColorMaker();
        colorMaker.initColorModel();
        scaled = false;
        getHolder().addCallback(this);
    }

    public LegendGradient(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setWillNotDraw(false);
        // A new ColorMaker replaces the constructor's one each time the surface is created.
        colorMaker = new ColorMaker();
        colorMaker.initColorModel();
        computeConversionCoefficients();
        threadLegend = new SurfaceThread(getHolder(), this);
        threadLegend.setRunning(true);
        threadLegend.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        threadLegend.setRunning(false);

        // The join is retried after an interrupt, so the method only returns once the thread has
        // ended and no longer draws on the surface.
        while (retry) {
            try {
                threadLegend.join();
                retry = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height;
        if (canvas != null) {
            this.canvas = canvas;
            canvas.save();

            height = canvas.getHeight();
            // The canvas height is passed to the plot activity on the first draw after a
            // Plot_Activity has been set, and again after setMaxMinDataz.
            if (!scaled && plot_activity != null) {
                plot_activity.addToViewTicks(height);
                scaled = true;
            }

            canvas.drawColor(Color.BLACK);
            colorScale();
            Paint p = new Paint();
            // A half turn about the center flips the gradient, so colors[0], placed at y=0,
            // appears at the bottom; restore undoes the turn.
            canvas.rotate(180, canvas.getWidth() / 2, canvas.getHeight() / 2);
            // CLAMP stretches the last color past its stop to the end of the gradient.
            Shader shader = new LinearGradient(0, 0, 0, this.getHeight(),
                    colors, posColors, Shader.TileMode.CLAMP);
            p.setShader(shader);

            canvas.drawPaint(p);

            canvas.restore();
        }
    }

    // Enregistre une reference a la vue Plot_Activity
    public void setPlotActivity(Plot_Activity pA) {
        plot_activity = pA;
    }

    private void colorScale() {
        colors = new int[colorMaker.getLengthRed()];
        posColors = new float[colorMaker.getLengthRed()];
        for (int i = 0; i < colorMaker.getLengthRed(); i++) {
            colors[i] = Color.rgb(colorMaker.getRed(i), colorMaker.getGreen(i),
                    colorMaker.getBlue(i));
            // The float cast keeps the fraction; with four colors the stops are 0, 0.25, 0.5 and
            // 0.75, where integer division would put every stop at 0.
            posColors[i] = (float) i / colorMaker.getLengthRed();
        }

    }

    /**
     * colors is rebuilt on every draw, so a new scale shows on the next onDraw, which the drawing
     * thread asks for.
     */
    public void changeScale(String scale) {
        if (colorMaker != null) {
            colorMaker.switchScale(scale);
        }
        // Before the surface exists threadLegend is null; the scale still switches in colorMaker
        // and shows on the first draw.
        if (threadLegend != null) threadLegend.doDrawing = true;
    }

    private void computeConversionCoefficients() {
    }

    /**
     * The next draw hands the height to Plot_Activity.addToViewTicks again, so the tick labels
     * follow the new data.
     */
    public void setMaxMinDataz(float max, float min) {
        scaled = false;
        if (threadLegend != null) threadLegend.doDrawing = true;
    }

}

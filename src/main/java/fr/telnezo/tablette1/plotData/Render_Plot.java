package fr.telnezo.tablette1.plotData;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import fr.telnezo.ics.core.property.array.Array;

import java.util.ArrayList;

/**
 * Plot the datas given as parameters.
 *
 */
public class Render_Plot extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Drawing thread of the view.
     */
    private SurfaceThread _thread = null;
    /**
     * X axis data to plot.
     */
    private Array _xData;
    /**
     * Y axis values array.
     */
    private ArrayList<Array> _yDataAxis;
    /**
     * Y axis data of the 3D image
     */
    private Array _yData;
    /**
     * Z axis data to plot.
     */
    private Array _zData;
    /**
     * Tool to paint on canvas.
     */
    private final Paint _paint = new Paint();
    /**
     * Unused rgb data buffer.
     */
    private final int[] _rgbData = null;
    /**
     * Used for axis conversion. Value of higher data point.
     */
    private float _max;
    /**
     * Used for axis conversion. Value of lower data point.
     */
    private float _min;
    /**
     * Used for axis conversion.
     */
    private float _scale;
    /**
     * Used for axis conversion.
     */
    private float _offset;
    /**
     * Table of rgb color used to create an rgb image.
     */
    private final ColorMaker colorMaker;
    /**
     * ColorAxis for array.
     */
    private ArrayList<Integer> _colorArray;


    /**
     * Constructor of Render_Plot
     * @param context   Context of application
     * @param attrs     Attributes
     */
    public Render_Plot(Context context, AttributeSet attrs) {
        // A SurfaceView that draws either a colour-mapped image from x, y and z arrays or a set of
        // curves from the Y axis list. Redraws are requested through SurfaceThread.
        super(context, attrs);
        // Set callback
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        setFocusable(true);
        // create colormap
        colorMaker = new ColorMaker();
        // The colour model must be ready before any draw, because colorScale reads indices 0 to
        // 255 from it.
        colorMaker.initColorModel();
    }
    /**
     * SurfaceViewListener on surface creation
     * @param holder    SurfaceHolder created
     */
    public void surfaceCreated(SurfaceHolder holder) {
        // Ensures that onDraw() is always called
        setWillNotDraw(false);
        // Starts the thread
        _thread = new SurfaceThread(getHolder(), this);
        // A new thread is made on each surface creation. surfaceDestroyed stops and joins it.
        _thread.setRunning(true);
        _thread.start();
    }
    /**
     * SurfaceViewListener on surface destruction
     * @param holder    SurfaceHolder destroyed
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The join is retried after an interrupt, so this callback does not return while the
        // thread is still running.
        boolean retry = true;
        _thread.setRunning(false);
        // Retry until the thread has been joined
        while (retry) {
            try {
                _thread.join();
                retry = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * SurfaceViewListener on surface changed
     * @param holder    SurfaceHolder changed
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Not implemented...
    }
    /**
     * SurfaceViewListener on drawing surface
     * @param canvas    Canvas used to draw
     */
    @Override
    public void onDraw(Canvas canvas) {
        int xMax = 0;
        int yMax = 0;
        int zMax = 0;

        if (canvas == null) return;
        // Save canvas
        canvas.save();
        // Data sizes
        if (_xData != null) {
            xMax = _xData.getSize();
        }
        if (_yData != null) {
            yMax = _yData.getSize();
        }
        if (_zData != null) {
            zMax = _zData.getSize();
        }
        int yAxisSize = 0;
        if (_yDataAxis != null) {
            yAxisSize = _yDataAxis.size();
        }
        // Get view sizes
        int height = canvas.getHeight();
        int width = canvas.getWidth();

        // Data to plot
        if ((xMax > 0 && yMax > 0 && zMax > 0)) {
            // Data is not empty
            if (_xData.getSize() > 0) {
                // Draw black background
                canvas.drawColor(0, PorterDuff.Mode.MULTIPLY);
                canvas.drawColor(Color.BLACK);

                // Scale canvas to zoom / dezoom
                canvas.scale((float) width / (float) xMax, (float) height / (float) yMax);
                // Loop on each rgb data to plot data
                for (int x = 0 ; x < xMax ; x++) {
                    for (int y = 0 ; y < yMax ; y++) {
                        // In the z array, y varies fastest within each x. With a Y size of 50, x=2
                        // and y=3 gives index 103. Indices at or past the z size are logged and
                        // skipped.
                        int yI = (x * _yData.getSize()) + y;
                        if (yI >= zMax) {
                            Log.i("View","Out size Z datas");
                            continue;
                        }
                        // Uses _scale and _offset, which only setMaxMinData sets.
                        float gray_level_I = _zData.getFloat(yI);
                        colorScale(gray_level_I, _paint);
                        // The value fills its cell of the scaled canvas; a point would be one pixel.
                        canvas.drawRect((float) x, (float) y, x + 1.0f, y + 1.0f, _paint);
                    }
                }
            }
        }
        // Curve to plot
        else if ((xMax <= 0 || yMax <= 0 || zMax <= 0) && yAxisSize > 0){
            canvas.drawColor(Color.BLACK);

            // With no x data, the first curve's length sets the horizontal scale; 200 points on
            // 800 pixels gives 4. Vertically, _max fills the view height, and points are drawn at
            // _max minus the value, so larger values appear higher.
            canvas.scale((float) width / (xMax == 0?(float)_yDataAxis.get(0).getSize():(float)xMax), (float) height / (float)_max);

            for (int j = 0; j < (_yDataAxis.size()); j++) {
                // _colorArray needs at least as many entries as there are curves.
                _paint.setColor(_colorArray.get(j));
                for (int i = 0; i < (_yDataAxis.get(j).getSize()); i++) {
                    canvas.drawPoint((float)i,(float)(_max - _yDataAxis.get(j).getFloat(i)), _paint);
                }
            }
        }
        // Restore canvas
        canvas.restore();
    }
    /**
     * Set maximum and minimum data of the array used as data.
     * @param max   Value of higher data point
     * @param min   Value of low data point
     */
    public void setMaxMinData(float max,float min) {
        _max = max;
        _min = min;
        computeConversionCoefficients();
    }
    /**
     * Set array of data.
     * @param xData     X axis array
     * @param yData     Y axis array
     * @param zData     Z axis array
     */
    public void setDatas(Array xData, Array yData, Array zData) {
        _xData = xData;
        _yData = yData;
        _zData = zData;
        // Sets the thread's redraw flag. Before surfaceCreated there is no thread, so no redraw is
        // scheduled.
        if (_thread !=null) _thread.doDrawing=true;
    }
    /**
     * Set array of data
     * @param zData     Z axis array
     */
    public void setDatas(Array zData) {
        _zData = zData;
        if (_thread !=null) _thread.doDrawing=true;
    }
    /**
     * Set list of Y axis arrays
     * @param yData     Y axis arrays
     */
    public void setYDatas(ArrayList<Array> yData) {
        _yDataAxis = yData;
        if (_thread !=null) _thread.doDrawing=true;
    }
    /**
     * Set colors of the arrays axis.
     * @param colorArray    Colors of the Y axis arrays
     */
    public void setColorAxis(ArrayList<Integer> colorArray) {
        // Does not request a redraw.
        _colorArray = colorArray;
    }
    /**
     * Switches the colour scale of the image, as LegendGradient.changeScale does for the legend.
     * @param scale     Name of the scale
     */
    public void changeScale(String scale) {
        colorMaker.switchScale(scale);
        if (_thread !=null) _thread.doDrawing=true;
    }
    private void colorScale(float value, Paint paint) {
        int xI = convertZ(value);
        paint.setColor(Color.rgb(
                colorMaker.getRed(xI),
                colorMaker.getGreen(xI),
                colorMaker.getBlue(xI)));
    }
    private int convertZ(double Z) {
        int xI = (int) (_scale * Z + _offset);
        // Values outside 0 to 255 map to 255, the same as the top of the range. With _min 0 and
        // _max 1000, 500 maps to 127 and 1200 maps to 255.
        return (xI > 255) || (xI < 0) ? 0xFF : xI;
    }
    private void computeConversionCoefficients() {
        // Maps _min to 0 and _max to 255. With _min 0 and _max 1000, _scale is 0.255 and _offset
        // is 0.
        _scale = 255.0f  / (_max - _min);
        _offset = -(_scale) * _min;
    }
}

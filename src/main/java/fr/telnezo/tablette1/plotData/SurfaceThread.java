package fr.telnezo.tablette1.plotData;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Loops while mRunning is set. Whenever doDrawing is set, it locks the canvas and asks the view to
 * invalidate, so onDraw runs on the UI thread.
 */
class SurfaceThread extends Thread {
    /**
     * Surface holder.
     */
    private final SurfaceHolder mSurfaceHolder;
    /**
     * Is surface running ?
     */
    private volatile boolean mRunning = false;
    /**
     * Is thread doing a drawing sequence ?
     */
    public volatile boolean doDrawing = false;
    /**
     * Render_Plot used for drawing.
     */
    private final SurfaceView mSurface;
    /**
     * Constructor of the SurfaceThread.
     * @param surfaceHolder     SurfaceHolder of the view.
     * @param surface           SurfaceView of the view.
     */
    public SurfaceThread(SurfaceHolder surfaceHolder, SurfaceView surface) {
        this.mSurfaceHolder = surfaceHolder;
        this.mSurface = surface;
    }
    /**
     * Set running state of thread
     * @param b     Is thread running ?
     */
    public void setRunning(boolean b) {
        mRunning = b;
    }
    /**
     * Run the thread
     */
    @Override
    public void run() {
        Canvas c;
        while (mRunning) {
            c = null;
            try {
                // The flag is cleared after each request, so one call to setDatas or setYDatas
                // leads to one invalidate.
                if (doDrawing) {
                    c = mSurfaceHolder.lockCanvas(null);
                    synchronized (mSurfaceHolder) {
                        if (c != null) {
                            // Ask the view to redraw
                            mSurface.postInvalidate();
                        }
                    }
                    doDrawing =false;
                }
            } finally {
                // do this in a finally so that if an exception is thrown
                // during the above, we don't leave the Surface in an inconsistent state
                if (c != null) {
                    mSurfaceHolder.unlockCanvasAndPost(c);
                }
            }
        }
    }
}

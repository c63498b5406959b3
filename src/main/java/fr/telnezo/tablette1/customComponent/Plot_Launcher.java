package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import fr.telnezo.tablette1.managers.DataFactory;
import fr.telnezo.tablette1.plotData.Plot_Data;

import java.util.HashMap;

/**
 * An image button that carries plot settings: titles, data string and plot data. The button is
 * built once, with a fixed icon.
 */
public class Plot_Launcher extends View {
    private final ImageButton imageButton;
    private HashMap<String, Plot_Data> axisPLot;
    private Plot_Data plotData;
    private String title;
    private String xtitle;
    private String ytitle;
    private String data;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;

    public Plot_Launcher(Context context) {
        super(context, null);
        imageButton = new ImageButton(context);
        // The icon is looked up once, here. Nothing in this class changes it later.
        imageButton.setImageBitmap(DataFactory.getInstance().getImageByKey("PLOT_ICON",context));
        // CENTER draws the icon at its own size, without scaling.
        imageButton.setScaleType(ImageView.ScaleType.CENTER);
        // The titles start as empty strings. data, axisPLot and plotData start as null until they
        // are set.
        title = "";
        xtitle = "";
        ytitle = "";
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);
    }

    /**
     * get image button
     * @return the image button
     */
    public ImageButton getImageButton() {
        return imageButton;
    }

    /**
     * get plot data map
     * @return the plot data map
     */
    public HashMap<String, Plot_Data> getAxisPLot() {
        return axisPLot;
    }

    /**
     * set plot data map
     * @param  axisPLot the plot data map
     */
    public void setAxisPLot(HashMap<String, Plot_Data> axisPLot) {
        // Stores the caller's map itself, so later changes by the caller show here.
        this.axisPLot = axisPLot;
    }

    /**
     * get plot data
     * @return the plot data
     */
    public Plot_Data getPlotData() {
        return plotData;
    }

    /**
     * set plot data
     * @param plotData the plot data
     */
    public void setPlotData(Plot_Data plotData) {
        this.plotData = plotData;
    }

    /**
     * get title of the plot
     * @return the title of the plot
     */
    public String getTitle() {
        return title;
    }

    /**
     * set title of the plot
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * get xAxe title of the plot
     * @return the xAxe title of the plot
     */
    public String getXtitle() {
        return xtitle;
    }

    /**
     * the passed xAxe title of the plot as argument
     * @param xtitle
     */
    public void setXtitle(String xtitle) {
        this.xtitle = xtitle;
    }

    /**
     * get yAxe title of the plot
     * @return the yAxe title of the plot
     */
    public String getYtitle() {
        return ytitle;
    }

    /**
     * the passed yAxe title of the plot as argument
     * @param ytitle
     */
    public void setYtitle(String ytitle) {
        this.ytitle = ytitle;
    }

    /**
     * get data  of the plot
     * @return the data of the plot
     */
    public String getData() {
        return data;
    }

    /**
     * the passed  data of the plot as argument
     * @param data
     */
    public void setData(String data) {
        this.data = data;
    }


    /**
     * add components to the view
     * @return the linearLayout composed by those component
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // Call once: the button cannot be added to a second parent.
        ll.addView(imageButton, params);
        return ll;
    }

    @Override
    public void setVisibility(int visibility) {
        ll.setVisibility(visibility);
        imageButton.setVisibility(visibility);
    }

    @Override
    public boolean isShown() {
        return imageButton.isShown();
    }
}

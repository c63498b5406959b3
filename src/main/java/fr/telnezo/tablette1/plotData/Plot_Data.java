package fr.telnezo.tablette1.plotData;

import java.io.Serializable;

/**
 * One plotdata element of a controller's PlotDatas file: its key, its colour (hex digits without
 * '#'), its legend text and the names of the properties holding the x, y and z data. It travels in
 * an intent, hence Serializable.
 */
public class Plot_Data implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String key;
    private final String color;
    private String keyLegend;
    private String xData;
    private String yData;
    private String zData;

    public Plot_Data(String key, String color) {
        this.key = key;
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    public String getColor() {
        return color;
    }

    public String getKeyLegend() {
        return keyLegend;
    }

    public void setKeyLegend(String keyLegend) {
        this.keyLegend = keyLegend;
    }

    public String getxData() {
        return xData;
    }

    public void setxData(String xData) {
        this.xData = xData;
    }

    public String getyData() {
        return yData;
    }

    public void setyData(String yData) {
        this.yData = yData;
    }

    public String getzData() {
        return zData;
    }

    public void setzData(String zData) {
        this.zData = zData;
    }
}

/*
 * Holds a group of component views with a key, a property name, a list of string values and a
 * vertical flag, all read and filled by other code; it draws nothing and has no layout of its own.
 * setVisibility passes the state to every listed component and records whether it was VISIBLE,
 * which isShown then returns.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class SwitchableComponent extends View {

    private final ArrayList<String> arrayValues;
    private final ArrayList<View> components;
    private boolean isVertical;
    private String key;
    private String property;
    private boolean isShow;

    public SwitchableComponent(Context context){
        super(context);
        arrayValues = new ArrayList<>();
        components = new ArrayList<>();
        // Starts horizontal; setVertical can only turn the flag on, with no way back.
        isVertical = false;

    }

    public ArrayList<String> getArrayValues() {
        return arrayValues;
    }

    public ArrayList<View> getComponents() {
        return components;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical() {
        isVertical = true;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public void setVisibility(int visibility){
        isShow = (visibility == VISIBLE);
        for(View v: components){
            v.setVisibility((visibility));
        }
    }

    @Override
    public boolean isShown() {
        return isShow;
    }
}

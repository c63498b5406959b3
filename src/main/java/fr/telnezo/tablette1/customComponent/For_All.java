/*
 * Keeps views grouped under string keys in insertion order and applies a visibility value to all
 * of them at once, remembering whether the last value was VISIBLE.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class For_All extends View {
    private final LinkedHashMap<String, ArrayList<View>> components;
    private final LinearLayout ll;
    private boolean isShow;

    public For_All(Context context) {
        super(context);
        this.components = new LinkedHashMap<>();
        ll = new LinearLayout(context);
    }

    /**
     * get the linkedHashMap of components
     * @return the linkedHashMap components
     */
    public LinkedHashMap<String, ArrayList<View>> getComponents() {
        return components;
    }

    @Override
    public void setVisibility(int i) {
        ll.setVisibility(i);
        for (ArrayList<View> x : components.values()) {
            for (View v : x) {v.setVisibility(i);}
        }
        // isShown reports this flag, so it is false until setVisibility runs and does not reflect
        // the real state of the grouped views.
        isShow = (i == View.VISIBLE);
    }

    @Override
    public boolean isShown() {
        return isShow;
    }

}

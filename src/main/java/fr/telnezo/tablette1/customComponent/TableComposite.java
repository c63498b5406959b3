/*
 * Describes a table with a fixed column count and an optional bordered background. The column
 * count is parsed once in the constructor; the integer-keyed component table and the flat
 * component list start empty and are filled by callers through the getters. setVisibility shows or
 * hides the own layout and every view in the flat list, but not views held only in the table, and
 * isShown reports the last state set.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.telnezo.tablette1.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TableComposite extends View {

    private final int numColum;
    private final LinkedHashMap<Integer, ArrayList<View>> componentsTable;
    private final ArrayList<View> components;
    private final LinearLayout ll;
    private boolean border;
    private boolean isShow;


    public TableComposite(Context context, String numColum){
        super(context);

        // Integer.parseInt throws NumberFormatException for a null or non-numeric string, so a bad
        // column count makes construction fail.
        this.numColum =  Integer.parseInt(numColum);
        componentsTable = new LinkedHashMap<>();
        components = new ArrayList<>();
        ll = new LinearLayout(context);
        this.border = false;

    }

    public LinkedHashMap<Integer, ArrayList<View>> getComponentsTable() {
        return componentsTable;
    }

    public ArrayList<View> getComponents() {
        return components;
    }

    public int getNumColum() {
        return numColum;
    }

    public void setBorder(boolean border) {
        this.border = border;
        if(border){
            ll.setBackground(getContext().getResources().getDrawable(R.drawable.border3));
        }
        else {
            // Passing false clears a border drawable set by an earlier true.
            ll.setBackground(null);
        }
    }

    @Override
    public void setVisibility(int visibility){
        ll.setVisibility(visibility);

        for(View v: components){
            v.setVisibility((visibility));
        }
        isShow = (visibility == View.VISIBLE);
    }

    @Override
    public boolean isShown() {
        return isShow;
    }
}

package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.telnezo.tablette1.R;

import java.util.ArrayList;

/**
 * Groups child views. Callers fill the components list; here it is only used to pass on visibility
 * changes.
 */
public class Composite extends View {
    private final ArrayList<View> components;
    private final LinearLayout ll;
    private final LinearLayout.LayoutParams params;
    private boolean vertical;
    private boolean isShow;
    private boolean border;

    public Composite(Context context) {
        super(context);
        this.components = new ArrayList<>();
        ll = new LinearLayout(context);
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.vertical = false;
        this.border = false;
    }


    /**
     * get components of the composite
     * @return the components list of the composite
     */
    public ArrayList<View> getComponents() {
        return components;
    }

    /**
     * get boolean vertical
     * @return the boolean vertical
     */
    public boolean isVertical() {
        return vertical;
    }

    /**
     * set the composite vertical
     */
    public void setVertical() {
        this.vertical = true;
    }

    /**
     * add the components to a linearLayout for a given component
     * @return a linear Layout
     */
    public LinearLayout addviews() {
        // No children are added here. Only the orientation and the wrap-content size rules are set
        // on the layout.
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(params);
        return ll;
    }

    /**
     * show border
     * @param b the passed border state as argument
     */
    public void setBorder(boolean b) {
        border = b;
        // True puts the border3 drawable behind the layout. False removes the background entirely.
        if (border) {
            ll.setBackground( getContext().getResources().getDrawable(R.drawable.border3));
        }
        else {
            ll.setBackground( null);
        }

    }

    @Override
    public void setVisibility(int i) {
        ll.setVisibility(i);
        for (View v : components) {
            v.setVisibility(i);
        }
        // isShown reports this flag. It is false until setVisibility is first called, and any
        // value other than VISIBLE counts as hidden.
        isShow = (i == View.VISIBLE);
    }

    @Override
    public boolean isShown() {
        return isShow;
    }

}

package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.tablette1.R;

import java.util.ArrayList;

/**
 * A titled, padded vertical layout whose components are shown and hidden together with the title.
 */
public class Group extends View {
    private final ArrayList<View> components;
    private final LinearLayout ll;
    private final TextView title;
    private boolean isShow;
    private boolean isVertical;
    private boolean border;

    public Group(Context context) {
        super(context);
        this.components = new ArrayList<>();
        ll = new LinearLayout(context);
        title = new TextView(context);
        title.setTextAppearance(context,R.style.simpleLabel);
        this.isVertical = false;
        this.border = false;
    }


    /**
     * get components of the grouped
     * @return the components list of the grouped elements
     */
    public ArrayList<View> getComponents() {
        return components;
    }

    /**
     * add the components listed above to a linearLayout for a given component
     * @return a linear Layout
     */
    public LinearLayout addviews() {
        // The title goes in first, so it is the top row. Call once per instance, because the title
        // cannot gain a second parent.
        ll.addView(title);
        ll.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels, so it does not scale with screen density.
        ll.setPadding(3, 3, 3, 3);
        return ll;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * get boolean vertical
     * @return  boolean vertical
     */
    public boolean isVertical() {
        return isVertical;
    }

    /**
     * set boolean vertical
     */
    public void setVertical() {
        isVertical = true;
    }

    /**
     * shows border
     * @param b boolean border
     */
    public void setBorder(boolean b) {
        border = b;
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
        title.setVisibility(i);
        for (View v : components) {
            v.setVisibility(i);
        }
        // isShown reports this flag. It is false until setVisibility is first called, and only
        // VISIBLE counts as shown.
        isShow = (i == View.VISIBLE);
    }

    @Override
    public boolean isShown() {
        return isShow;
    }

}

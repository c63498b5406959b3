/*
 * Builds a bordered vertical panel headed by a fixed summary title, and keeps a list of component
 * views whose visibility follows the panel's. addviews styles the panel and adds only the title;
 * the listed components are not added here, so callers place them. setVisibility shows or hides
 * the panel, the title and every listed component, and isShown reports the last visibility set
 * rather than asking Android.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.tablette1.R;

import java.util.ArrayList;

/**
 * Summary class is a view containing a list of custom View
 * like a {@link LinearLayout}.
 *
 *
 */

public class Summary extends View {


    private final LinearLayout ll;
    private final ArrayList<View> components;
    private final TextView title;
    private final LinearLayout.LayoutParams params;
    private boolean isShow;

    /**
     * Constructor for the class
     *
     * @param context parent context
     */
    public Summary(Context context){
        super(context);
        components=new ArrayList<>();
        ll = new LinearLayout(context);
        title = new TextView(context);
        title.setText(R.string.summary);
        title.setTextColor(getResources().getColor(R.color.text_color));
        title.setTextAppearance(context,R.style.summaryFont);

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ArrayList<View> getComponents() {
        return components;
    }

    /**
     * Adds the title on every call, so a second call fails because the title already has a parent.
     */
    public LinearLayout addviews() {
        ll.addView(title,params);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackground(getContext().getResources().getDrawable(R.drawable.border3));
        ll.setPadding(3, 3, 3, 3);
        return ll;
    }

    @Override
    public void setVisibility(int visibility){
        ll.setVisibility(visibility);
        title.setVisibility(visibility);


        for(View v: components){
            v.setVisibility((visibility));
        }

        // Recorded so isShown reflects this call; it is false before any call, and both INVISIBLE
        // and GONE give false.
        isShow = (visibility == View.VISIBLE);
    }

    @Override
    public boolean isShown() {
        return isShow;
    }

}

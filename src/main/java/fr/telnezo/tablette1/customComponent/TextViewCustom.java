package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.tablette1.R;

import java.util.LinkedHashMap;

/**
 * TextViewCustom class is a view containing a text within the main layout.
 *
 */

public class TextViewCustom extends View {


    private final TextView prefix;
    private final TextView property;
    private final TextView suffix;
    private final LinearLayout.LayoutParams params;
    /**
     * Null until initStatesTexts runs. While it is null, property values are shown as given.
     */
    private LinkedHashMap<String, String> statesTexts;
    private final LinearLayout ll;


    /**
     * Constructor for textViewCustom class
     *
     * @param context parent context
     */
    public TextViewCustom(Context context){
        super(context);
        prefix = new TextView(context);
        property = new TextView(context);
        suffix = new TextView(context);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);

        prefix.setTextAppearance(context,R.style.labelFont);
        property.setTextAppearance(context,R.style.labelFont);
        suffix.setTextAppearance(context,R.style.labelFont);
    }

    /**
     *   set the prefix value
     * @param text prefix field
     */
    public void setPrefix(String text) {
        prefix.setText(text);
    }

    /**
     *   set the property value
     * @param text property field
     */
    public void setProperty(String text) {
        property.setText(text);
        // Replaces the raw value with its mapped text when a map exists.
        isState(text);
    }

    /**
     *   set suffix field
     * @param text suffixt field
     */
    public void setSuffix(String text) {
        suffix.setText(text);
    }

    /**
     * initialize a list of state
     */
    public void initStatesTexts(){
        statesTexts = new LinkedHashMap<>();
    }

    /**
     * return the list of state
     * @return list of state
     */
    public LinkedHashMap<String, String> getStatesTexts() {
        return statesTexts;
    }

    /**
     * Uses the same offsets as SimpleLabel, i+500 to i+502, so bases closer than 3 overlap.
     */
    @Override
    public void setId(int i) {
        prefix.setId(i+500);
        property.setId(i+501);
        suffix.setId(i+502);
    }

    /**
     * Call this only once, because a second call re-adds children that already have a parent.
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(prefix, params);
        ll.addView(property, params);
        ll.addView(suffix, params);
        return ll;
    }

    @Override
    public void setVisibility(int visibility){
        ll.setVisibility(visibility);
        prefix.setVisibility(visibility);
        property.setVisibility(visibility);
        suffix.setVisibility(visibility);
    }

    /**
     * True only when all three children and their ancestors are visible.
     */
    @Override
    public boolean isShown() {
        return (prefix.isShown() && property.isShown() && suffix.isShown());
    }

    /**
     * check if textView is in state mode
     * @param state is a string
     */
    public void isState(String state) {
        // A state with no entry in the map yields null, which leaves the field empty.
        if(statesTexts != null) {
            property.setText(statesTexts.get(state));
        }
    }
}

package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.tablette1.R;

/**
 * SimpleLabel class is a view containing a label (3 {@link TextView}: prefix, property, suffixe),
 */

public class SimpleLabel extends View {


    private final TextView prefix;//a text
    private final TextView property;//value of the property field
    private final TextView suffix;//suffixe
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;


    /**
     * Constructor for SimpleLabel class
     *
     * @param context parent context
     */
    public SimpleLabel(Context context){
        super(context);
        prefix = new TextView(context);
        property = new TextView(context);
        suffix = new TextView(context);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);

        prefix.setTextAppearance(context,R.style.simpleLabel);
        property.setTextAppearance(context,R.style.simpleLabel);
        suffix.setTextAppearance(context,R.style.simpleLabel);
    }

    /**
     * set prefix field
     * @param text prefix value
     */
    public void setPrefix(String text) {
        prefix.setText(text);
    }

    /**
     * return value of the property field
     * @return property field
     */
    public String getproperty() {
        return (String) property.getText();
    }

    /**
     * set property field
     * @param text property field
     */
    public void setProperty(String text) {
        property.setText(text);
    }

    /**
     * set suffixe
     * @param text suffixe
     */
    public void setSuffix(String text) {
        suffix.setText(text);
    }

    /**
     * Ids go to the three children, not to this view. Bases closer than 3 overlap: setId(10) uses
     * 510 to 512, while setId(11) uses 511 to 513.
     */
    @Override
    public void setId(int i) {
        prefix.setId(i + 500);
        property.setId(i + 501);
        suffix.setId(i + 502);
    }

    /**
     * Call this only once, because a second call re-adds children that already have a parent,
     * which Android rejects. The returned layout is what gets placed on screen, not this view.
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(prefix, params);
        ll.addView(property, params);
        ll.addView(suffix, params);
        return ll;
    }

    /**
     * Applies the value to the wrapper and to each child so they stay in step.
     */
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

}

package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.CompoundButtonCompat;

import fr.telnezo.ics.core.property.Property;
import fr.telnezo.tablette1.R;

import java.util.LinkedHashMap;

/**
 * A horizontal radio group in its own layout, with label and button maps filled by callers.
 */
public class RadioButtonCustom extends View {
    private final RadioGroup rg;
    private final LinkedHashMap<String, String> radiolabels;
    /**
     * The live map is handed out by getValueRadio. Insertion order is kept.
     */
    private final LinkedHashMap<String, RadioButton> valueRadio;
    private Property property;
    private String controllerName;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;


    public RadioButtonCustom(Context context) {
        super(context);
        rg = new RadioGroup(context);
        radiolabels = new LinkedHashMap<>();
        valueRadio = new LinkedHashMap<>();
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);
        rg.setOrientation(RadioGroup.HORIZONTAL);
    }


    /**
     * get valueRadio
     * @return the valueRadio
     */
    public LinkedHashMap<String, RadioButton> getValueRadio() {
        return valueRadio;
    }

    /**
     * get radio labels
     * @return the radio labels
     */
    public LinkedHashMap<String, String> getradiolabels() {
        return radiolabels;
    }

    /**
     * get the controller name
     * @return the controller name
     */
    public String getControllerName() {
        return controllerName;
    }

    /**
     * set the controller name
     * @param controllerName
     */
    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    /**
     * get the property
     * @return the property
     */
    public Property getProperty() {
        return property;
    }

    /**
     * set the property
     * @param property
     */
    public void setProperty(Property property) {
        this.property = property;
    }

    /**
     * add radio to the radio button group
     * @param radiobutton the radio to add
     */
    public void addRadioButton(RadioButton radiobutton) {
        // The text and the button tint both use text_color, one colour for every state.
        radiobutton.setTextColor(getResources().getColor(R.color.text_color));
        CompoundButtonCompat.setButtonTintList(
                radiobutton, ColorStateList.valueOf(getResources().getColor(R.color.text_color)));
        // Only buttons added here belong to the group, which keeps at most one of them checked. A
        // button placed only in valueRadio is not shown.
        rg.addView(radiobutton);
    }

    /**
     * add the components listed above to a linearLayout for a given component
     * @return a linear Layout
     */
    public LinearLayout addviews() {

        // Buttons added after this call still appear, because the layout holds the group itself.
        // Call once per instance.
        ll.addView(rg, params);
        return ll;

    }

    @Override
    public void setVisibility(int visibility) {
        // Set on every visibility change. Horizontal is already the LinearLayout default.
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setVisibility(visibility);
        rg.setVisibility(visibility);

    }
    @Override
    public boolean isShown() {
        return rg.isShown();
    }

}

package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import fr.telnezo.ics.core.property.Property;
import fr.telnezo.tablette1.R;

import java.util.LinkedHashMap;

/**
 * Holder for a label, a check box and a suffix label. The child views live in the horizontal
 * layout built by addviews.
 */
public class CheckBoxCustom extends View {
    private final Context context;
    private final TextView prefixText;
    private final TextView suffixText;
    private final CheckBox check;
    /**
     * Keyed by check state, in insertion order. The getter returns this live map, so callers fill
     * it directly.
     */
    private final LinkedHashMap<Boolean, String> checkBoxValues;
    private Property property;
    private String controllerName;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;

    public CheckBoxCustom(Context context) {
        super(context, null);
        this.context = context;
        prefixText = new TextView(context);
        suffixText = new TextView(context);
        check = new CheckBox(context);
        checkBoxValues = new LinkedHashMap<>();
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);

        check.setTextAppearance(context,R.style.labelFont);
        prefixText.setTextAppearance(context,R.style.labelFont);
        prefixText.setTextColor(getResources().getColor(R.color.text_color));
        suffixText.setTextAppearance(context,R.style.labelFont);
        suffixText.setTextColor(getResources().getColor(R.color.text_color));
        // A single colour for every state, so the box keeps the label colour whether it is checked
        // or not. The compat call also applies the tint on older API levels.
        CompoundButtonCompat.setButtonTintList(
                check, ColorStateList.valueOf(getResources().getColor(R.color.text_color)));
    }


    /**
     * set the textView prefixText
     * @param  text the text to be displayed
     */
    public void setPrefixText(String text) {
        prefixText.setText(text);
    }

    /**
     * set the textView suffixText
     * @param  text the text to be displayed
     */
    public void setSuffixText(String text) {
        suffixText.setText(text);
    }

    /**
     * get  checkBoxValues
     * @return the linkedhashMap checkBoxValues
     */
    public LinkedHashMap<Boolean, String> getCheckBoxValues() {
        return checkBoxValues;
    }

    /**
     * set the check box checkState
     * @param checkState the checkBox checkstate
     */
    public void setCheck(Boolean checkState) {
        // A null checkState throws when it is unboxed.
        check.setChecked(checkState);
    }

    /**
     * get the checkBox
     * @return the checkBox
     */
    public CheckBox getCheck() {  return  check; }

    /**
     * get property
     * @return  property
     */
    public Property getProperty() {
        return property;
    }

    /**
     * set property
     * @param property the property to be setted
     */
    public void setProperty(Property property) {
        this.property = property;
    }

    /**
     * get controller name
     * @return the controller value
     */
    public String getControllerName() {
        return controllerName;
    }

    /**
     * set the controller name
     * @param  controllerName the controller name
     */
    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    @Override
    public void setId(int id) {
        // Each child gets the base id plus a fixed offset, so each child has its own id.
        // super.setId is not called, so this holder keeps no id of its own.
        prefixText.setId(id+800);
        check.setId(id+801);
    }

    /**
     * add the components listed above to a linearLayout for a given component
     * @return a linear Layout
     */
    public LinearLayout addviews() {
        // Call once per instance: adding a child that already has a parent throws
        // IllegalStateException.
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(prefixText, params);
        ll.addView(check, params);
        ll.addView(suffixText, params);

        return ll;
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding the layout also hides the suffix, which is not changed on its own.
        ll.setVisibility(visibility);
        prefixText.setVisibility(visibility);
        check.setVisibility(visibility);

    }
    @Override
    public boolean isShown() {
        // Judged only from the label and the box, the two children set directly by setVisibility.
        return prefixText.isShown() && check.isShown();
    }
}

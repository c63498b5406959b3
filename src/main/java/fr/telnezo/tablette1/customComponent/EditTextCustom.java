package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.ics.core.property.Property;
import fr.telnezo.tablette1.R;

/**
 * A prefix label, an editable value and a suffix label in one horizontal layout. The keyboard type
 * follows the value type given to setType.
 */
public class EditTextCustom extends View {
    private final Context context;
    private final TextView prefixText;
    private final EditText dataText;
    private final TextView suffix;
    private String type;
    private Property property;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;

    public EditTextCustom(Context context) {
        super(context);
        this.context = context;
        prefixText = new TextView(context);
        dataText = new EditText(context);
        suffix = new TextView(context);
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);

       prefixText.setTextAppearance(context,R.style.labelFont);

        dataText.setTextAppearance(context,R.style.valueFont);
        dataText.setBackground(context.getResources().getDrawable(R.drawable.edittext_background));

        suffix.setTextAppearance(context,R.style.labelFont);
        // The soft keyboard shows a Done action key for this field.
        dataText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
    /**
     * get editText of the custom edittext
     * @return the editText
     */
    public EditText getEditText() {
        return dataText;
    }

    /**
     * set edittext prefixText
     * @param text the text to be displayed in the edittext
     */
    public void setPrefixText(String text) {
        prefixText.setText(text);
    }

    /**
     * set edittext dataText
     * @param  text set data text value
     */
    public void setDataText(String text) {
        dataText.setText(text);
    }

    /**
     * get edittext property
     * @return the edittext property
     */
    public Property getProperty() {
        return property;
    }

    /**
     * set edittext property
     * @param property of the edittext
     */
    public void setProperty(Property property) {
        this.property = property;
    }

    /**
     * set edittext suffix
     * @param  text the suffix to be displayed in the edittext
     */
    public void setSuffix(String text) {
        suffix.setText(text);
    }

    /**
     * set the edittext as positive numeric only value
     */
    public void setPositive() {
        // There is no sign flag, so the keyboard offers no minus key, but a decimal point is
        // allowed. This method and setType both set the input type, and the last call wins.
        dataText.setInputType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * set the type of the edittext value
     * @param  s  the type of the edittext value
     */
    public void setType(String s) {
        type = s;
        // The keyboard changes as soon as the type is set.
        setKeyBoard();
    }

    @Override
    public void setId(int id) {
        // Offsets 1000 to 1002 give the three children distinct ids from one base.
        prefixText.setId(id+1000);
        dataText.setId(id + 1001);
        suffix.setId(id + 1002);
    }

    /**
     * add component to this
     * @return the linear layout composed of this component
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(prefixText, params);
        ll.addView(dataText, params);
        ll.addView(suffix, params);
        return ll;
    }

    @Override
    public void setVisibility(int visibility) {
        ll.setVisibility(visibility);
        prefixText.setVisibility(visibility);
        dataText.setVisibility(visibility);
        suffix.setVisibility(visibility);
    }
    @Override
    public boolean isShown() {
        // True only when all three parts are shown.
        return prefixText.isShown() && dataText.isShown() && suffix.isShown();
    }
    /**
     * set the keyboard input according to the value type
     */
    private void setKeyBoard() {
        // The match is exact and case-sensitive, so "String" gets the numeric keyboard. Every
        // other name gets signed decimal input. A null type throws here.
        if (type.contentEquals("string") || type.contentEquals("unknown")) {
            dataText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            dataText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
    }

}

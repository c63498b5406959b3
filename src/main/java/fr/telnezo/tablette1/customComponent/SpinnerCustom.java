/*
 * Pairs a text prefix with a drop-down spinner in one horizontal row that callers place in their
 * own layout. The constructor creates the children, addviews joins them into the row and returns
 * it, and setId, setVisibility and isShown act on the children rather than on this view itself.
 * The value and label lists start empty and are handed out by reference, so callers fill them
 * directly; this class never reads them.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.telnezo.tablette1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SpinnerCustom class is a view containing a spinner within the main layout.
 *
 */

public class SpinnerCustom extends View {

    private final Spinner spinner;
    private final TextView prefix;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;
    private final ArrayList<String> valueList;
    private final ArrayList<String> labelList;
    private final Context context;
    private String controllerName;

    /**
     * Constructor for SpinnerCustom class
     *
     * @param context parent context
     */
    public SpinnerCustom(Context context){
        super(context);
        this.context = context;
        spinner = new Spinner(context);
        prefix = new TextView(context);
        valueList = new ArrayList<>();
        labelList = new ArrayList<>();
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        prefix.setTextAppearance(context,R.style.labelFont);
        ll = new LinearLayout(context);
    }

    /**
     * return the spinner
     * @return spinner
     */
    public Spinner getSpinner() {
        return spinner;
    }

    public void setPrefix(String text) {
        prefix.setText(text);
    }

    public String getControllerName() {
        return controllerName;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    /**
     * return list of labels
     * @return labels list
     */
    public ArrayList<String> getLabelList() {
        return labelList;
    }

    public List<String> getvalueList() {
        return valueList;
    }

    @Override
    public void setId(int i) {
        // Children get ids offset from the given base, e.g. base 3 gives the spinner 703 and the
        // prefix 704; this view's own id is left unset because super.setId is not called.
        spinner.setId(i+700);
        prefix.setId(i+701);
    }

    /**
     * Call once: each call adds both children again, and a second call would add views that
     * already have a parent, which Android rejects with an IllegalStateException.
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(prefix, params);
        ll.addView(spinner, params);
        return ll;
    }

    @Override
    public void setVisibility(int visibility){
        ll.setVisibility(visibility);
        spinner.setVisibility(visibility);
        prefix.setVisibility(visibility);
    }

    /**
     * True only when both children report shown, which in Android also requires their ancestors to
     * be visible and attached.
     */
    @Override
    public boolean isShown() {
        return (spinner.isShown() && prefix.isShown());
    }
}

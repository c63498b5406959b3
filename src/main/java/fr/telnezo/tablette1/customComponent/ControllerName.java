/*
 * Shows a single styled label, filled by setControllerName, inside a horizontal LinearLayout that
 * addviews builds and returns for the caller to place. Id, visibility and shown state go to the
 * inner label and layout rather than to this View itself.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.tablette1.R;

public class ControllerName extends View {
    private final TextView controllerName;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;

    public ControllerName(Context context) {
        super(context);
        controllerName = new TextView(context);
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);

        controllerName.setTextAppearance(context,R.style.simpleLabel);
    }


    /**
     * set control name
     * @param text the controller name defined in the descriptor
     */
    public void setControllerName(String text) {
        controllerName.setText(text);
    }

    @Override
    public void setId(int id) {
        // Only the inner label gets an id, offset by 200, so a base id of 5 gives 205. Super is
        // not called, so this View keeps its own id.
        controllerName.setId(id+200);
    }

    /**
     * add component to this
     * @return the linear layout composed of this component
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(controllerName, params);
        return ll;
    }

    @Override
    public void setVisibility(int visibility) {
        ll.setVisibility(visibility);
        controllerName.setVisibility(visibility);
    }
    @Override
    public boolean isShown() {
        return controllerName.isShown();
    }
}

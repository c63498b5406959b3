package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import fr.telnezo.ics.core.property.Property;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Holds a single image button in its own layout. It also keeps two string maps, a property and a
 * controller name for callers to use.
 */
public class ImageButtonCustom extends View {
    private final ImageButton imageButton;
    private final LinkedHashMap<String, String> buttonTexts;
    private final LinkedHashMap<String, String> buttonImages;
    private Property property;
    private String controllerName;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;


    public ImageButtonCustom(Context context) {
        super(context);
        imageButton = new ImageButton(context);
        buttonTexts = new LinkedHashMap<>();
        buttonImages = new LinkedHashMap<>();
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);
    }


    /**
     * get the imageButton
     * @return the imageButton
     */
    public ImageButton getImageButton() {
        return imageButton;
    }

    /**
     * get the button texts linkedHashMap
     * @return the button texts linkedHashMap
     */
    public HashMap<String, String> getButtonTexts() {
        // The map returned is the LinkedHashMap, typed as HashMap. Iteration still follows
        // insertion order, and changes made through it go straight into this component.
        return buttonTexts;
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
     * @param  controllerName set the controller name
     */
    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    /**
     * get the button images
     * @return the button images linkedHashMap
     */
    public HashMap<String, String> getButtonImages() {
        // This is the live LinkedHashMap. Insertion order is kept, and edits made by callers apply
        // here.
        return buttonImages;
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
     * @param  property set the property
     */
    public void setProperty(Property property) {
        this.property = property;
    }


    /**
     * add the components listed above to a linearLayout for a given component
     * @return a linear Layout
     */
    public LinearLayout addviews() {
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // Call once: the button cannot be added to a second parent.
        ll.addView(imageButton, params);

        return ll;

    }

    @Override
    public void setVisibility(int visibility) {
        ll.setVisibility(visibility);
        imageButton.setVisibility(visibility);
    }
    @Override
    public boolean isShown() {
        // Visibility is judged from the button alone.
        return imageButton.isShown();
    }
}

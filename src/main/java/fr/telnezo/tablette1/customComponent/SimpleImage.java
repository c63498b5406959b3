/*
 * Displays one bitmap in a horizontal LinearLayout, looked up from DataFactory by the key stored
 * with setPrefix. The lookup happens inside addviews, so setPrefix has to run first. Visibility
 * and shown state follow the inner ImageView.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import fr.telnezo.tablette1.managers.DataFactory;

public class SimpleImage extends View {
    private final Context context;
    private final ImageView image;
    private String prefix;
    private final LinearLayout.LayoutParams params;
    private final LinearLayout ll;

    public SimpleImage(Context context) {
        super(context);
        this.context = context;

        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll = new LinearLayout(context);

        image = new ImageView(context);

    }


    /**
     * set prefix of the image
     * @param fixe the prefix
     */
    public void setPrefix(String fixe) {
        this.prefix = fixe;
    }


    /**
     * add the components listed above to a linearLayout for a given component
     * @return a linear Layout
     */
    public LinearLayout addviews() {
        // Uses prefix as it stands at this call. If setPrefix was never called, the key passed is
        // null.
        image.setImageBitmap(DataFactory.getInstance().getImageByKey(prefix, context));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(image, params);
        return ll;
    }

    @Override
    public void setVisibility(int visibility) {
        ll.setVisibility(visibility);
        image.setVisibility(visibility);
    }
    @Override
    public boolean isShown() {
        // Delegates to the ImageView, so the result also depends on its ancestors being visible
        // and attached.
        return image.isShown();
    }

}

/*
 * Plain View subclass that adds no fields, drawing or behaviour.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.View;

public class NewLine extends View {
    public NewLine(Context context) {
        super(context);
    }
}

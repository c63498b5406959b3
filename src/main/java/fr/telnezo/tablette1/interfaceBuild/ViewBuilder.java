/*
 * Inflates a fixed template into a root view and fills it from a list of widget objects made
 * elsewhere. The template offers a first body where widgets flow in horizontal rows, a second body
 * that receives Summary blocks, an extra area and a progress layout. createInterface opens the
 * first row and calls draw, which walks the widget list recursively. Leaf widgets add the view
 * their addviews returns to the current container, while Group, Composite, TableComposite,
 * Summary, For_All and SwitchableComponent open nested containers and recurse into their children.
 * NewLine entries start new rows.
 */
package fr.telnezo.tablette1.interfaceBuild;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.customComponent.CheckBoxCustom;
import fr.telnezo.tablette1.customComponent.Composite;
import fr.telnezo.tablette1.customComponent.ControllerName;
import fr.telnezo.tablette1.customComponent.EditTextCustom;
import fr.telnezo.tablette1.customComponent.For_All;
import fr.telnezo.tablette1.customComponent.Group;
import fr.telnezo.tablette1.customComponent.ImageButtonCustom;
import fr.telnezo.tablette1.customComponent.NewLine;
import fr.telnezo.tablette1.customComponent.Plot_Launcher;
import fr.telnezo.tablette1.customComponent.RadioButtonCustom;
import fr.telnezo.tablette1.customComponent.SimpleImage;
import fr.telnezo.tablette1.customComponent.SimpleLabel;
import fr.telnezo.tablette1.customComponent.SpinnerCustom;
import fr.telnezo.tablette1.customComponent.Status;
import fr.telnezo.tablette1.customComponent.Summary;
import fr.telnezo.tablette1.customComponent.SwitchableComponent;
import fr.telnezo.tablette1.customComponent.TableComposite;
import fr.telnezo.tablette1.customComponent.TextViewCustom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

class ViewBuilder {

    private final Context context;
    private final LinearLayout linearLayoutBody1;
    private final LinearLayout linearLayoutExtra;
    private final LinearLayout linearLayoutBody2;

    /**
     * Layout parameters used by most addView calls. draw reassigns this field on entry to match
     * the container type, and nested draw calls overwrite it, so after a recursive call returns,
     * later siblings are added with the parameters that call chose.
     */
    private LinearLayout.LayoutParams params;

    private final ConstraintLayout linearLayoutProgressBar;

    private final ScrollView vScroll;

    /**
     * When rootView is given, the inflater attaches the template to it and returns it, so the ids
     * are looked up under it; the else branch assigns null because final fields must be set on
     * every path.
     */
    public ViewBuilder(Context context, ViewGroup rootView){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_template, rootView);

        if(view != null){
            linearLayoutBody1 = view.findViewById(R.id.bodyLayout1);
            linearLayoutBody2 = view.findViewById(R.id.bodyLayout2);
            linearLayoutProgressBar = view.findViewById(R.id.layoutGlobalPB);
            linearLayoutExtra = view.findViewById(R.id.layoutExtra);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            vScroll = view.findViewById(R.id.scrollView);
        }else{
            linearLayoutBody1 = null;
            linearLayoutBody2 = null;
            linearLayoutProgressBar = null;
            linearLayoutExtra = null;
            vScroll = null;
        }
    }

    public void unableProgressBar(){
        linearLayoutProgressBar.setVisibility(View.GONE);
    }

    public void enableProgressBar() {
        linearLayoutProgressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Expects the constructor to have found the template containers. The extra area is shown only
     * when something was already placed in it.
     */
    public void createInterface(ArrayList<View> widgets){
        if(linearLayoutExtra != null && linearLayoutExtra.getChildCount() <= 0){
            linearLayoutExtra.setVisibility(View.GONE);
        }else{
            linearLayoutExtra.setVisibility(View.VISIBLE);
        }

        // First horizontal row of the first body; draw runs with inGroup false, so each top-level
        // NewLine adds another row to this same body.
        LinearLayout layout = createLinearLayout();
        linearLayoutBody1.addView(layout, params);

        draw(widgets, layout, false, null);

        // Checked after draw because Summary widgets fill the second body during drawing; when
        // none were drawn, the scroll view takes the full parent size with a 10-pixel left and top
        // margin.
        if(linearLayoutBody2.getChildCount() == 0){
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            params1.setMargins(10, 10, 0, 0);

            vScroll.setLayoutParams(params1);
        }
    }


    private LinearLayout createLinearLayout(){
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }

    /**
     * Adds each widget of the list to parent in order. inGroup tells NewLine whether to add rows
     * to the first body or inside the current container, and viewParent is non-null only for a
     * Summary's children. parent, brother and numLayout are local to this call and change as rows
     * open, so a widget goes into whichever row is current when it is reached.
     */
    @SuppressLint("ResourceType")
    private void draw(ArrayList<View> widgets, ViewGroup parent, boolean inGroup, View viewParent){
        LinearLayout layout;
        TableRow rowLayout;
        ViewGroup brother = null; //For FOR_ALL in TABLE
        // numLayout records that parent is a horizontal row placed inside the vertical container
        // held in brother, so NewLine can add sibling rows.
        boolean numLayout = false;


        // Widgets do not go into the table directly: a new TableRow is appended, the table is kept
        // in brother for For_All rows, and the widgets go into the row.
        if(parent instanceof TableLayout){
            rowLayout = new TableRow(context);
            parent.addView(rowLayout, params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT));

            brother = parent;
            parent = rowLayout;
        }else if(parent instanceof TableRow){
            params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

        }else{
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Inside a vertical container, a horizontal row is inserted so that the widgets line up
        // side by side; brother keeps the vertical container for later NewLine rows.
        if((parent instanceof LinearLayout) && (((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL)){
            layout = createLinearLayout();

            parent.addView(layout, params);
            brother = parent;
            parent = layout;
            numLayout = true;
        }


        // Each branch adds the view a widget's addviews returns, except a plain Button, which is
        // added as itself; a view matching no branch is not added.
        for(View view : widgets) {
            if (view instanceof TextViewCustom) {
                TextViewCustom textViewCustom = (TextViewCustom) view;
                parent.addView(textViewCustom.addviews(), params);
            } else if (view instanceof EditTextCustom) {
                EditTextCustom editTextCustom = (EditTextCustom) view;
                parent.addView(editTextCustom.addviews(), params);
            } else if (view instanceof CheckBoxCustom) {
                CheckBoxCustom checkBoxCustom = (CheckBoxCustom) view;
                parent.addView(checkBoxCustom.addviews(), params);
            }else if (view instanceof SpinnerCustom) {
                SpinnerCustom spinnerCustom = (SpinnerCustom) view;
                parent.addView(spinnerCustom.addviews(), params);
                spinnerCustom.getSpinner().setLayoutParams(params);
            }else if (view instanceof RadioButtonCustom) {
                RadioButtonCustom radioButtonCustom = (RadioButtonCustom) view;
                parent.addView(radioButtonCustom.addviews(), params);
            }else if (view instanceof ImageButtonCustom) {
                ImageButtonCustom imageButtonCustom = (ImageButtonCustom) view;
                parent.addView(imageButtonCustom.addviews(), params);
            }else if (view instanceof Plot_Launcher) {
                Plot_Launcher plot_launcher = (Plot_Launcher) view;
                parent.addView(plot_launcher.addviews(), params);
            }else if (view instanceof SimpleImage) {
                SimpleImage simpleImage = (SimpleImage) view;
                parent.addView(simpleImage.addviews(), params);
            }else if (view instanceof Button) {
                parent.addView(view, params);
            }else if (view instanceof Status) {
                Status status = (Status) view;
                parent.addView(status.addviews(), params);
            }else if (view instanceof Group) {
                // Sets margins on the shared params object, so they also apply to later widgets
                // added with that same object.
                params.setMargins(3, 3, 3, 3);

                Group group = (Group) view;
                ArrayList<View> inIn = group.getComponents();
                LinearLayout linearLayout = group.addviews();

                // A vertical group turns the current container vertical; the cast needs parent to
                // be a LinearLayout, which a TableRow also is.
                if(group.isVertical()){
                    LinearLayout linearLayout1 = (LinearLayout) parent;
                    linearLayout1.setOrientation(LinearLayout.VERTICAL);
                }

                parent.addView(linearLayout, params);
                draw(inIn, linearLayout, true, null);
            } else if (view instanceof SimpleLabel) {
                SimpleLabel label = (SimpleLabel) view;
                parent.addView(label.addviews(), params);
            }else if(view instanceof TableComposite){
                // This local params only sizes the table itself; the table is added to parent with
                // the shared field.
                TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT);
                TableLayout tableLayout = new TableLayout(context);
                tableLayout.setLayoutParams(params);
                TableComposite tableComposite = (TableComposite) view;
                Set<Integer> lines = tableComposite.getComponentsTable().keySet();
                Iterator it = lines.iterator();
                int line;
                parent.addView(tableLayout, this.params);

                // Each key of the line map yields one draw call with the table as parent, and that
                // call appends one TableRow: two keys give two rows.
                while(it.hasNext()){
                    line = (int)it.next();
                    draw(tableComposite.getComponentsTable().get(line), tableLayout, true, null);
                }

            }else if (view instanceof Summary){
                params.setMargins(3, 3, 3, 3);
                Summary summary = (Summary)view;
                ArrayList<View> views = summary.getComponents();
                LinearLayout linearLayout = summary.addviews();
                // A Summary goes to the second body rather than the current row, so Summary blocks
                // are gathered apart from the rows of the first body.
                linearLayoutBody2.addView(linearLayout, this.params);

                LinearLayout linearLayout1 = createLinearLayout();
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(linearLayout1, this.params);

                // Passing the Summary as viewParent lets a SwitchableComponent among its children
                // draw into this vertical layout while the current row is still empty; because the
                // layout is vertical, draw wraps the children in a horizontal row first.
                draw(views, linearLayout1, true, view);
            }else if(view instanceof Composite){
                Composite composite = (Composite) view;
                LinearLayout linearLayout = composite.addviews();
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                // The composite's own layout is always vertical, while its isVertical flag sets
                // the orientation of the container holding it.
                if(composite.isVertical()){
                    LinearLayout linearLayout1 = (LinearLayout) parent;
                    linearLayout1.setOrientation(LinearLayout.VERTICAL);
                }else{
                    LinearLayout linearLayout1 = (LinearLayout) parent;
                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                }

                parent.addView(linearLayout, this.params);
                draw(composite.getComponents(), linearLayout, true, null);
            }else if(view instanceof For_All){
                For_All for_all = (For_All) view;
                Set<String> name = for_all.getComponents().keySet();
                Iterator it = name.iterator();
                String namel;

                // In a table row, each For_All entry gets its own TableRow appended to the table
                // kept in brother, so entries stack as table rows; elsewhere, all entries are
                // drawn one after another into the same container.
                if(parent instanceof TableRow){
                    while(it.hasNext()) {
                        namel = (String) it.next();
                        rowLayout = new TableRow(context);

                        brother.addView(rowLayout, this.params);
                        draw(for_all.getComponents().get(namel), rowLayout, inGroup, null);
                    }
                }else{
                    while(it.hasNext()){
                        namel = (String) it.next();
                        draw(for_all.getComponents().get(namel), parent, inGroup, null);
                    }
                }


            }else if(view instanceof ControllerName){
                ControllerName controllerName = (ControllerName) view;
                parent.addView(controllerName.addviews(), params);
            }else if(view instanceof NewLine){
                // At top level, a NewLine adds a fresh horizontal row to the first body, and the
                // later widgets of this list go into it.
                if(!inGroup){
                    parent = createLinearLayout();
                    linearLayoutBody1.addView(parent, params);
                }else{
                    // Inside a container that has no row wrapper, the container itself turns
                    // vertical and becomes the holder. With widgets A, NewLine, B in a horizontal
                    // group, A stays in the group layout, which turns vertical, and B goes into a
                    // new row below A.
                    if(!numLayout){
                        LinearLayout linearLayout = (LinearLayout) parent;
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        numLayout = true;
                        brother = parent;
                    }

                    LinearLayout linearLayout;
                    // Each further NewLine appends another horizontal row to brother and makes
                    // that row current.
                    if(brother != null) {
                        linearLayout = createLinearLayout();
                        brother.addView(linearLayout, params);
                        parent = linearLayout;
                    }
                }
            }else if(view instanceof  SwitchableComponent){
                SwitchableComponent switchableComponent = (SwitchableComponent) view;
                if(switchableComponent.isVertical()){
                    LinearLayout linearLayout = (LinearLayout) parent;
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                }

                // An empty line inside a Summary is skipped: draw directly into the enclosing layout.
                if(brother != null && viewParent != null && viewParent instanceof Summary && parent.getChildCount() == 0){
                    parent = brother;
                }

                ArrayList<View> forIN = switchableComponent.getComponents();
                try {
                    // Children are drawn into the current container, not into a layout of their
                    // own, and keep this call's inGroup flag.
                    draw(forIN, parent, inGroup, null);
                }catch (Throwable e){
                    throw e;
                }
            }
        }
    }
}

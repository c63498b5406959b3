package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.managers.DataFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Status class is a view containing a status expressed in a {@link TextView} and an image in the main layout.
 */

public class Status extends View {


    private final LinkedHashMap<Integer, LinearLayout> layoutStatus;
    private final LinkedHashMap<Integer, TextView> textStatus;
    private final LinkedHashMap<Integer, ImageView> imageStatus;
    private final LinkedHashMap<String, String> statesTexts; //Matches the value of a status with it's text to display
    private final LinkedHashMap<String, String> statesImages; //Matches the value of a status with the name of the image to display
    private final LinearLayout ll;
    private final Context context;
    private String laststatus; //This is the last status received, it is set to null until the first status is received

    /**
     * Constructor for Status class.
     *
     * @param context parent context
     */
    public Status(Context context){
        super(context);
        this.context = context;
        layoutStatus = new LinkedHashMap<>();
        textStatus = new LinkedHashMap<>();
        imageStatus = new LinkedHashMap<>();
        statesTexts = new LinkedHashMap<>();
        statesImages = new LinkedHashMap<>();

        ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);

    }

    /**
     * return list of status text and their values
     * @return statesTexts
     */
    public LinkedHashMap<String, String> getStatesTexts() {
        return statesTexts;
    }

    /**
     * return list of status image and their values
     * @return statesImages
     */
    public LinkedHashMap<String, String> getStatesImages() {
        return statesImages;
    }

    /**
     * Ids run on from i+600 in insertion order: layouts first, then texts, then images. With three
     * states, setId(0) gives layouts 600 to 602, texts 603 to 605 and images 606 to 608. Call this
     * after addviews, or the maps are still empty and nothing gets an id.
     */
    @Override
    public void setId(int i) {
        int index = i+600;
        for (Map.Entry<Integer,LinearLayout> entry : layoutStatus.entrySet()){
            entry.getValue().setId(index);
            index++;
        }
        for (Map.Entry<Integer,TextView> entry : textStatus.entrySet()){
            entry.getValue().setId(index);
            index++;
        }
        for (Map.Entry<Integer,ImageView> entry : imageStatus.entrySet()){
            entry.getValue().setId(index);
            index++;
        }
    }


    /**
     * Builds one row, image then text, for each entry of statesTexts. Each key must parse as an
     * integer and have a matching entry in statesImages.
     */
    public LinearLayout addviews() {
        Iterator<String> it = statesTexts.keySet().iterator();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20,0,0,0);
        while(it.hasNext()){
            String key = it.next();
            int intKey = Integer.valueOf(key);
            TextView txt = new TextView(context);
            ImageView img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            txt.setText(statesTexts.get(key));
            txt.setTextColor(getResources().getColor(R.color.text_color));
            // Every image is scaled to 20 by 20 pixels.
            img.setImageBitmap(Bitmap.createScaledBitmap(DataFactory.getInstance().getImageByKey(statesImages.get(key), context), 20, 20, true));
            LinearLayout l = new LinearLayout(context);
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setGravity(Gravity.CENTER_VERTICAL);
            // Rows start hidden, and chooseForStatus shows the ones that match the status.
            l.setVisibility(View.GONE);
            l.addView(img);
            l.addView(txt,params);
            ll.addView(l);
            layoutStatus.put(intKey,l);
            textStatus.put(intKey,txt);
            imageStatus.put(intKey,img);
        }

        // The last status is applied only once one has been received, since chooseForStatus parses
        // it as an integer and null cannot be parsed. Until then every row stays hidden.
        if (laststatus != null) {
            chooseForStatus(laststatus);
        }
        return ll;
    }

    /**
     * Only the outer layout changes, and each row keeps its own visibility.
     */
    @Override
    public void setVisibility(int visibility){
        ll.setVisibility(visibility);
    }

    @Override
    public boolean isShown() {
        return (ll.isShown());
    }

    /**
     * set the values for {@link ImageView} and {@link TextView} when a
     * status received
     * @param laststatus status received
     */
    public void chooseForStatus(String laststatus){
        // Keys are bit masks. A row shows when any of its bits is set in the status, and key 0
        // shows only when the status is 0. For example, status 5 shows keys 1 and 4 and hides key
        // 2. Several rows can show at once.
        int status = Integer.valueOf(laststatus);
        if(!layoutStatus.isEmpty()){
            for(Integer bitField : layoutStatus.keySet()){
                if(((status & bitField) != 0 || (status==0 && bitField==0))){
                    layoutStatus.get(bitField).setVisibility(View.VISIBLE);
                }
                else{
                    layoutStatus.get(bitField).setVisibility(View.GONE);
                }
            }
        }
        // Kept so that addviews can apply it to rows built later.
        this.laststatus = laststatus;
    }
}

/*
 * Binds a flat list of Driver nodes to a list view, showing the same row layout as the controllers
 * adapter: expand button, name with status icon, indentation by depth. Taps go to the
 * ActivityHardware given through setActivityHardware, which must be set before any click. Only the
 * name text opens the driver interface, and the button goes to CellButtonClick. updateList only
 * replaces the list, so notifyDataSetChanged is needed for the view to change.
 */
package fr.telnezo.tablette1.ExpandableControllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.telnezo.tablette1.ActivityHardware;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.managers.DataFactory;

import java.util.ArrayList;

public class ListAdapterDrivers extends BaseAdapter {

	private ArrayList<Driver> objects = null;
	private final LayoutInflater layoutInflator;
	private final Context contx;
	private ActivityHardware activityHardware;

	public ListAdapterDrivers(Context context, ArrayList<Driver> driver){
		this.objects=driver;
		this.contx = context;
		layoutInflator = LayoutInflater.from(context);
		layoutInflator.inflate(R.layout.row_cell_multilevel,null); 
	}

	public void setActivityHardware(ActivityHardware hardware){
		this.activityHardware=hardware;
	}

	public void updateList(ArrayList<Driver> networkList)
	{
		objects = networkList;
	}

	static class ViewHolder{
		TextView txtName;
		Button btn;
	}

	/**
	 * A null list reports zero rows.
	 */
	public int getCount() {
		if (objects== null) {
			return 0;
		}
		return objects.size();
	}

	/**
	 * There is no range check here, so an out-of-range position throws, and getView catches it.
	 */
	public Driver getItem(int position) {

			return objects.get(position);


	}

	public long getItemId(int pos) {

		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		// Because getItem is inside the try, a position past the end is logged and the unbound
		// convertView is returned.
		try{
			final Driver tree = getItem(position);
			final ViewHolder holder;
			// A new row gets a holder kept in its tag, and a recycled row reads it back.
			if (convertView == null){
				convertView = View.inflate (contx, R.layout.row_cell_multilevel, null);
				holder = new ViewHolder (); 
				holder.txtName =
						convertView.findViewById(R.id.row_cell_text_multilevel);
				holder.btn =  convertView.findViewById(R.id.row_cell_btn_multilevel); 
				convertView.setTag(holder);
			}
			else{
				holder = (ViewHolder)convertView.getTag();
			}
			//hide button if no child and change text; 
			
			 if(tree.HasChild>=1){
				holder.btn.setVisibility(View.VISIBLE);
				if(!tree.isOpened)
					holder.btn.setText("+");
				else
					holder.btn.setText("-"); 
				holder.btn.setEnabled(true);
			 }
			 else {
				holder.btn.setVisibility(View.INVISIBLE);
				holder.btn.setText("");
				holder.btn.setEnabled(false);
			 }
			
			
			// Positions are reset each bind because recycled views keep stale tags.
			holder.btn.setTag(position) ;
			holder.txtName.setTag(position); 
			holder.txtName.setText(tree.Name); 

			// The unknown image is fetched on every bind, even when the node has its own icon.
			Bitmap unknownBitmap = DataFactory.getInstance().getImageByKey("UNKNOWN_STATUS",contx);
			Bitmap statusBitmap = tree.imageDriver;
			if(statusBitmap==null) statusBitmap=unknownBitmap;
			Drawable drawable = new BitmapDrawable(contx.getResources(), statusBitmap);
			// The compound drawable needs explicit bounds; here it is a 40 by 40 box.
			drawable.setBounds( 0, 0, 40, 40);

			holder.txtName.setCompoundDrawables(drawable,null,null,null);
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.btn.getLayoutParams();
			// The button is indented 8 pixels per level, so level 2 gives 16.
			params.setMargins(tree.level*8,0,0,0);
			holder.btn.setLayoutParams(params);
			// Only the text launches the driver interface: unlike the controllers rows, the whole
			// row has no listener.
			holder.txtName.setOnClickListener(v -> activityHardware.launchDriverInterface(tree.Name, tree.type,activityHardware.getNameService()));
			// The node is captured so that the activity knows which driver to expand or collapse.
			holder.btn.setOnClickListener(v -> activityHardware.CellButtonClick(v, tree));
		}catch (Exception e) {
			Log.e("Exception", ""+e.getMessage());
		}
		
		
		return convertView;
	}  

}

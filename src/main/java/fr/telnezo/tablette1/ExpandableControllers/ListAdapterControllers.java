/*
 * Binds a flat list of Controller nodes to a list view, one reused row per node, with an expand
 * button, a name with a status icon, and left indentation by depth. Taps are forwarded to the
 * ActivityControllers given through setActivityController, which must be set before any row is
 * clicked. A family node opens through launchDriverInterfaceFamily with its path; any other node
 * opens through launchDriverInterface with its type. updateList only swaps the backing list, so
 * the view changes only after notifyDataSetChanged is called.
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

import fr.telnezo.tablette1.ActivityControllers;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.managers.DataFactory;

import java.util.ArrayList;

public class ListAdapterControllers extends BaseAdapter {
	private ArrayList<Controller> objects = null;
	private final LayoutInflater layoutInflator;
	private final Context contx;
	private ActivityControllers activityController;

	public ListAdapterControllers(Context context, ArrayList<Controller> tree){
		this.objects=tree;
		this.contx = context;
		layoutInflator = LayoutInflater.from(context);
		layoutInflator.inflate(R.layout.row_cell_multilevel,null); 
	}

	public void setActivityController(ActivityControllers controller){
		this.activityController=controller;
	}

	public void updateList(ArrayList<Controller> networkList)
	{
		objects = networkList;
	}

	static class ViewHolder{
		TextView txtName;
		Button btn;
		ConstraintLayout ll;

	}

	/**
	 * A null list counts as empty, so the view shows no rows instead of failing.
	 */
	public int getCount() {
		if (objects== null) {
			return 0;
		}
		return objects.size();
	}

	public Controller getItem(int position) {
		return objects.get(position);
	}

	public long getItemId(int pos) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		// A position past the end of the current list gets no binding, and convertView is returned
		// as given.
		if(position< objects.size()) {
			try{
				final Controller tree = getItem(position);
				final ViewHolder holder;
				// The holder is created only for a freshly inflated row and stored in the tag, so
				// recycled rows skip the findViewById lookups.
				if (convertView == null){
					convertView = View.inflate (contx, R.layout.row_cell_multilevel, null);
					holder = new ViewHolder (); 
					holder.txtName =
							convertView.findViewById(R.id.row_cell_text_multilevel);
					holder.btn =  convertView.findViewById(R.id.row_cell_btn_multilevel); 
					holder.ll =  convertView.findViewById(R.id.row);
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

				// Tags are reset on every bind because a recycled view may still carry the
				// position of another node.
				holder.btn.setTag(position);
				holder.txtName.setTag(position);
				holder.txtName.setText(tree.Name);

				Bitmap statusBitmap = tree.imageController;
				// A node without its own image falls back to the UNKNOWN_STATUS image from
				// DataFactory.
				if(statusBitmap==null) {
					Bitmap unknownBitmap = DataFactory.getInstance().getImageByKey("UNKNOWN_STATUS",contx);
					statusBitmap=unknownBitmap;
				}
				Drawable drawable = new BitmapDrawable(contx.getResources(), statusBitmap);
				// setCompoundDrawables draws using the drawable's bounds, so without this 40 by 40
				// box the icon would have no size.
				drawable.setBounds( 0, 0, 40, 40);

				holder.txtName.setCompoundDrawables(drawable,null,null,null);
				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.btn.getLayoutParams();
				// The indentation grows 8 pixels per level, so a level 3 node gets a left margin
				// of 24.
				params.setMargins(tree.level*8,0,0,0);
				holder.btn.setLayoutParams(params);
				// The listeners are rebound on every bind so that they capture this position's
				// node and not the node the recycled view showed before. The timing covers only
				// the synchronous part of the launch call.
				holder.ll.setOnClickListener(v -> {
					long start = System.currentTimeMillis();
					if(tree.isFamily) {
						activityController.launchDriverInterfaceFamily(tree.Name,activityController.getNameService(),tree.path);
					}
					else{
						activityController.launchDriverInterface(tree.Name, tree.type,activityController.getNameService());
					}

					long duration = (System.currentTimeMillis() - start);
					Log.d("Builder", "Builder XML 1 : " +duration + " ms");
				});
				// The name text has its own listener doing the same launch as the whole row, and
				// it logs under a different label.
				holder.txtName.setOnClickListener(v -> {
					long start = System.currentTimeMillis();
					if(tree.isFamily) {
						activityController.launchDriverInterfaceFamily(tree.Name,activityController.getNameService(),tree.path);
					}
					else{
						activityController.launchDriverInterface(tree.Name, tree.type,activityController.getNameService());
					}

					long duration = (System.currentTimeMillis() - start);
					Log.d("Builder", "Builder XML 2 : " +duration + " ms");
				});

				// The expand button hands the clicked view and the node to the activity, which
				// decides what to open or close.
				holder.btn.setOnClickListener(v -> activityController.CellButtonClick(v, tree));
			}catch (Exception e) {
				Log.e("Exception", ""+e.getMessage());
			}
		}

		return convertView;
	}  

}

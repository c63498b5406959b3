/*
 * Turns a slider into repeated manual-move commands for one controller. The constructor inflates
 * the slider layout and looks up the manualmove and start commands and the manual_direction and
 * manual_speed properties. addListenerSeekBar then maps each user drag to a direction and a speed,
 * and a background ManualMove thread executes manualmove once a second while the volatile
 * onManualMove flag is set. Releasing the slider recentres it, clears the flag, waits for the
 * thread and stops the command.
 */
package fr.telnezo.tablette1.customComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import fr.telnezo.ics.bridge.Controller;
import fr.telnezo.ics.core.command.Command;
import fr.telnezo.ics.core.command.CommandManager;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.core.property.PropertyManager;
import fr.telnezo.ics.util.exception.CommandNotFoundException;
import fr.telnezo.tablette1.R;
import fr.telnezo.tablette1.interfaceBuild.DescriptorXMLAndroid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class SeekBarCustom extends View{
    private final View view;
    private final SeekBar sliderManualMove;
    /**
     * Last progress sent to the properties. The value -100 means none has been sent yet, so the
     * first user move always passes the 5-step threshold.
     */
    private  int oldProgressManualMove;
    /**
     * Written by the UI thread and read by the ManualMove loop, so it is volatile to let the loop
     * see the cleared value.
     */
    private volatile boolean onManualMove;
    private ManualMove manualmove;
    private  Command manual_move;
    private final DescriptorXMLAndroid desp;
    private  Command start;
    private final Property manual_direction;
    private final Property manual_speed;

    public SeekBarCustom (Context context, DescriptorXMLAndroid desp, Controller controller) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.seekbarcomponent, null);

        sliderManualMove = view.findViewById(R.id.seekBarManualMove);
        oldProgressManualMove = -100;
        onManualMove = false;
        this.desp = desp;

        // A missing command only prints a stack trace and leaves the field null.
        try {
            manual_move = CommandManager.getInstance().getCommand(controller, "manualmove");
        } catch (CommandNotFoundException e) {
            e.printStackTrace();
        }
        manual_direction = PropertyManager.getInstance().getProperty(controller, "manual_direction");
        manual_speed = PropertyManager.getInstance().getProperty(controller, "manual_speed");
        try {
            start = CommandManager.getInstance().getCommand(controller, "start");
        } catch (CommandNotFoundException e) {
            e.printStackTrace();
        }
    }

    private class  ManualMove extends Thread {
        @Override
        public void run() {

            try {
                // The flag is checked once per pass, so the loop ends at the next check, up to one
                // second after the flag is cleared.
                while (onManualMove) {
                    manual_move.execute();
                    sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * add the component to a linearLayout
     * @param ll the layout the component is added to
     */
    public void addToLayout (LinearLayout ll) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.addView(view,params);

    }

    public void addListenerSeekBar(LinkedHashMap<String, LinkedHashMap<String, ArrayList<View>>> mainLayoutControllers ) {
        sliderManualMove.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic changes and drags of 5 steps or less from the last applied
                // progress, which limits property writes.
                if (fromUser && ((seekBar.getProgress() < oldProgressManualMove - 5) | (seekBar.getProgress() > oldProgressManualMove + 5))) {
                    // Progress 100 splits the two directions: 30 gives direction 0 and speed 70.0,
                    // and 160 gives direction 1 and speed 60.0.
                    if (seekBar.getProgress() < 100) {
                        manual_direction.setValue(String.valueOf(0));
                        manual_speed.setValue(String.valueOf((float)(100 - seekBar.getProgress())));
                    } else {
                        manual_direction.setValue(String.valueOf(1));
                        manual_speed.setValue(String.valueOf((float)Math.abs(100 - seekBar.getProgress())));
                    }
                    oldProgressManualMove = seekBar.getProgress();
                    // Starts the repeat thread only on the first qualifying move of a drag. Later
                    // moves only update direction and speed.
                    if (!onManualMove) {
                        onManualMove = true;
                        manualmove = new ManualMove();
                        manualmove.start();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {
                // Enables every view in every controller's sub-lists while the slider is held.
                for (LinkedHashMap<String, ArrayList<View>> viewCrtl : mainLayoutControllers.values()) {
                    Iterator<ArrayList<View>> viewssubsct= viewCrtl.values().iterator();
                    while (viewssubsct.hasNext()) {
                        for (View v : viewssubsct.next()) {
                            v.setEnabled(true);
                        }
                    }
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {
                for (LinkedHashMap<String, ArrayList<View>> viewCrtl : mainLayoutControllers.values()) {
                    Iterator<ArrayList<View>> viewssubsct= viewCrtl.values().iterator();
                    while (viewssubsct.hasNext()) {
                        for (View v : viewssubsct.next()) {
                            v.setEnabled(false);
                        }
                    }
                }
                // Recentres the slider and resets the sentinel so the next drag starts fresh.
                sliderManualMove.setProgress(sliderManualMove.getMax()/2);
                oldProgressManualMove = -100;
                desp.toggleButtonStart(start.getCommandState());
                // Clearing the flag before join lets the loop exit. Join waits at most 2000 ms,
                // then the manualmove command is stopped.
                onManualMove = false;
                try {
                    if (manualmove != null) {
                        manualmove.join(2000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                manual_move.stop();
            }
        });
    }
}

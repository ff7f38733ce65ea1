/*
 * Shows a numbered list of disco entries and swaps the chosen disco's screen into the main
 * container. onCreateView loads the shared Model and builds one label per model item, from "1" up
 * to the item count. It hands those labels to ItemAdapter with the row layout. The click listener
 * reads the label back, parses it to an int, and maps the values 1 through 8 to a fragment class
 * name that replaces the content of R.id.main. Any other number changes nothing, and neither does
 * a click while the fragment has no activity.
 */
package com.fendelia.tamarro.disco;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fendelia.tamarro.R;

public class Disco extends Fragment {

	
	/**
	 * Held as a field so the click listener can read the clicked label back with
	 * getItemAtPosition.
	 */
	ListView listView;
	
	/**
	 * An empty public constructor is needed because Fragment.instantiate and the framework
	 * recreate fragments by reflection.
	 */
	public Disco(){

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false, so the container only supplies layout parameters and the
		// framework attaches the returned view itself.
		View view = inflater.inflate(R.layout.disco_fragment, container, false);
		
		// Create the model
		Model.LoadModel();
		listView= (ListView)view.findViewById(R.id.listView1);
		// The array length follows Model.Items, so the model must be loaded first; with 3 items
		// the labels are "1", "2" and "3".
		String[] ids = new String[Model.Items.size()];
		for (int i=0;i<ids.length;i++)
			ids[i] = Integer.toString(i+1);
		Activity activity = this.getActivity();
	    Context con = activity.getApplicationContext();
	    // The adapter only receives the label strings; each row is built from R.layout.row.
	    final ItemAdapter adapter = new ItemAdapter(con,
				R.layout.row, ids);
	    listView.setAdapter(adapter);
	    
	    // The listener is created once per view and reaches the list through the listView field.
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Get the clicked Object
            	Object o = listView.getItemAtPosition(position);
            	Activity activity = getActivity();
            	// The label is the 1-based position as text, so position 0 gives "1" and
            	// discoCount 1; a label that is not a number would throw NumberFormatException.
            	int discoCount = Integer.parseInt(o.toString());
            	// Only one branch can match because discoCount has a single value, and each branch
            	// requires a non-null activity before using it.
            	if(discoCount ==1 && activity != null){
            		Context con = activity.getApplicationContext();

                    // replace removes this list from R.id.main and adds the new fragment;
                    // Fragment.instantiate builds it from the class name through its no-argument
                    // constructor.
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoUno"));
                    // Without addToBackStack the back key does not return to this list; the disco
                    // screens navigate back by replacing themselves with Disco.
                    tx.commit();
            	}
            	if(discoCount ==2 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoDue"));
                    tx.commit();
            	}
            	if(discoCount ==3 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoTre"));
                    tx.commit();
            	}
            	if(discoCount ==4 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoQuattro"));
                    tx.commit();
            	}
            	if(discoCount ==5 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoCinque"));
                    tx.commit();
            	}
            	if(discoCount ==6 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoSei"));
                    tx.commit();
            	}
            	if(discoCount ==7 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoSette"));
                    tx.commit();
            	}
            	if(discoCount ==8 && activity != null){
            		Context con = activity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.disco.DiscoOtto"));
                    tx.commit();
            	}
            }
        });
		return view;
	}

}

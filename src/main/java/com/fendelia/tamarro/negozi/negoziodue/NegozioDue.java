/*
 * Shows the second shop's list screen. It rebuilds the shared item model, fills a ListView with
 * one numeric id string per item, and on a tap swaps the fragment in R.id.main for the detail
 * screen that matches the tapped row. A back button swaps in the shop menu fragment instead. Every
 * navigation uses the same replace-and-commit transaction on R.id.main, with each target fragment
 * created from its fully qualified class name, so renaming or moving a target class breaks
 * navigation only at run time.
 */
package com.fendelia.tamarro.negozi.negoziodue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.fendelia.tamarro.R;

public class NegozioDue extends Fragment {

    View myView;
    ListView listView;
    Button indietroButton;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	myView = inflater.inflate(R.layout.negozi_negozio_due_fragment, container, false);
    	
    	indietroButton = (Button) myView.findViewById(R.id.indietroButton);
    	indietroButton.setOnClickListener(indietroButtonPressed);
    	
    	// Reloading here resets the static Items to the five fixed entries each time the view is
    	// created, so the count below always comes from a fresh list.
    	ModelNegozioDue.LoadModel();
        listView = (ListView) myView.findViewById(R.id.listView1);

        // One string per item, counting from 1 rather than 0: with five items the array is "1" to
        // "5", which lines up with the Id values set in the model.
        String[] ids = new String[ModelNegozioDue.Items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Integer.toString(i+1);
        }
        
        Activity activity = getActivity();
	    Context con = activity.getApplicationContext();
        
        // The adapter gets the application context rather than the activity, together with the row
        // layout and the id strings.
        ItemAdapter adapter = new ItemAdapter(con, R.layout.row, ids);
        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The tapped row's adapter item is turned into text and parsed as a number; text
                // that is not numeric would throw NumberFormatException.
                final Object o = listView.getItemAtPosition(position);
                
                Activity activity = getActivity();
            	
        	    int rigaNegoziCount = Integer.parseInt(o.toString());
        	    
        		// Each value from 1 to 5 opens its own detail fragment; any other number fails
        		// every check and leaves the screen unchanged. The null check skips navigation
        		// when the fragment is no longer attached to an activity.
        		if (rigaNegoziCount == 1) {
        			if(activity != null)
        		    {
        		        Context con = activity.getApplicationContext();
        		        FragmentTransaction tx = getFragmentManager().beginTransaction();
        		        tx.replace(
        		                R.id.main, 
        		                Fragment.instantiate(con,
        		                        "com.fendelia.tamarro.negozi.negoziodue.NegozioDueDetailUno"));
        		        tx.commit();
        		    }
        		}
        		
        		if (rigaNegoziCount == 2) {
        			if(activity != null)
        		    {
        		        Context con = activity.getApplicationContext();
        		        FragmentTransaction tx = getFragmentManager().beginTransaction();
        		        tx.replace(
        		                R.id.main, 
        		                Fragment.instantiate(con,
        		                        "com.fendelia.tamarro.negozi.negoziodue.NegozioDueDetailDue"));
        		        tx.commit();
        		    }
        		}
        		
        		if (rigaNegoziCount == 3) {
        			if(activity != null)
        		    {
        		        Context con = activity.getApplicationContext();
        		        FragmentTransaction tx = getFragmentManager().beginTransaction();
        		        tx.replace(
        		                R.id.main, 
        		                Fragment.instantiate(con,
        		                        "com.fendelia.tamarro.negozi.negoziodue.NegozioDueDetailTre"));
        		        tx.commit();
        		    }
        		}
        		
        		if (rigaNegoziCount == 4) {
        			if(activity != null)
        		    {
        		        Context con = activity.getApplicationContext();
        		        FragmentTransaction tx = getFragmentManager().beginTransaction();
        		        tx.replace(
        		                R.id.main, 
        		                Fragment.instantiate(con,
        		                        "com.fendelia.tamarro.negozi.negoziodue.NegozioDueDetailQuattro"));
        		        tx.commit();
        		    }
        		}
        		
        		if (rigaNegoziCount == 5) {
        			if(activity != null)
        		    {
        		        Context con = activity.getApplicationContext();
        		        FragmentTransaction tx = getFragmentManager().beginTransaction();
        		        tx.replace(
        		                R.id.main, 
        		                Fragment.instantiate(con,
        		                        "com.fendelia.tamarro.negozi.negoziodue.NegozioDueDetailCinque"));
        		        tx.commit();
        		    }
        		}
            }

        });
        
        return myView;
    }
    
    /**
     * Back navigation: replaces the content of R.id.main with the shop menu fragment, again only
     * while an activity is attached.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
        	Activity activity = getActivity();
            if(activity != null)
            {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(
                        R.id.main, 
                        Fragment.instantiate(con,
                                "com.fendelia.tamarro.negozi.Negozi"));
                tx.commit();
            }
        }
    };
}

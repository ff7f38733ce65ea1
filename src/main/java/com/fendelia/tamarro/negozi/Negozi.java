/*
 * Lists the shops and opens the chosen one. onCreateView loads the shop catalogue, gives the list
 * adapter one string id per shop, and installs a click listener. The listener turns the clicked
 * entry back into a number and replaces the main container with the matching shop fragment,
 * created by class name.
 */
package com.fendelia.tamarro.negozi;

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

public class Negozi extends Fragment {
	
	ListView listView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.negozi_fragment,
				container, false);
		
		ModelNegozi.LoadModel();
		listView = (ListView)view.findViewById(R.id.listView1);

		// Ids are the strings "1" to "n" for positions 0 to n-1, matching the Ids LoadModel
		// assigns in order; with seven shops this gives "1" through "7".
		String[] ids = new String[ModelNegozi.Items.size()];
		for (int i = 0; i < ids.length; i++) {
	        ids[i] = Integer.toString(i+1);
	    }
		
		Activity activity = getActivity();
		Context con = activity.getApplicationContext();
		// The adapter receives the application context, the row layout and the id strings.
		ItemAdapter adapter = new ItemAdapter(con, R.layout.row, ids);
		
		listView.setAdapter(adapter);
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            // The clicked entry's string form is parsed back into the shop number, so it must
	            // be one of the numeric id strings built above.
	            Object o = listView.getItemAtPosition(position);
	            Activity activity = getActivity();
	            int rigaNegoziCount = Integer.parseInt(o.toString());
	            
	            // Each number from 1 to 7 maps to one shop fragment class. Any other number
	            // matches no branch and the click has no effect, as does a click while the
	            // fragment is detached. None of these transactions is added to the back stack.
	            if (rigaNegoziCount == 1 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
	            	tx.commit();
	            }
	            if (rigaNegoziCount == 2 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
	            	tx.commit();
	            }
	            
	            if (rigaNegoziCount == 3 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
	            	tx.commit();
	            }
	            
	            if (rigaNegoziCount == 4 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
	            	tx.commit();
	            }
	            
	            if (rigaNegoziCount == 5 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
	            	tx.commit();
	            }
	            
	            if (rigaNegoziCount == 6 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negoziosei.NegozioSei"));
	            	tx.commit();
	            }
	            
	            // The seventh shop is the last branch. A shop added to the catalogue needs a
	            // matching branch here too, or its row does nothing when clicked.
	            if (rigaNegoziCount == 7 && activity != null) {
	            	Context con = activity.getApplicationContext();
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	            	tx.replace(R.id.main, Fragment.instantiate(con, 
	            			"com.fendelia.tamarro.negozi.negoziosette.NegozioSette"));
	            	tx.commit();
	            }
	        }
	    });
		
		return view;
	}
	
}

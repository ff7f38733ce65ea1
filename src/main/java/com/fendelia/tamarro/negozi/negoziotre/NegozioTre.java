/*
 * A shop list screen that builds one row per model item and sends each tapped row to its own
 * detail fragment. onCreateView reloads ModelNegozioTre, hands the strings "1" to "5" to an
 * ItemAdapter and maps a tapped row's string back to one of five detail fragment classes by name.
 * The back button returns to the Negozi fragment. Every navigation replaces the fragment held in
 * R.id.main.
 */
package com.fendelia.tamarro.negozi.negoziotre;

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

public class NegozioTre extends Fragment
{
	View myView;
	Button indietroButton;
	ListView listView;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		myView = inflater.inflate(R.layout.negozi_negozio_tre_fragment, container, false);
		
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		indietroButton.setOnClickListener(indietroButtonPressed);
		
		// Loading values.
		ModelNegozioTre.LoadModel();
		// LoadModel has just rebuilt the static list, so its size here is 5.
		listView = (ListView) myView.findViewById(R.id.listView1);                     
		String[] ids = new String[ModelNegozioTre.Items.size()];
		
		for (int i = 0; i < ids.length; i++) 
		{
			// Rows are labelled by their 1-based position, so position 0 carries "1" and position
			// 4 carries "5".
			ids[i] = Integer.toString(i + 1);
		}
		
		Activity activity = getActivity();
		Context con = activity.getApplicationContext();
		
		// The adapter is given only these position strings, not the Item objects.
		ItemAdapter adapter = new ItemAdapter(con, R.layout.row, ids);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) 
			{
				Object o = listView.getItemAtPosition(position);
				
				Activity activity = getActivity();
				
				// The row's string is turned back into a number. For example, tapping the first
				// row yields "1", which opens NegozioTreDetailUno. A number outside 1–5 matches no
				// branch, and the tap does nothing.
				int rigaNegoziCount = Integer.parseInt(o.toString());
				
				// Every branch also requires a non-null Activity, because the tap can arrive after
				// the fragment has been detached.
				if (rigaNegoziCount == 1 && activity!= null)
				{
					Context con = activity.getApplicationContext();
					FragmentTransaction tx = getFragmentManager().beginTransaction();
					tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTreDetailUno"));
					tx.commit();
				}
				if (rigaNegoziCount == 2 && activity!= null)
				{
					Context con = activity.getApplicationContext();
					FragmentTransaction tx = getFragmentManager().beginTransaction();
					tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTreDetailDue"));
					tx.commit();
					
				}
				if (rigaNegoziCount == 3 && activity!= null)
				{
					Context con = activity.getApplicationContext();
					FragmentTransaction tx = getFragmentManager().beginTransaction();
					tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTreDetailTre"));
					tx.commit();
					
				}
				if (rigaNegoziCount == 4 && activity!= null)
				{
					Context con = activity.getApplicationContext();
					FragmentTransaction tx = getFragmentManager().beginTransaction();
					tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTreDetailQuattro"));
					tx.commit();
					
				}
				if (rigaNegoziCount == 5 && activity!= null)
				{
					Context con = activity.getApplicationContext();
					FragmentTransaction tx = getFragmentManager().beginTransaction();
					tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTreDetailCinque"));
					tx.commit();
					
				}
				
				
			}
		});
		
		return myView;

	}

	//Tasto per tornare indietro
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() 
	{
		// Returns to the Negozi fragment only while an Activity is attached.
		public void onClick(View v) 
		{
			Activity activity = getActivity();
			if (activity!= null)
			{
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.Negozi"));
				tx.commit();
			}
		}
	};
	
}

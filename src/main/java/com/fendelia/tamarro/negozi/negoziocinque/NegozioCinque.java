/*
 * Shows a list of numbered rows and, when one is tapped, puts the detail fragment matching that
 * row number into the R.id.main container; the back button puts the Negozi fragment there instead.
 * onCreateView rebuilds the shared ModelNegozioCinque list and sizes the rows from it, while the
 * click listener turns the row's text back into a number. Rows 5 and 6 open only when
 * TelefoninoGetter reports a nonzero type; otherwise an alert is shown and the list stays.
 */
package com.fendelia.tamarro.negozi.negoziocinque;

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
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.TelefoninoGetter;

public class NegozioCinque extends Fragment { 

	View myView;
	ListView listView;
	Button indietroButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		myView = inflater.inflate(R.layout.negozi_negozio_cinque_fragment, container, false);
		
		//GESTIONE INDIETRO/POPOLA LISTA RIGA
		indietroButton = (Button) myView.findViewById(R.id.indietroButton); 
		// The listener is a field initialised when the fragment object is constructed, so it
		// already exists when this runs.
		indietroButton.setOnClickListener(indietroButtonPressed); 
		
		
			
		
		// Rebuilds the static Items list on every view creation, replacing any earlier list, so
		// its size below is always six.
		ModelNegozioCinque.LoadModel();
		listView = (ListView)myView.findViewById(R.id.listView1);
		
		// One label per model entry, holding the 1-based row number as text: with six items,
		// values runs from "1" to "6", and position 0 shows "1".
		String[] values = new String[ModelNegozioCinque.Items.size()];
	    for (int i = 0; i < values.length; i++ ) {  
	    	values[i] = Integer.toString(i + 1);
	    }
		
		Activity ac = getActivity();
		Context con = ac.getApplicationContext();
	    
	    ItemAdapter adapter = new ItemAdapter(con, 
		        R.layout.row, values);
		listView.setAdapter(adapter);
		
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  @Override
			  public void onItemClick(AdapterView<?> parent, final View view,
			      int position, long id) {
				  
			    // The row's adapter item is read back and its text is parsed as the row number.
			    // Integer.parseInt throws NumberFormatException if that text is not an integer. If
			    // the adapter hands back the values entries, position 2 yields "3" and the third
			    // detail fragment opens.
			    Object o = listView.getItemAtPosition(position);
			    
			    //SCEGLIE QUALE VISTA APRIRE A SECONDA DELLA RIGA RICHIESTA
			    int rigaNegoziCount;
			    // getActivity() returns null once the fragment is detached, and every branch below
			    // checks it, so a late tap does nothing.
			    Activity activity = getActivity();
			    rigaNegoziCount = Integer.parseInt(o.toString()); 
			    
			    // Fragment.instantiate builds each detail class from its fully qualified name
			    // through reflection. Renaming or moving a detail class without updating these
			    // strings therefore fails only at runtime. Each branch replaces whatever is in
			    // R.id.main and commits at once.
			    if (rigaNegoziCount == 1 && activity != null) {
            	FragmentTransaction ft = getFragmentManager().beginTransaction();
            	Context con = activity.getApplicationContext();
            	ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinqueDetailUno"));
            	ft.commit();
			    }  
            if (rigaNegoziCount == 2 && activity != null) {
            	FragmentTransaction ft = getFragmentManager().beginTransaction();
            	Context con = activity.getApplicationContext();
            	ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinqueDetailDue"));
            	ft.commit();
			    }
            if (rigaNegoziCount == 3 && activity != null) {
            	FragmentTransaction ft = getFragmentManager().beginTransaction();
            	Context con = activity.getApplicationContext();
            	ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinqueDetailTre"));
            	ft.commit();
			    }
            if (rigaNegoziCount == 4 && activity != null) {
            	FragmentTransaction ft = getFragmentManager().beginTransaction();
            	Context con = activity.getApplicationContext();
            	ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinqueDetailQuattro"));
            	ft.commit();
			    }
            // Rows 5 and 6 need a nonzero value from getMioTelefoninoTipo. With 0, nothing is
            // replaced and an alert is shown, using the negoziInternoTitleCellulare title and the
            // negoziInternoAlertQuattordici message.
            if (rigaNegoziCount == 5 && activity != null) {
            	Activity act = getActivity();
			    TelefoninoGetter tg = new TelefoninoGetter();
			    int tipoCellulare = tg.getMioTelefoninoTipo(act);
			    if (tipoCellulare != 0) {
			    	FragmentTransaction ft = getFragmentManager().beginTransaction();        
	            	Context con = act.getApplicationContext();
	            	ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinqueDetailCinque"));
	            	ft.commit();
	    		} else {
	    			//AVVERTIMENTO MANCANZA DI CELLULARE
	    			Context con = activity.getApplicationContext();
	    			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	    			String message = con.getResources().getString(R.string.negoziInternoAlertQuattordici);
	    			Allertami all = new Allertami();
	    			all.allertamiQuesto(activity, title, message);
	    		}
	    			
			    }
            if (rigaNegoziCount == 6 && activity != null) {
    			Activity act = getActivity();
			    TelefoninoGetter tg = new TelefoninoGetter();
			    int tipoCellulare = tg.getMioTelefoninoTipo(act);
			    if (tipoCellulare != 0) {
			    	FragmentTransaction ft = getFragmentManager().beginTransaction();        
	            	Context con = act.getApplicationContext();
	            	ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinqueDetailSei"));
	            	ft.commit();
	    		} else {
	    			//AVVERTIMENTO MANCANZA DI CELLULARE
	    			Context con = activity.getApplicationContext();
	    			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	    			String message = con.getResources().getString(R.string.negoziInternoAlertQuattordici);
	    			Allertami all = new Allertami();
	    			all.allertamiQuesto(activity, title, message);
	    		}
			    }
            
			  }
		});
		
		
			
		

	return myView;
	}
	
	//LISTENERS PRESSIONE TASTI
		View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
		     // Returns to the Negozi fragment by replacing R.id.main, and does nothing when the
		     // fragment is detached.
		     public void onClick(View v) {
		    	 Activity activity = getActivity();
		    	 if (activity != null) {
		    	 Context con = activity.getApplicationContext();
        		 FragmentTransaction ft = getFragmentManager().beginTransaction();        		 
        		 ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.Negozi"));
        		 ft.commit();
		    	 }
		     }
		};
			
		

	
}

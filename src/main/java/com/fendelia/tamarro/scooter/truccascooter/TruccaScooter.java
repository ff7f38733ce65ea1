/*
 * Shows the scooter tuning menu. It loads ModelTruccaScooter, fills a ListView with one row per
 * model item, and swaps the fragment in the R.id.main container when a row or the back button is
 * tapped. Rows carry the strings "1" to N rather than positions. The click handler parses them
 * back to pick a destination, so rows 1 to 4 open Carburatore, Marmitta, Cilindro and Filtro in
 * that order. A tap does nothing while getActivity() returns null.
 */
package com.fendelia.tamarro.scooter.truccascooter;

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

public class TruccaScooter extends Fragment {

    
    ListView listView;
    Button indietroButton;
    
    /**
     * Goes back to the Motorino screen by replacing whatever fragment sits in R.id.main. The null
     * check skips the swap when the fragment is detached, since getActivity() then returns null.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {//torna al motorino
        @Override 
        public void onClick(View v) {
            Activity activity = getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, com.fendelia.tamarro.scooter.Motorino.class.getName()));
                tx.commit();    
            }                                  
        }
    };
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {        
        View view = inflater.inflate(R.layout.motorino_trucca_fragment, container, false);
        // Called before the ids array is sized from ModelTruccaScooter.Items.size(), so keep it
        // ahead of the ids array below.
        ModelTruccaScooter.LoadModel();
        indietroButton = (Button)view.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(indietroButtonPressed);
        listView = (ListView) view.findViewById(R.id.listView1);
        
        // One id per model item, numbered from 1: with three items the array is {"1", "2", "3"},
        // so position 0 holds "1".
        String [] ids = new String [ModelTruccaScooter.Items.size()];//inizializzo gli id
        
		for(int i=0; i<ids.length; i++) {
            ids[i] = Integer.toString(i+1);
        }
        Activity act = getActivity();
        Context con = act.getApplicationContext();
        //imposto l'adapter
        ItemAdapter adapter = new ItemAdapter(con, 
	          R.layout.row, ids); //qui ids è un array.. 
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, 
            int position, long id) {
             //recupera la riga corrente, dal ListView, quello che è stato cliccato
             Object o = listView.getItemAtPosition(position);
             Activity activity = getActivity();
                         
             // If the adapter returns the ids it was given, position 2 yields "3" and parses to 3,
             // which opens Cilindro; a non-numeric item would make parseInt throw.
             int rigaMotorinoCount = Integer.parseInt(o.toString());
                
             // The four checks are exclusive, and a number above 4 matches none of them, so any
             // extra rows open nothing. Each branch repeats the detached-activity check used by
             // the back button.
             if (rigaMotorinoCount == 1 && activity != null){
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, com.fendelia.tamarro.scooter.truccascooter.Carburatore.class.getName()));
                tx.commit();
             }     
              
             if (rigaMotorinoCount == 2 && activity != null){
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, com.fendelia.tamarro.scooter.truccascooter.Marmitta.class.getName()));
                tx.commit();
            }    

            if (rigaMotorinoCount == 3 && activity != null){
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, com.fendelia.tamarro.scooter.truccascooter.Cilindro.class.getName()));
                tx.commit();
            }  
            if (rigaMotorinoCount == 4 && activity != null){
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, com.fendelia.tamarro.scooter.truccascooter.Filtro.class.getName()));
                tx.commit();
            }
        }
		});

		                
        return view;
    }
}

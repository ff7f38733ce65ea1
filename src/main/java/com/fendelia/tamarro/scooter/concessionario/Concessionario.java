/*
 * Shows the dealership's scooter list as a fragment and routes taps to the detail screens.
 * onCreateView reloads the static ModelConcessionario list and builds one row label per item, from
 * "1" up to the item count. It hands those labels to an ItemAdapter. A row tap parses its label
 * back into a number and swaps the main container for the matching detail fragment, while the back
 * button swaps in the Motorino fragment. Every navigation is a replace transaction on R.id.main
 * and is skipped when the fragment has no activity.
 */
package com.fendelia.tamarro.scooter.concessionario;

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

public class Concessionario extends Fragment {

	/**
	 * Fragment.instantiate and the framework rebuild fragments by class name through a public
	 * no-argument constructor, so this constructor must stay.
	 */
	public Concessionario(){}

    ListView listView;

    Button indietroButton;
    /**
     * Navigation replaces the content of R.id.main with a newly created Motorino fragment, and no
     * back-stack entry is added.
     */
    View.OnClickListener indietroButtonPressed =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = getActivity();
            // A detached fragment has no activity, and the click is then ignored instead of
            // starting a transaction.
            if(activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.Motorino"));
                tx.commit();
            }
        }
    };
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		 View view = inflater.inflate(R.layout.motorino_concessionario_fragment, container, false); 
		 // This must run before the Items size is read below, because Items stays null until
		 // LoadModel assigns it. Each call rebuilds the list from scratch.
		 ModelConcessionario.LoadModel();
		 indietroButton = (Button) view.findViewById(R.id.indietroButton);
		 indietroButton.setOnClickListener(indietroButtonPressed);

        listView = (ListView) view.findViewById(R.id.listView1);

        // Labels are positions counted from one, so with six items the rows read "1" to "6". These
        // strings, not the Item objects, are what the adapter receives and what getItemAtPosition
        // returns.
        String[] ids = new String[ModelConcessionario.Items.size()];
        for (int count = 0; count < ids.length; count++){
            ids[count] = Integer.toString(count + 1);
        }

        Activity activity = getActivity();
        Context con = activity.getApplicationContext();

        ItemAdapter adapter = new ItemAdapter(con, R.layout.row, ids);

        // Assign adapter to ListView
        listView.setAdapter(adapter);

         listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id){

                // Open the detail screen of the selected scooter
                Object o = listView.getItemAtPosition(position);

                Activity activity = getActivity();
                // The row label is turned back into its number, so the third row gives "3" and
                // therefore 3. A value with no branch below, such as 7 if the model grew, makes
                // the tap do nothing.
                int rigaMotorinoCount = Integer.parseInt(o.toString());

                // Each number from 1 to 6 opens its own detail fragment class, MotorinoUno through
                // MotorinoSei, so the model's order and these branches must stay in step.
                if (rigaMotorinoCount == 1) {
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.MotorinoUno"));
                        tx.commit();
                    }
                }

                if (rigaMotorinoCount == 2) {
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.MotorinoDue"));
                        tx.commit();
                    }
                }

                if (rigaMotorinoCount == 3) {
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.MotorinoTre"));
                        tx.commit();
                    }
                }

                if (rigaMotorinoCount == 4) {
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.MotorinoQuattro"));
                        tx.commit();
                    }
                }

                if (rigaMotorinoCount == 5) {
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.MotorinoCinque"));
                        tx.commit();
                    }
                }

                if (rigaMotorinoCount == 6) {
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.MotorinoSei"));
                        tx.commit();
                    }
                }

            }

        });

		 return view;
	}
}

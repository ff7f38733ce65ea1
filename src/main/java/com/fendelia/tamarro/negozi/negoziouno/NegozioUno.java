/*
 * Shows the first shop's list screen. It rebuilds the shared static model, gives the list adapter
 * one string per model entry, and opens a detail fragment when a row is tapped. Row values "1" to
 * "5" each lead to one detail fragment class. That class is created from its name and swapped into
 * the R.id.main container, and the back button brings back the shop overview the same way.
 * Fragments are created from class-name strings, so renaming or moving any of those classes breaks
 * navigation only at runtime, not at compile time.
 */
package com.fendelia.tamarro.negozi.negoziouno;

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

public class NegozioUno extends Fragment {
    View myView;
    ListView listView;
    Button indietroButton;

    //aggiungere all'onCreate di ogni controller
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.negozi_negozio_uno_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(indietroButtonPressed);

        // The model is rebuilt first so that Items is not null when its size is read below.
        ModelNegozioUno.LoadModel();

        listView = (ListView) myView.findViewById(R.id.listView1);

        // Row values come from list positions plus one, not from Item.Id. With five entries the
        // array holds "1", "2", "3", "4" and "5".
        String [] ids = new String[ModelNegozioUno.Items.size()];

        for (int i =0; i<ids.length; i++)
        {
            ids[i] = Integer.toString(i + 1);
        }

        Activity activity = this.getActivity();
        Context con = activity.getApplicationContext();

        // The adapter gets the application context, the row layout and the position strings, not
        // the Item objects.
        ItemAdapter adapter = new ItemAdapter(con, R.layout.row, ids);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object o = listView.getItemAtPosition(position);

                Activity activity = getActivity();

                // The tapped row's value is expected to be one of the decimal strings built above,
                // and parseInt throws NumberFormatException on anything else. Numbers outside 1 to
                // 5 match no branch and leave the screen as it is.
                int rigaNegoziCount = Integer.parseInt(o.toString());

                if (rigaNegoziCount == 1){
                    // getActivity returns null once the fragment is detached, so each branch
                    // checks it before building a transaction.
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        // Replacing the content of R.id.main removes this list fragment and puts
                        // the chosen detail fragment in its place.
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUnoDetailUno"));
                        tx.commit();
                    }
                }
                if (rigaNegoziCount == 2){
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUnoDetailDue"));
                        tx.commit();
                    }
                }
                if (rigaNegoziCount == 3){
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUnoDetailTre"));
                        tx.commit();
                    }
                }
                if (rigaNegoziCount == 4){
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUnoDetailQuattro"));
                        tx.commit();
                    }
                }
                if (rigaNegoziCount == 5){
                    if (activity != null) {
                        Context con = activity.getApplicationContext();

                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUnoDetailCinque"));
                        tx.commit();
                    }
                }
            }
        });

        return myView;
    }

    /**
     * The listener is created as a field initialiser but reads getActivity only when clicked, so
     * it works with whatever activity is attached at that moment.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Activity activity = getActivity();

            if (activity != null) {
                Context con = activity.getApplicationContext();

                FragmentTransaction tx = getFragmentManager().beginTransaction();
                // Goes back to the shop overview, named by its full class string.
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.Negozi"));
                tx.commit();
            }

        }
    };
}

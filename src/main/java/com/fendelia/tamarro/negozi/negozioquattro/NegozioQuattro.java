/*
 * Lists the fourth shop's five rows and opens the matching detail fragment when one is tapped.
 * onCreateView reloads ModelNegozioQuattro, builds the strings "1" up to the item count and hands
 * them to ItemAdapter with the row layout. Its click listener parses the tapped item back to a
 * number and replaces R.id.main with the detail fragment named for that number. The back button
 * returns to the Negozi list the same way.
 */
package com.fendelia.tamarro.negozi.negozioquattro;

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

public class NegozioQuattro extends Fragment {

    Button indietroButton;

    ListView listView;

    View myView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.negozi_negozio_quattro_fragment, container, false);
        // LoadModel reassigns the static Items list each time the view is created, so the row
        // count below always comes from a fresh list of five entries.
        ModelNegozioQuattro.LoadModel();

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(indietroButtonPressed);

        listView=(ListView) myView.findViewById(R.id.listView1);

        // One id per model item, starting at 1: with five items, ids is {"1","2","3","4","5"},
        // matching the Item ids in ModelNegozioQuattro.
        String[] ids = new String[ModelNegozioQuattro.Items.size()];

        for (int i = 0; i < ids.length; i++) {
            ids[i] = Integer.toString(i + 1);
        }

        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        // getActivity is used without a null check here because onCreateView runs while the
        // fragment is attached.
        ItemAdapter adapter=new ItemAdapter(con, R.layout.row ,ids);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The item at the clicked position must print as one of the id strings;
                // Integer.parseInt throws NumberFormatException if it does not.
                Object o = listView.getItemAtPosition(position);

                Activity myAc = getActivity();
                int rigaNegoziCount = Integer.parseInt(o.toString());

                // These checks are independent, but at most one can match. Example: tapping the
                // third row yields 3 and opens NegozioQuattroDetailTre; a number outside 1 to 5
                // leaves the screen unchanged.
                if (rigaNegoziCount == 1) {
                    if (myAc != null) {
                        Context con = myAc.getApplicationContext();
                        FragmentTransaction fragmentTransaction;
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        // Detail classes are named by fully qualified string, so a rename fails
                        // only when that row is tapped.
                        fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattroDetailUno"));
                        fragmentTransaction.commit();
                    }
                }

                if (rigaNegoziCount == 2) {
                    if (myAc != null) {
                        Context con = myAc.getApplicationContext();
                        FragmentTransaction fragmentTransaction;
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattroDetailDue"));
                        fragmentTransaction.commit();
                    }
                }

                if (rigaNegoziCount == 3) {
                    if (myAc != null) {
                        Context con = myAc.getApplicationContext();
                        FragmentTransaction fragmentTransaction;
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattroDetailTre"));
                        fragmentTransaction.commit();
                    }
                }

                if (rigaNegoziCount == 4) {
                    if (myAc != null) {
                        Context con = myAc.getApplicationContext();
                        FragmentTransaction fragmentTransaction;
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattroDetailQuattro"));
                        fragmentTransaction.commit();
                    }
                }

                if (rigaNegoziCount == 5) {
                    if (myAc != null) {
                        Context con = myAc.getApplicationContext();
                        FragmentTransaction fragmentTransaction;
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattroDetailCinque"));
                        fragmentTransaction.commit();
                    }
                }

            }

        });

        return myView;
    }

    /**
     * Back leads to the Negozi list one level up, while every detail page leads back here.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.Negozi"));
                fragmentTransaction.commit();
            }
        }
    };

}

/*
 * Lists the school subjects and opens the screen of the one tapped. onCreateView reloads the
 * shared Model, builds one id string per item, from "1" up to the list size, and hands them to an
 * ItemAdapter on the list view. A tap parses the tapped item's text back into a number and
 * replaces the content of R.id.main with the matching subject fragment, created by reflection from
 * its full class name.
 */
package com.fendelia.tamarro.scuola;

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

public class Scuola extends Fragment {

    /**
     * Kept as a field so the click listener can read the tapped item from it.
     */
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.scuola_fragment, container, false);

        // Rebuilds Model.Items every time the view is created; the id array below takes its length
        // from that list.
        Model.LoadModel();

        listView = (ListView) view.findViewById(R.id.listView1);

        // ids[i] is i + 1, so with the ten subjects loaded, position 0 holds "1" and position 9
        // holds "10", matching the Id values Model gives its items.
        String[] ids = new String[Model.Items.size()];

        for (int i = 0; i < ids.length; i++) {
            ids[i] = Integer.toString(i + 1);
        }

        // Assumes the fragment is attached during onCreateView; the adapter receives the
        // application context, not the activity.
        Activity myActivity = getActivity();
        Context con = myActivity.getApplicationContext();

        ItemAdapter adapter = new ItemAdapter(
                con,R.layout.row,
                ids) ;
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns whatever the adapter reports for that position.
                // parseInt below needs that value's toString to be a decimal number and throws
                // NumberFormatException otherwise.
                Object elemento = listView.getItemAtPosition(position);
                Activity act = getActivity();

                int materiaCont = Integer.parseInt(elemento.toString());

                // Each branch maps one subject number to a fragment class and checks act for null,
                // since getActivity() is null after detach. At most one branch matches per tap,
                // and numbers outside 1 to 10 match none, so the tap does nothing.
                if (materiaCont == 1 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    // The class name string must match the subject fragment's real package and
                    // class; Fragment.instantiate fails at runtime for an unknown name, not at
                    // compile time.
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaUno"));
                    // commit schedules the replacement rather than performing it immediately.
                    tx.commit();
                }

                if (materiaCont == 2 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaDue"));
                    tx.commit();
                }

                if (materiaCont == 3 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaTre"));
                    tx.commit();
                }

                if (materiaCont == 4 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaQuattro"));
                    tx.commit();
                }

                if (materiaCont == 5 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaCinque"));
                    tx.commit();
                }

                if (materiaCont == 6 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaSei"));
                    tx.commit();
                }

                if (materiaCont == 7 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaSette"));
                    tx.commit();
                }

                if (materiaCont == 8 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaOtto"));
                    tx.commit();
                }

                if (materiaCont == 9 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaNove"));
                    tx.commit();
                }

                if (materiaCont == 10 && act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.MateriaDieci"));
                    tx.commit();
                }
            }
        });

        return view;
    }
}

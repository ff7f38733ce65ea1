/*
 * Shows the scooter menu as a list and sends each row tap to another fragment in R.id.main.
 * onCreateView rebuilds ModelMotorino's items, then fills the ListView with one numeric string per
 * item, which the click listener parses back to choose the target. The dealer row opens directly.
 * The tuning and repair rows open only when getMioMotorinoTipo returns a value other than 0;
 * otherwise the shared mechanic alert is shown.
 */
package com.fendelia.tamarro.scooter;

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
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.MotorinoGetter;

public class Motorino extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.motorino_fragment, container, false);

        // LoadModel has to run before Items.size() is read below, or Items would be null.
        ModelMotorino.LoadModel();

        listView = (ListView) view.findViewById(R.id.listView1);

        // ids holds each position plus one as a string, so three items give {"1","2","3"},
        // matching the Ids set in LoadModel.
        String[] ids = new String[ModelMotorino.Items.size()];

        for(int i=0; i < ids.length; i++) {
            ids[i] = Integer.toString(i+1);
        }

        Activity myAc2 = getActivity();
        Context con2 = myAc2.getApplicationContext();

        // con2 is also captured by the click listener below to load the alert strings.
        ItemAdapter adapter = new ItemAdapter(con2, R.layout.row, ids);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Object o = listView.getItemAtPosition(position);

                Activity myAc = getActivity();
                // The row item is converted with Integer.parseInt on its toString, so the
                // adapter's items must be numeric strings like those in ids.
                int rigaMotorinoCount = Integer.parseInt(o.toString());

                // Row 1 needs no scooter check and opens Concessionario straight away.
                if(rigaMotorinoCount == 1){

                    if(myAc != null) {
                        Context con = myAc.getApplicationContext();
                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.Concessionario"));
                        tx.commit();
                    }


                }

                if(rigaMotorinoCount == 2) {

                    MotorinoGetter mg = new MotorinoGetter();

                    int motorino = mg.getMioMotorinoTipo(myAc);

                     // 0 counts as having no scooter; only another value opens TruccaScooter.
                     if(motorino != 0) {

                         if (myAc != null) {
                             Context con = myAc.getApplicationContext();
                             FragmentTransaction tx = getFragmentManager().beginTransaction();
                             tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.truccascooter.TruccaScooter"));
                             tx.commit();
                         }

                     }else{

                                // Rows 2 and 3 share the same title and message for the no-scooter
                                // case.
                                String title = con2.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                                String message = con2.getResources().getString(R.string.motorinoInternoAlertUno);

                                Allertami all = new Allertami();
                                all.allertamiQuesto(myAc, title, message);



                     }
                }


                // Row 3 applies the same scooter check as row 2 but opens RiparaScooter.
                if(rigaMotorinoCount == 3) {

                    MotorinoGetter mg = new MotorinoGetter();

                    int motorino = mg.getMioMotorinoTipo(myAc);

                    if(motorino != 0) {

                        if (myAc != null) {
                            Context con = myAc.getApplicationContext();
                            FragmentTransaction tx = getFragmentManager().beginTransaction();
                            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.riparascooter.RiparaScooter"));
                            tx.commit();
                        }

                    }else{

                        String title = con2.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con2.getResources().getString(R.string.motorinoInternoAlertUno);

                        Allertami all = new Allertami();
                        all.allertamiQuesto(myAc, title, message);



                    }
                }

            }
        });

        return view;
    }


}

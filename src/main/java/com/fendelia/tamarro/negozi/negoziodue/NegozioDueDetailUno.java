/*
 * Shows the detail page for one garment in the second shop and lets the player buy it or, once it
 * is bought, put it on. onCreateView inflates the layout, wires the three buttons, fills the money
 * and figosita labels from PersonaGetter, and picks the buy-button caption from the VestitiGetter
 * owned flag. The buy listener checks the calendar, then the owned flag, then the money. On a
 * purchase it writes new values through PersonaSetter and VestitiSetter, refreshes the labels and
 * returns to the NegozioDue list via popViewController. The back and no buttons run the same
 * replace-transaction to NegozioDue.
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
import android.widget.Button;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.VestitiGetter;
import com.fendelia.tamarro.helper.VestitiSetter;

public class NegozioDueDetailUno extends Fragment {
    /**
     * Root view inflated in onCreateView; localizazzioneString looks up extra labels inside it, so
     * it works only after onCreateView has run.
     */
    View myView;

    Button btnNegozioNo;
    Button btnNegozioCompra;
    Button indietroButton;

    /**
     * Kept as fields so the buy listener can rewrite money and figosita in place right after
     * saving them.
     */
    TextView lblSoldi;
    TextView lblFigosita;

    TextView locLblNegozioSoldi;
    TextView locLblNegozioFigosita;

    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        myView = inflater.inflate(R.layout.negozi_negozio_due_detail_uno_fragment, container, false);

        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);

        indietroButton.setOnClickListener(indietroButtonPressed);

        // Declining the item goes to the same place as the back button; only the buy button runs
        // purchase logic.
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);


        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);

        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        int figosita = pg.getMioFigosita(getActivity());
        // Figosita is shown out of a fixed 100, the same cap the purchase code applies.
        lblFigosita.setText(String.valueOf(figosita)+"/100");

        VestitiGetter vg = new VestitiGetter();
        // Owned flag for this garment: 0 means not yet bought, and every check in this class
        // treats any other value as bought.
        int giaComprato = vg.getMioNegozioDueVestitoUno(getActivity());



        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        String stringLocBtnAction;

        // Example: flag 0 shows the negoziBtnCompra caption; flag 1 shows
        // negozioInternoBtnIndossa, and the same button then re-equips without charging.
        if (giaComprato == 0) {
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        } else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }

        btnNegozioCompra.setText(stringLocBtnAction);

        return myView;
    }


    /**
     * Replaces the whole R.id.main container with a new NegozioDue; the class is named by string,
     * so renaming or moving NegozioDue breaks this only at run time.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            // getActivity returns null once the fragment is detached, and getFragmentManager is
            // then unusable, so a late click does nothing.
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
                fragmentTransaction.commit();
            }
        }
    };

    View.OnClickListener noButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
                fragmentTransaction.commit();
            }
        }
    };

    /**
     * Purchase flow: refused with an alert when calendar.giornoFestivoLavoro is true; otherwise an
     * owned garment is just put on, and an unowned one is paid for if the money allows.
     */
    View.OnClickListener compraButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {
                Calendar calendar = new Calendar();
                int soldi;
                int costo;
                int figosita;
                int livelloFigosita;

                boolean giornoFestivoLavoro;

                Activity myAc2= getActivity();
                Context con = myAc2.getApplicationContext();
                VestitiGetter vg = new VestitiGetter();
                VestitiSetter vs = new VestitiSetter();

                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();

                Allertami all = new Allertami();

                giornoFestivoLavoro = calendar.giornoFestivoLavoro(myAc2);
                if (!giornoFestivoLavoro) {
                        int giaComprato = vg.getMioNegozioDueVestitoUno(myAc2);
                        // The already-owned branch near the end sets pantaloni to 100 and leaves
                        // without touching money, figosita or the calendar.
                        if (giaComprato == 0) {
                    soldi = pg.getMioSoldi(myAc2);
                    costo = vg.getNegozioDueVestitoUnoCosto(myAc2);
                            // Equality is allowed: with 50 money and cost 50 the purchase goes
                            // through and leaves 0; with 40 and cost 50 only the
                            // negoziInternoAlertDue alert is shown and nothing is saved.
                            if (soldi >= costo) {
                                soldi = soldi - costo;
                                ps.setMioSoldi(soldi, myAc2);
                                lblSoldi.setText(String.valueOf(soldi));

                                figosita = pg.getMioFigosita(myAc2);
                                livelloFigosita = vg.getNegozioDueVestitoUnoLivelloFigosita(myAc2);
                                // Figosita is capped at 100: 90 plus a livelloFigosita of 15 gives
                                // 105, so 100 is stored; 80 plus 15 stores 95.
                                if (figosita + livelloFigosita >= 100) {
                                    ps.setMioFigosita(100, myAc2);
                                    lblFigosita.setText("100" + "/100");
                                } else {
                                    ps.setMioFigosita(figosita + livelloFigosita, myAc2);
                                    lblFigosita.setText(String.valueOf(figosita + livelloFigosita) + "/100");
                                }

                                ps.setMioPantaloni(100, myAc2);
                                // Flag 1 is what switches the caption to negozioInternoBtnIndossa
                                // on the next visit and sends later presses to the no-charge
                                // branch.
                                vs.setMioNegozioDueVestitoUno(1, myAc2);

                                String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                                String message = con.getResources().getString(R.string.negoziInternoAlertQuattro);
                                all.allertamiQuesto(myAc2, title, message);

                                // The calendar step runs only on a successful purchase, not on the
                                // re-wear or refusal paths.
                                calendar.scattaGiornoSuccessivo(myAc2);
                                popViewController();

                            } else {
                                String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                                String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                                all.allertamiQuesto(myAc2, title, message);
                            }
                        } else {
                            ps.setMioPantaloni(100, myAc2);
                            popViewController();
                        }
                } else {
                    String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                    String message = con.getResources().getString(R.string.negoziInternoAlertTre);
                    all.allertamiQuesto(myAc2, title, message);
                }
            }
        }
    };

    /**
     * Shared exit after a purchase or re-wear: the same NegozioDue replacement as the back button,
     * with the same detached-fragment guard.
     */
    public void popViewController() {
        Activity myAc = getActivity();
        if (myAc != null) {
            Context con = myAc.getApplicationContext();
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
            fragmentTransaction.commit();
        }
    }

    /**
     * Fills the fixed captions from string resources and recomputes the buy caption from the owned
     * flag, as onCreateView does; it needs myView and the button fields from onCreateView and an
     * attached activity.
     */
    public void localizazzioneString() {
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));

        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioDueDetailUnoViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioDueDetailUnoViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        VestitiGetter vg = new VestitiGetter();
        int giaComprato = vg.getMioNegozioDueVestitoUno(getActivity());

        String stringLocBtnAction;

        if (giaComprato == 0) {
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        } else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }

        btnNegozioCompra.setText(stringLocBtnAction);
    }

}
